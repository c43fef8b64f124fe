/*
 * Holds one sleep record of a start date, an end date and a total, each bound to a JSON key via
 * @SerializedName. totalSleep is a boxed Integer, so unlike a primitive it can be null when unset.
 * All three fields feed equals, hashCode and toString.
 */
package app.activity.response;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class SleepData {

    @SerializedName("endDate")
    public String endDate;

    @SerializedName("startDate")
    public String startDate;

    @SerializedName("totalSleep")
    public Integer totalSleep;

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SleepData)) {
            return false;
        }
        SleepData sleepData = (SleepData) obj;
        // Null-safe per field, so two records with all fields null are equal.
        return Intrinsics.areEqual((Object) this.endDate, (Object) sleepData.endDate) && Intrinsics.areEqual((Object) this.startDate, (Object) sleepData.startDate) && Intrinsics.areEqual(this.totalSleep, sleepData.totalSleep);
    }

    public int hashCode() {
        String endDate = this.endDate;
        int hashCode = 0;
        // Fold order is endDate, startDate, totalSleep; for totalSleep 5 with both dates null the
        // result is 5, since Integer.hashCode is the value itself.
        int hashCode2 = (endDate != null ? endDate.hashCode() : 0) * 31;
        String startDate = this.startDate;
        int hashCode3 = (hashCode2 + (startDate != null ? startDate.hashCode() : 0)) * 31;
        Integer totalSleep = this.totalSleep;
        if (totalSleep != null) {
            hashCode = totalSleep.hashCode();
        }
        return hashCode3 + hashCode;
    }

    public String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("SleepData(endDate=");
        stringBuilder.append(this.endDate);
        stringBuilder.append(", startDate=");
        stringBuilder.append(this.startDate);
        stringBuilder.append(", totalSleep=");
        stringBuilder.append(this.totalSleep);
        stringBuilder.append(")");
        return stringBuilder.toString();
    }
}
