/*
 * Immutable request carrying date, uid and deviceCode, which Gson serializes under keys of the
 * same names. The constructor rejects a null argument before storing anything. Equals, hashCode
 * and toString all use the three fields in the order date, uid, deviceCode.
 */
package app.health.model;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class MyDayRequest {
    @SerializedName("date")
    public final String date;
    @SerializedName("deviceCode")
    public final String deviceCode;
    @SerializedName("uid")
    public final String uid;


    /**
     * Parameter order is date, uid, deviceCode. Because all three are Strings, swapping two of
     * them at a call site still compiles but stores the wrong values.
     */
    public MyDayRequest(String date, String uid, String deviceCode) {
        Intrinsics.checkParameterIsNotNull(date, "date");
        Intrinsics.checkParameterIsNotNull(uid, "uid");
        Intrinsics.checkParameterIsNotNull(deviceCode, "deviceCode");
        this.date = date;
        this.uid = uid;
        this.deviceCode = deviceCode;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof MyDayRequest) {
            MyDayRequest myDayRequest = (MyDayRequest) obj;
            // Two requests are equal only when all three strings match by String.equals, which is
            // case-sensitive.
            if (Intrinsics.areEqual((Object) this.date, (Object) myDayRequest.date) && Intrinsics.areEqual((Object) this.uid, (Object) myDayRequest.uid) && Intrinsics.areEqual((Object) this.deviceCode, (Object) myDayRequest.deviceCode)) {
                return true;
            }
            return false;
        }
        return false;
    }

    @Override
    public int hashCode() {
        String date = this.date;
        int lastHash = 0;
        // Example: date "a", uid "b" and deviceCode null give (97 * 31 + 98) * 31 + 0 = 3105 * 31
        // = 96255.
        int result = (date != null ? date.hashCode() : 0) * 31;
        String uid = this.uid;
        result = (result + (uid != null ? uid.hashCode() : 0)) * 31;
        String deviceCode = this.deviceCode;
        if (deviceCode != null) {
            lastHash = deviceCode.hashCode();
        }
        return result + lastHash;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("MyDayRequest(date=");
        sb.append(this.date);
        sb.append(", uid=");
        sb.append(this.uid);
        sb.append(", deviceCode=");
        sb.append(this.deviceCode);
        sb.append(")");
        return sb.toString();
    }
}
