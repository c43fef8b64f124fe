/*
 * Holds one stress entry with an average and a start and end date, bound to JSON keys through
 * @SerializedName, and is the element type of HistoryStressResponse's list. Fields are public and
 * mutable with no constructor. equals, hashCode and toString cover all three fields, so list
 * comparisons in the parent depend on them.
 */
package app.activity.response;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class StressData {

    @SerializedName("avgStress")
    public Integer avgStress;

    @SerializedName("endDate")
    public String endDate;

    @SerializedName("startDate")
    public String startDate;

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StressData)) {
            return false;
        }
        StressData stressData = (StressData) obj;
        return Intrinsics.areEqual(this.avgStress, stressData.avgStress) && Intrinsics.areEqual((Object) this.endDate, (Object) stressData.endDate) && Intrinsics.areEqual((Object) this.startDate, (Object) stressData.startDate);
    }

    public int hashCode() {
        Integer avgStress = this.avgStress;
        int startDateHash = 0;
        // Folds avgStress, endDate then startDate; avgStress 2 with both dates null gives 2 * 31 *
        // 31 = 1922.
        int hashCode = (avgStress != null ? avgStress.hashCode() : 0) * 31;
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
        stringBuilder.append("StressData(avgStress=");
        stringBuilder.append(this.avgStress);
        stringBuilder.append(", endDate=");
        stringBuilder.append(this.endDate);
        stringBuilder.append(", startDate=");
        stringBuilder.append(this.startDate);
        stringBuilder.append(")");
        return stringBuilder.toString();
    }
}
