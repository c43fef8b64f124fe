/*
 * Carries the fields of a weight-history query, each serialized under the JSON key given by
 * @SerializedName. All five fields are final and set once by the constructor, which accepts null
 * for any of them. equals, hashCode and toString walk the same five fields, so two requests built
 * from equal strings are interchangeable as map keys or set members.
 */
package app.activity.response;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class HistoryWeightRequest {

    @SerializedName("deviceCode")
    public final String deviceCode;

    @SerializedName("endDate")
    public final String endDate;

    @SerializedName("mode")
    public final String mode;

    @SerializedName("startDate")
    public final String startDate;

    @SerializedName("uid")
    public final String uid;

    /**
     * Parameters are positional and all Strings, with endDate coming before startDate, so swapping
     * the two dates still compiles and sends each date under the other's key.
     */
    public HistoryWeightRequest(String deviceCode, String endDate, String mode, String startDate, String uid) {
        this.deviceCode = deviceCode;
        this.endDate = endDate;
        this.mode = mode;
        this.startDate = startDate;
        this.uid = uid;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HistoryWeightRequest)) {
            return false;
        }
        HistoryWeightRequest historyWeightRequest = (HistoryWeightRequest) obj;
        // Each field is compared with Intrinsics.areEqual, which treats two nulls as equal and
        // otherwise uses String.equals.
        return Intrinsics.areEqual((Object) this.deviceCode, (Object) historyWeightRequest.deviceCode) && Intrinsics.areEqual((Object) this.endDate, (Object) historyWeightRequest.endDate) && Intrinsics.areEqual((Object) this.mode, (Object) historyWeightRequest.mode) && Intrinsics.areEqual((Object) this.startDate, (Object) historyWeightRequest.startDate) && Intrinsics.areEqual((Object) this.uid, (Object) historyWeightRequest.uid);
    }

    public int hashCode() {
        String deviceCode = this.deviceCode;
        int uidHash = 0;
        // Fold in equals' field order with multiplier 31; for deviceCode "a" and every other field
        // null the steps give 3007, 93217, 2889727 and finally 89581537, which is 97 * 31^4.
        int hashCode = (deviceCode != null ? deviceCode.hashCode() : 0) * 31;
        String endDate = this.endDate;
        int hashCode2 = (hashCode + (endDate != null ? endDate.hashCode() : 0)) * 31;
        String mode = this.mode;
        int hashCode3 = (hashCode2 + (mode != null ? mode.hashCode() : 0)) * 31;
        String startDate = this.startDate;
        int hashCode4 = (hashCode3 + (startDate != null ? startDate.hashCode() : 0)) * 31;
        String uid = this.uid;
        if (uid != null) {
            uidHash = uid.hashCode();
        }
        return hashCode4 + uidHash;
    }

    public String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("HistoryWeightRequest(deviceCode=");
        stringBuilder.append(this.deviceCode);
        stringBuilder.append(", endDate=");
        stringBuilder.append(this.endDate);
        stringBuilder.append(", mode=");
        stringBuilder.append(this.mode);
        stringBuilder.append(", startDate=");
        stringBuilder.append(this.startDate);
        stringBuilder.append(", uid=");
        stringBuilder.append(this.uid);
        stringBuilder.append(")");
        return stringBuilder.toString();
    }
}
