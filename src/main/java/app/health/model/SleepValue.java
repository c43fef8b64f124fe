/*
 * Mutable holder for one sleep phase: a summery integer alongside a list of TimeRange intervals,
 * both filled by Gson and compared null-safely.
 */
package app.health.model;

import com.google.gson.annotations.SerializedName;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class SleepValue {
    @SerializedName("summery")
    public Integer summery;
    @SerializedName("times")
    public List<TimeRange> times;


    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // The times lists must hold equal TimeRange elements in the same order. The same intervals
        // listed in a different order make two values unequal.
        if ((obj instanceof SleepValue) && Intrinsics.areEqual(this.summery, ((SleepValue) obj).summery) && Intrinsics.areEqual(this.times, ((SleepValue) obj).times)) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        Integer summery = this.summery;
        int lastHash = 0;
        // Example: summery 5 with times null gives 5 * 31 + 0 = 155.
        int result = (summery != null ? summery.hashCode() : 0) * 31;
        List<TimeRange> times = this.times;
        if (times != null) {
            lastHash = times.hashCode();
        }
        return result + lastHash;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("SleepValue(summery=");
        sb.append(this.summery);
        sb.append(", times=");
        sb.append(this.times);
        sb.append(")");
        return sb.toString();
    }
}
