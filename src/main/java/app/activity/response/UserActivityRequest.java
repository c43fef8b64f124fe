/*
 * Carries a paged activity query of an activity code, device code, date bounds, page number, rows
 * per page and uid, each serialized under the JSON key named in @SerializedName. All seven fields
 * are final Strings set once by the constructor, which accepts null for any of them. equals,
 * hashCode and toString walk the fields in the same order as the constructor parameters.
 */
package app.activity.response;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class UserActivityRequest {

    @SerializedName("actCode")
    public final String actCode;

    @SerializedName("deviceCode")
    public final String deviceCode;

    @SerializedName("endDate")
    public final String endDate;

    /**
     * Paging values are Strings, so Gson writes them as JSON strings rather than numbers and any
     * number formatting is up to the caller.
     */
    @SerializedName("pageNumber")
    public final String pageNumber;

    @SerializedName("rowPerPage")
    public final String rowPerPage;

    @SerializedName("startDate")
    public final String startDate;

    @SerializedName("uid")
    public final String uid;

    /**
     * Parameters run in alphabetical order, so endDate precedes startDate and pageNumber precedes
     * rowPerPage; all are Strings, so a swapped pair still compiles.
     */
    public UserActivityRequest(String actCode, String deviceCode, String endDate, String pageNumber, String rowPerPage, String startDate, String uid) {
        this.actCode = actCode;
        this.deviceCode = deviceCode;
        this.endDate = endDate;
        this.pageNumber = pageNumber;
        this.rowPerPage = rowPerPage;
        this.startDate = startDate;
        this.uid = uid;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UserActivityRequest)) {
            return false;
        }
        UserActivityRequest userActivityRequest = (UserActivityRequest) obj;
        // Each field is compared with Intrinsics.areEqual, so matching nulls count as equal and
        // the && chain stops at the first differing field.
        return Intrinsics.areEqual((Object) this.actCode, (Object) userActivityRequest.actCode) && Intrinsics.areEqual((Object) this.deviceCode, (Object) userActivityRequest.deviceCode) && Intrinsics.areEqual((Object) this.endDate, (Object) userActivityRequest.endDate) && Intrinsics.areEqual((Object) this.pageNumber, (Object) userActivityRequest.pageNumber) && Intrinsics.areEqual((Object) this.rowPerPage, (Object) userActivityRequest.rowPerPage) && Intrinsics.areEqual((Object) this.startDate, (Object) userActivityRequest.startDate) && Intrinsics.areEqual((Object) this.uid, (Object) userActivityRequest.uid);
    }

    public int hashCode() {
        String actCode = this.actCode;
        int uidHash = 0;
        // Seven-field fold with multiplier 31 and 0 for nulls; once several fields are set the int
        // arithmetic wraps around, which still gives equal requests equal hashes.
        int hashCode = (actCode != null ? actCode.hashCode() : 0) * 31;
        String deviceCode = this.deviceCode;
        int hashCode2 = (hashCode + (deviceCode != null ? deviceCode.hashCode() : 0)) * 31;
        String endDate = this.endDate;
        int hashCode3 = (hashCode2 + (endDate != null ? endDate.hashCode() : 0)) * 31;
        String pageNumber = this.pageNumber;
        int hashCode4 = (hashCode3 + (pageNumber != null ? pageNumber.hashCode() : 0)) * 31;
        String rowPerPage = this.rowPerPage;
        int hashCode5 = (hashCode4 + (rowPerPage != null ? rowPerPage.hashCode() : 0)) * 31;
        String startDate = this.startDate;
        int hashCode6 = (hashCode5 + (startDate != null ? startDate.hashCode() : 0)) * 31;
        String uid = this.uid;
        if (uid != null) {
            uidHash = uid.hashCode();
        }
        return hashCode6 + uidHash;
    }

    public String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("UserActivityRequest(actCode=");
        stringBuilder.append(this.actCode);
        stringBuilder.append(", deviceCode=");
        stringBuilder.append(this.deviceCode);
        stringBuilder.append(", endDate=");
        stringBuilder.append(this.endDate);
        stringBuilder.append(", pageNumber=");
        stringBuilder.append(this.pageNumber);
        stringBuilder.append(", rowPerPage=");
        stringBuilder.append(this.rowPerPage);
        stringBuilder.append(", startDate=");
        stringBuilder.append(this.startDate);
        stringBuilder.append(", uid=");
        stringBuilder.append(this.uid);
        stringBuilder.append(")");
        return stringBuilder.toString();
    }
}
