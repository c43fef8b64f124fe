/*
 * Mutable pair of start and end time strings filled by Gson, then compared and hashed as plain
 * text.
 */
package app.health.model;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class TimeRange {
    /**
     * The times stay raw strings, so two ranges naming the same instant in different formats are
     * unequal. Nothing checks that endTime comes after startTime.
     */
    @SerializedName("endTime")
    public String endTime;
    @SerializedName("startTime")
    public String startTime;


    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof TimeRange) {
            TimeRange timeRange = (TimeRange) obj;
            if (Intrinsics.areEqual((Object) this.endTime, (Object) timeRange.endTime) && Intrinsics.areEqual((Object) this.startTime, (Object) timeRange.startTime)) {
                return true;
            }
            return false;
        }
        return false;
    }

    @Override
    public int hashCode() {
        String endTime = this.endTime;
        int lastHash = 0;
        // endTime is folded first. Example: endTime "a" and startTime "b" give 97 * 31 + 98 =
        // 3105, while swapping the two strings gives 98 * 31 + 97 = 3135.
        int result = (endTime != null ? endTime.hashCode() : 0) * 31;
        String startTime = this.startTime;
        if (startTime != null) {
            lastHash = startTime.hashCode();
        }
        return result + lastHash;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("TimeRange(endTime=");
        sb.append(this.endTime);
        sb.append(", startTime=");
        sb.append(this.startTime);
        sb.append(")");
        return sb.toString();
    }
}
