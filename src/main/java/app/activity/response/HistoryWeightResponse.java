/*
 * Holds a weight-history reply: a list of WeightData entries plus the first and last dates, read
 * from the JSON keys named in @SerializedName. Fields are public, mutable and start as null since
 * no constructor sets them. Value equality, hashing and the text form all cover the same three
 * fields.
 */
package app.activity.response;

import com.google.gson.annotations.SerializedName;
import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;

public final class HistoryWeightResponse {

    @SerializedName("data")
    public ArrayList<WeightData> data;

    @SerializedName("firstDate")
    public String firstDate;

    @SerializedName("lastDate")
    public String lastDate;

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HistoryWeightResponse)) {
            return false;
        }
        HistoryWeightResponse historyWeightResponse = (HistoryWeightResponse) obj;
        // The list comparison relies on ArrayList.equals, so entries must match pairwise and in
        // order under WeightData's own equals.
        return Intrinsics.areEqual(this.data, historyWeightResponse.data) && Intrinsics.areEqual((Object) this.firstDate, (Object) historyWeightResponse.firstDate) && Intrinsics.areEqual((Object) this.lastDate, (Object) historyWeightResponse.lastDate);
    }

    public int hashCode() {
        ArrayList<WeightData> data = this.data;
        int lastDateHash = 0;
        // With data and firstDate null and lastDate "a", the fold gives 0, then 0, then 0 + 97 =
        // 97.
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
        stringBuilder.append("HistoryWeightResponse(data=");
        stringBuilder.append(this.data);
        stringBuilder.append(", firstDate=");
        stringBuilder.append(this.firstDate);
        stringBuilder.append(", lastDate=");
        stringBuilder.append(this.lastDate);
        stringBuilder.append(")");
        return stringBuilder.toString();
    }
}
