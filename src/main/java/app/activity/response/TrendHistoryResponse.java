package app.activity.response;

import com.google.gson.annotations.SerializedName;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

/**
 * Trend history from Gson. data, firstDate and lastDate are each null when their key is absent.
 */
public final class TrendHistoryResponse {

    @SerializedName("data")
    public List<TrendData> data;

    @SerializedName("firstDate")
    public String firstDate;

    @SerializedName("lastDate")
    public String lastDate;

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TrendHistoryResponse)) {
            return false;
        }
        TrendHistoryResponse trendHistoryResponse = (TrendHistoryResponse) obj;
        // The nested lists compare TrendData, then TrendActData, element by element and in order.
        return Intrinsics.areEqual(this.data, trendHistoryResponse.data) && Intrinsics.areEqual((Object) this.firstDate, (Object) trendHistoryResponse.firstDate) && Intrinsics.areEqual((Object) this.lastDate, (Object) trendHistoryResponse.lastDate);
    }

    public int hashCode() {
        List<TrendData> data = this.data;
        int lastDateHash = 0;
        // Folds the three fields used in equals, with nulls as 0.
        int hashCode = (data != null ? data.hashCode() : 0) * 31;
        String firstDate = this.firstDate;
        int hashCode2 = (hashCode + (firstDate != null ? firstDate.hashCode() : 0)) * 31;
        String lastDate = this.lastDate;
        if (lastDate != null) {
            lastDateHash = lastDate.hashCode();
        }
        return hashCode2 + lastDateHash;
    }

    public String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("TrendHistoryResponse(data=");
        stringBuilder.append(this.data);
        stringBuilder.append(", firstDate=");
        stringBuilder.append(this.firstDate);
        stringBuilder.append(", lastDate=");
        stringBuilder.append(this.lastDate);
        stringBuilder.append(")");
        return stringBuilder.toString();
    }
}
