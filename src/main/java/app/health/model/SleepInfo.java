/*
 * Mutable record of one sleep period that Gson fills from JSON: start and end time strings, a
 * total duration, and four SleepValue phases named awake, deep, light and rem. Equality and
 * hashing reach into the phases through SleepValue.equals and hashCode. Two records therefore
 * match only when every phase's summery and time ranges also match.
 */
package app.health.model;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class SleepInfo {
    @SerializedName("awake")
    public SleepValue awake;
    @SerializedName("deep")
    public SleepValue deep;
    /**
     * The duration is read exactly as given. Nothing in this class checks it against startTime and
     * endTime or against the phase values.
     */
    @SerializedName("duration")
    public Integer duration;
    @SerializedName("endTime")
    public String endTime;
    @SerializedName("light")
    public SleepValue light;
    @SerializedName("rem")
    public SleepValue rem;
    @SerializedName("startTime")
    public String startTime;


    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof SleepInfo) {
            SleepInfo sleepInfo = (SleepInfo) obj;
            // The comparison order is awake, deep, endTime, light, rem, startTime, duration, which
            // differs from the declaration order. hashCode and toString use this same order.
            if (Intrinsics.areEqual(this.awake, sleepInfo.awake) && Intrinsics.areEqual(this.deep, sleepInfo.deep) && Intrinsics.areEqual((Object) this.endTime, (Object) sleepInfo.endTime) && Intrinsics.areEqual(this.light, sleepInfo.light) && Intrinsics.areEqual(this.rem, sleepInfo.rem) && Intrinsics.areEqual((Object) this.startTime, (Object) sleepInfo.startTime) && Intrinsics.areEqual(this.duration, sleepInfo.duration)) {
                return true;
            }
            return false;
        }
        return false;
    }

    @Override
    public int hashCode() {
        SleepValue awake = this.awake;
        int lastHash = 0;
        // A null phase adds 0 to the hash, and so does a phase whose summery and times are both
        // null, since that SleepValue hashes to 0 * 31 + 0. The two cases hash alike but are not
        // equal.
        int result = (awake != null ? awake.hashCode() : 0) * 31;
        SleepValue deep = this.deep;
        result = (result + (deep != null ? deep.hashCode() : 0)) * 31;
        String endTime = this.endTime;
        result = (result + (endTime != null ? endTime.hashCode() : 0)) * 31;
        SleepValue light = this.light;
        result = (result + (light != null ? light.hashCode() : 0)) * 31;
        SleepValue rem = this.rem;
        result = (result + (rem != null ? rem.hashCode() : 0)) * 31;
        String startTime = this.startTime;
        result = (result + (startTime != null ? startTime.hashCode() : 0)) * 31;
        Integer duration = this.duration;
        if (duration != null) {
            lastHash = duration.hashCode();
        }
        return result + lastHash;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("SleepInfo(awake=");
        sb.append(this.awake);
        sb.append(", deep=");
        sb.append(this.deep);
        sb.append(", endTime=");
        sb.append(this.endTime);
        sb.append(", light=");
        sb.append(this.light);
        sb.append(", rem=");
        sb.append(this.rem);
        sb.append(", startTime=");
        sb.append(this.startTime);
        sb.append(", duration=");
        sb.append(this.duration);
        sb.append(")");
        return sb.toString();
    }
}
