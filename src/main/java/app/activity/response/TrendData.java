/*
 * Groups the TrendActData entries for one period between a start and an end date, each field bound
 * to a JSON key by @SerializedName, and is the element type of TrendHistoryResponse's list. data
 * is typed as a List, whose equals compares elements pairwise in order. equals, hashCode and
 * toString cover all three fields.
 */
package app.activity.response;

import com.google.gson.annotations.SerializedName;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class TrendData {

    @SerializedName("data")
    public List<TrendActData> data;

    @SerializedName("endDate")
    public String endDate;

    @SerializedName("startDate")
    public String startDate;

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TrendData)) {
            return false;
        }
        TrendData trendData = (TrendData) obj;
        return Intrinsics.areEqual(this.data, trendData.data) && Intrinsics.areEqual((Object) this.endDate, (Object) trendData.endDate) && Intrinsics.areEqual((Object) this.startDate, (Object) trendData.startDate);
    }

    public int hashCode() {
        List<TrendActData> data = this.data;
        int startDateHash = 0;
        // Fold order is data, endDate, startDate with nulls as 0; an all-null instance hashes to
        // 0.
        int hashCode = (data != null ? data.hashCode() : 0) * 31;
        String endDate = this.endDate;
        int hashCode2 = (hashCode + (endDate != null ? endDate.hashCode() : 0)) * 31;
        String startDate = this.startDate;
        if (startDate != null) {
            startDateHash = startDate.hashCode();
        }
        return hashCode2 + startDateHash;
    }

    public String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("TrendData(data=");
        stringBuilder.append(this.data);
        stringBuilder.append(", endDate=");
        stringBuilder.append(this.endDate);
        stringBuilder.append(", startDate=");
        stringBuilder.append(this.startDate);
        stringBuilder.append(")");
        return stringBuilder.toString();
    }
}
