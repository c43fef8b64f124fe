/*
 * Holds a stress-history reply: an overall average, a list of StressData entries and the first and
 * last dates, each mapped to a JSON key through Gson's @SerializedName. The fields are public and
 * mutable and no constructor sets them, so a new instance starts with every field null and is
 * filled from outside. equals, hashCode and toString cover all four fields, so two replies match
 * only when their lists hold equal StressData entries in the same order.
 */
package app.activity.response;

import com.google.gson.annotations.SerializedName;
import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;

public final class HistoryStressResponse {

    @SerializedName("avgStress")
    public Integer avgStress;

    @SerializedName("data")
    public ArrayList<StressData> data;

    @SerializedName("firstDate")
    public String firstDate;

    @SerializedName("lastDate")
    public String lastDate;

    /**
     * Intrinsics.areEqual compares null-safely, so two null fields count as equal; the list
     * comparison goes through ArrayList.equals and so through StressData.equals.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HistoryStressResponse)) {
            return false;
        }
        HistoryStressResponse historyStressResponse = (HistoryStressResponse) obj;
        return Intrinsics.areEqual(this.avgStress, historyStressResponse.avgStress) && Intrinsics.areEqual(this.data, historyStressResponse.data) && Intrinsics.areEqual((Object) this.firstDate, (Object) historyStressResponse.firstDate) && Intrinsics.areEqual((Object) this.lastDate, (Object) historyStressResponse.lastDate);
    }

    public int hashCode() {
        Integer avgStress = this.avgStress;
        int lastDateHash = 0;
        // Folds each field in declaration order as h = h * 31 + fieldHash, with null contributing
        // 0; a reply with every field null hashes to 0.
        int hashCode = (avgStress != null ? avgStress.hashCode() : 0) * 31;
        ArrayList<StressData> data = this.data;
        int hashCode2 = (hashCode + (data != null ? data.hashCode() : 0)) * 31;
        String firstDate = this.firstDate;
        int hashCode3 = (hashCode2 + (firstDate != null ? firstDate.hashCode() : 0)) * 31;
        String lastDate = this.lastDate;
        if (lastDate != null) {
            lastDateHash = lastDate.hashCode();
        }
        return hashCode3 + lastDateHash;
    }

    public String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("HistoryStressResponse(avgStress=");
        stringBuilder.append(this.avgStress);
        stringBuilder.append(", data=");
        stringBuilder.append(this.data);
        stringBuilder.append(", firstDate=");
        stringBuilder.append(this.firstDate);
        stringBuilder.append(", lastDate=");
        stringBuilder.append(this.lastDate);
        stringBuilder.append(")");
        return stringBuilder.toString();
    }
}
