/*
 * Holds one activity summary within a trend period: a type name and code, time as minutes, seconds
 * and a total in seconds, plus distance, a count and calories, each bound to a JSON key with
 * @SerializedName. Every field except activityType is a primitive, so none of them can be null and
 * they default to zero. equals, hashCode and toString take the fields in one shared order, which
 * differs from the declaration order.
 */
package app.activity.response;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class TrendActData {

    @SerializedName("activity_type")
    public String activityType;

    @SerializedName("activity_type_code")
    public int activityTypeCode;

    @SerializedName("calories")
    public float calories;

    @SerializedName("count")
    public int count;

    @SerializedName("distance")
    public float distance;

    /**
     * The three time fields are stored as received; nothing here derives one from another or
     * checks that they agree.
     */
    @SerializedName("time_minute")
    public long timeMinute;

    @SerializedName("time_second")
    public long timeSecond;

    @SerializedName("time_total_second")
    public long timeTotalSecond;

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TrendActData)) {
            return false;
        }
        TrendActData trendActData = (TrendActData) obj;
        // Floats are compared with Float.compare, so NaN matches NaN and 0.0f differs from -0.0f,
        // in step with the floatToIntBits hashing.
        return Intrinsics.areEqual((Object) this.activityType, (Object) trendActData.activityType) && this.activityTypeCode == trendActData.activityTypeCode && this.timeMinute == trendActData.timeMinute && this.timeSecond == trendActData.timeSecond && this.timeTotalSecond == trendActData.timeTotalSecond && Float.compare(this.distance, trendActData.distance) == 0 && this.count == trendActData.count && Float.compare(this.calories, trendActData.calories) == 0;
    }

    public int hashCode() {
        String activityType = this.activityType;
        int caloriesHash = 0;
        int hashCode = (((((((((((activityType != null ? activityType.hashCode() : 0) * 31) + this.activityTypeCode) * 31) + Long.hashCode(this.timeMinute)) * 31) + Long.hashCode(this.timeSecond)) * 31) + Long.hashCode(this.timeTotalSecond)) * 31) + Float.floatToIntBits(this.distance)) * 31;
        int count = this.count;
        int floatToIntBits = Float.floatToIntBits(this.calories);
        // The branch only keeps 0 when the bits are already 0, so caloriesHash always ends up
        // equal to Float.floatToIntBits(calories); for 1.0f that is 1065353216.
        if (floatToIntBits != 0) {
            caloriesHash = floatToIntBits;
        }
        return ((hashCode + count) * 31) + caloriesHash;
    }

    public String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("TrendActData(activityType=");
        stringBuilder.append(this.activityType);
        stringBuilder.append(", activityTypeCode=");
        stringBuilder.append(this.activityTypeCode);
        stringBuilder.append(", timeMinute=");
        stringBuilder.append(this.timeMinute);
        stringBuilder.append(", timeSecond=");
        stringBuilder.append(this.timeSecond);
        stringBuilder.append(", timeTotalSecond=");
        stringBuilder.append(this.timeTotalSecond);
        stringBuilder.append(", distance=");
        stringBuilder.append(this.distance);
        stringBuilder.append(", count=");
        stringBuilder.append(this.count);
        stringBuilder.append(", calories=");
        stringBuilder.append(this.calories);
        stringBuilder.append(")");
        return stringBuilder.toString();
    }
}
