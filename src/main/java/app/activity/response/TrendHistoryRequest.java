/*
 * Carries a trend-history query of a device code, mode, range, date bounds and uid, each
 * serialized under the JSON key named in @SerializedName. The constructor fixes all six final
 * fields and insists that mode, range and uid are present, while deviceCode and both dates may be
 * null. equals, hashCode and toString follow the constructor's parameter order, not the
 * alphabetical declaration order.
 */
package app.activity.response;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class TrendHistoryRequest {

    @SerializedName("deviceCode")
    public final String deviceCode;

    @SerializedName("endDate")
    public final String endDate;

    @SerializedName("mode")
    public final String mode;

    @SerializedName("range")
    public final String range;

    @SerializedName("startDate")
    public final String startDate;

    @SerializedName("uid")
    public final String uid;

    /**
     * Here startDate comes before endDate, the reverse of HistoryWeightRequest's constructor, so
     * check the order when calling both.
     */
    public TrendHistoryRequest(String deviceCode, String mode, String range, String startDate, String endDate, String uid) {
        // These checks throw, naming the parameter, as soon as mode, range or uid is null, before
        // any field is assigned; no check guards the other three.
        Intrinsics.checkParameterIsNotNull(mode, "mode");
        Intrinsics.checkParameterIsNotNull(range, "range");
        Intrinsics.checkParameterIsNotNull(uid, "uid");
        this.deviceCode = deviceCode;
        this.mode = mode;
        this.range = range;
        this.startDate = startDate;
        this.endDate = endDate;
        this.uid = uid;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TrendHistoryRequest)) {
            return false;
        }
        TrendHistoryRequest trendHistoryRequest = (TrendHistoryRequest) obj;
        // All six string fields are compared null-safely, so requests built from equal strings are
        // equal even when the optional ones are null.
        return Intrinsics.areEqual((Object) this.deviceCode, (Object) trendHistoryRequest.deviceCode) && Intrinsics.areEqual((Object) this.mode, (Object) trendHistoryRequest.mode) && Intrinsics.areEqual((Object) this.range, (Object) trendHistoryRequest.range) && Intrinsics.areEqual((Object) this.startDate, (Object) trendHistoryRequest.startDate) && Intrinsics.areEqual((Object) this.endDate, (Object) trendHistoryRequest.endDate) && Intrinsics.areEqual((Object) this.uid, (Object) trendHistoryRequest.uid);
    }

    public int hashCode() {
        String deviceCode = this.deviceCode;
        int uidHash = 0;
        // Folds the six fields with multiplier 31; with mode, range and uid all "a" and the rest
        // null, the steps give 0, 3007, 96224, 2982944, 92471264 and finally 92471361.
        int hashCode = (deviceCode != null ? deviceCode.hashCode() : 0) * 31;
        String mode = this.mode;
        int hashCode2 = (hashCode + (mode != null ? mode.hashCode() : 0)) * 31;
        String range = this.range;
        int hashCode3 = (hashCode2 + (range != null ? range.hashCode() : 0)) * 31;
        String startDate = this.startDate;
        int hashCode4 = (hashCode3 + (startDate != null ? startDate.hashCode() : 0)) * 31;
        String endDate = this.endDate;
        int hashCode5 = (hashCode4 + (endDate != null ? endDate.hashCode() : 0)) * 31;
        String uid = this.uid;
        if (uid != null) {
            uidHash = uid.hashCode();
        }
        return hashCode5 + uidHash;
    }

    public String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("TrendHistoryRequest(deviceCode=");
        stringBuilder.append(this.deviceCode);
        stringBuilder.append(", mode=");
        stringBuilder.append(this.mode);
        stringBuilder.append(", range=");
        stringBuilder.append(this.range);
        stringBuilder.append(", startDate=");
        stringBuilder.append(this.startDate);
        stringBuilder.append(", endDate=");
        stringBuilder.append(this.endDate);
        stringBuilder.append(", uid=");
        stringBuilder.append(this.uid);
        stringBuilder.append(")");
        return stringBuilder.toString();
    }
}
