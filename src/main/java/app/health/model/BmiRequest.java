/*
 * Immutable pair of date and uid that Gson writes under the JSON keys "date" and "uid". The
 * constructor rejects null for either field, and equals, hashCode and toString are all built from
 * the same two fields in the same order.
 */
package app.health.model;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class BmiRequest {
    @SerializedName("date")
    public final String date;
    @SerializedName("uid")
    public final String uid;


    /**
     * Both arguments are checked before any field is assigned, so a null aborts construction with
     * an exception and no half-filled instance can exist.
     */
    public BmiRequest(String date, String uid) {
        Intrinsics.checkParameterIsNotNull(date, "date");
        Intrinsics.checkParameterIsNotNull(uid, "uid");
        this.date = date;
        this.uid = uid;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof BmiRequest) {
            BmiRequest bmiRequest = (BmiRequest) obj;
            if (Intrinsics.areEqual((Object) this.date, (Object) bmiRequest.date) && Intrinsics.areEqual((Object) this.uid, (Object) bmiRequest.uid)) {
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
        // Example: date null and uid "a" give 0 * 31 + 97 = 97.
        int result = (date != null ? date.hashCode() : 0) * 31;
        String uid = this.uid;
        if (uid != null) {
            lastHash = uid.hashCode();
        }
        return result + lastHash;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("BmiRequest(date=");
        sb.append(this.date);
        sb.append(", uid=");
        sb.append(this.uid);
        sb.append(")");
        return sb.toString();
    }
}
