/*
 * Mutable daily summary that Gson fills from a JSON reply: step, distance, calorie, heart-rate and
 * stress figures, a list of SleepInfo records and an update time. Every value is boxed, so an
 * absent key leaves null rather than zero. Five nested value classes, HeartRate, Calories, Step,
 * Stress and Sleep, each group a subset of these figures. They carry no SerializedName annotations
 * and take their values only through their constructors. Every class here defines equals, hashCode
 * and toString over all of its fields, compared null-safely through Intrinsics.areEqual and hashed
 * by a 31-based fold in field order.
 */
package app.health.model;

import com.google.gson.annotations.SerializedName;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class MyDayResponse {
    /**
     * activeCalories and restCalories are Double while calories is Integer. A fractional JSON
     * number for an Integer field such as calories fails Gson parsing, whereas the Double fields
     * accept it.
     */
    @SerializedName("activeCalories")
    public Double activeCalories;
    @SerializedName("averageHeartRate")
    public Integer averageHeartRate;
    @SerializedName("averageStressLevel")
    public Integer averageStressLevel;
    @SerializedName("calories")
    public Integer calories;
    @SerializedName("dailyGoal")
    public Integer dailyGoal;
    @SerializedName("distance")
    public Double distance;
    @SerializedName("maxHeartRate")
    public Integer maxHeartRate;
    @SerializedName("maxStressLevel")
    public Integer maxStressLevel;
    @SerializedName("minHeartRate")
    public Integer minHeartRate;
    @SerializedName("restCalories")
    public Double restCalories;
    @SerializedName("restHeartRate")
    public Integer restHeartRate;
    /**
     * Gson builds this list element by element into SleepInfo objects. A missing key leaves null
     * rather than an empty list, and equality compares the elements in order.
     */
    @SerializedName("sleep")
    public List<SleepInfo> sleep;
    @SerializedName("steps")
    public Integer steps;
    /**
     * Kept as the raw string from the JSON; no parsing or format check happens in this class.
     */
    @SerializedName("updateTime")
    public String updateTime;


    /**
     * Groups the four heart-rate figures. All fields are public and mutable, so changing one after
     * the object is placed in a HashSet or used as a HashMap key changes its hash and makes later
     * lookups miss it.
     */
    public static final class HeartRate {
        public Integer averageHeartRate;
        public Integer maxHeartRate;
        public Integer minHeartRate;
        public Integer restHeartRate;

        /**
         * Argument order is average, max, min, rest. Since all four are Integer, a swapped call
         * still compiles, and null is accepted for every argument.
         */
        public HeartRate(Integer averageHeartRate, Integer maxHeartRate, Integer minHeartRate, Integer restHeartRate) {
            this.averageHeartRate = averageHeartRate;
            this.maxHeartRate = maxHeartRate;
            this.minHeartRate = minHeartRate;
            this.restHeartRate = restHeartRate;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (obj instanceof HeartRate) {
                HeartRate heartRate = (HeartRate) obj;
                if (Intrinsics.areEqual(this.averageHeartRate, heartRate.averageHeartRate) && Intrinsics.areEqual(this.maxHeartRate, heartRate.maxHeartRate) && Intrinsics.areEqual(this.minHeartRate, heartRate.minHeartRate) && Intrinsics.areEqual(this.restHeartRate, heartRate.restHeartRate)) {
                    return true;
                }
                return false;
            }
            return false;
        }

        @Override
        public int hashCode() {
            Integer averageHeartRate = this.averageHeartRate;
            int lastHash = 0;
            // Example: 70, 120, 50 and 60 give ((70 * 31 + 120) * 31 + 50) * 31 + 60 = 2202300.
            int result = (averageHeartRate != null ? averageHeartRate.hashCode() : 0) * 31;
            Integer maxHeartRate = this.maxHeartRate;
            result = (result + (maxHeartRate != null ? maxHeartRate.hashCode() : 0)) * 31;
            Integer minHeartRate = this.minHeartRate;
            result = (result + (minHeartRate != null ? minHeartRate.hashCode() : 0)) * 31;
            Integer restHeartRate = this.restHeartRate;
            if (restHeartRate != null) {
                lastHash = restHeartRate.hashCode();
            }
            return result + lastHash;
        }

        @Override
        public String toString() {
            StringBuilder sb = new StringBuilder("HeartRate(averageHeartRate=");
            sb.append(this.averageHeartRate);
            sb.append(", maxHeartRate=");
            sb.append(this.maxHeartRate);
            sb.append(", minHeartRate=");
            sb.append(this.minHeartRate);
            sb.append(", restHeartRate=");
            sb.append(this.restHeartRate);
            sb.append(")");
            return sb.toString();
        }
    }

    /**
     * Holds total calories as an Integer alongside active and resting amounts as Doubles. No
     * relation between the three is computed or checked.
     */
    public static final class Calories {
        public Double activeCal;
        public Integer calories;
        public Double restingCal;

        /**
         * Constructor order is calories, activeCal, restingCal, which differs from the field
         * declaration order. Equals, hashCode and toString follow the constructor order, not the
         * declaration order.
         */
        public Calories(Integer calories, Double activeCal, Double restingCal) {
            this.calories = calories;
            this.activeCal = activeCal;
            this.restingCal = restingCal;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (obj instanceof Calories) {
                Calories other = (Calories) obj;
                if (Intrinsics.areEqual(this.calories, other.calories) && Intrinsics.areEqual((Object) this.activeCal, (Object) other.activeCal) && Intrinsics.areEqual((Object) this.restingCal, (Object) other.restingCal)) {
                    return true;
                }
                return false;
            }
            return false;
        }

        @Override
        public int hashCode() {
            Integer calories = this.calories;
            int lastHash = 0;
            int result = (calories != null ? calories.hashCode() : 0) * 31;
            Double activeCal = this.activeCal;
            result = (result + (activeCal != null ? activeCal.hashCode() : 0)) * 31;
            Double restingCal = this.restingCal;
            if (restingCal != null) {
                lastHash = restingCal.hashCode();
            }
            return result + lastHash;
        }

        @Override
        public String toString() {
            StringBuilder sb = new StringBuilder("Calories(calories=");
            sb.append(this.calories);
            sb.append(", activeCal=");
            sb.append(this.activeCal);
            sb.append(", restingCal=");
            sb.append(this.restingCal);
            sb.append(")");
            return sb.toString();
        }
    }

    /**
     * Bundles a dateTime string with a goal, a distance and a step count. dateTime is stored
     * exactly as given and never parsed, so ordering or comparing by time is left to callers.
     */
    public static final class Step {
        public String dateTime;
        public Integer dailyGoal;
        public Double distance;
        public Integer steps;

        public Step(String dateTime, Integer dailyGoal, Double distance, Integer steps) {
            this.dateTime = dateTime;
            this.dailyGoal = dailyGoal;
            this.distance = distance;
            this.steps = steps;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (obj instanceof Step) {
                Step step = (Step) obj;
                if (Intrinsics.areEqual((Object) this.dateTime, (Object) step.dateTime) && Intrinsics.areEqual(this.dailyGoal, step.dailyGoal) && Intrinsics.areEqual((Object) this.distance, (Object) step.distance) && Intrinsics.areEqual(this.steps, step.steps)) {
                    return true;
                }
                return false;
            }
            return false;
        }

        @Override
        public int hashCode() {
            String dateTime = this.dateTime;
            int lastHash = 0;
            // Example with only steps set to 1000: each null field adds 0 before the next multiply
            // by 31, so the whole fold collapses to 1000.
            int result = (dateTime != null ? dateTime.hashCode() : 0) * 31;
            Integer dailyGoal = this.dailyGoal;
            result = (result + (dailyGoal != null ? dailyGoal.hashCode() : 0)) * 31;
            Double distance = this.distance;
            result = (result + (distance != null ? distance.hashCode() : 0)) * 31;
            Integer steps = this.steps;
            if (steps != null) {
                lastHash = steps.hashCode();
            }
            return result + lastHash;
        }

        @Override
        public String toString() {
            StringBuilder sb = new StringBuilder("Step(dateTime=");
            sb.append(this.dateTime);
            sb.append(", dailyGoal=");
            sb.append(this.dailyGoal);
            sb.append(", distance=");
            sb.append(this.distance);
            sb.append(", steps=");
            sb.append(this.steps);
            sb.append(")");
            return sb.toString();
        }
    }

    /**
     * Pairs average and maximum stress levels. No range is enforced and no ordering between the
     * two is checked.
     */
    public static final class Stress {
        public Integer averageStressLevel;
        public Integer maxStressLevel;

        public Stress(Integer averageStressLevel, Integer maxStressLevel) {
            this.averageStressLevel = averageStressLevel;
            this.maxStressLevel = maxStressLevel;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (obj instanceof Stress) {
                Stress stress = (Stress) obj;
                if (Intrinsics.areEqual(this.averageStressLevel, stress.averageStressLevel) && Intrinsics.areEqual(this.maxStressLevel, stress.maxStressLevel)) {
                    return true;
                }
                return false;
            }
            return false;
        }

        @Override
        public int hashCode() {
            Integer averageStressLevel = this.averageStressLevel;
            int lastHash = 0;
            // Example: 30 and 80 give 30 * 31 + 80 = 1010.
            int result = (averageStressLevel != null ? averageStressLevel.hashCode() : 0) * 31;
            Integer maxStressLevel = this.maxStressLevel;
            if (maxStressLevel != null) {
                lastHash = maxStressLevel.hashCode();
            }
            return result + lastHash;
        }

        @Override
        public String toString() {
            StringBuilder sb = new StringBuilder("Stress(averageStressLevel=");
            sb.append(this.averageStressLevel);
            sb.append(", maxStressLevel=");
            sb.append(this.maxStressLevel);
            sb.append(")");
            return sb.toString();
        }
    }

    /**
     * Wraps a single list of SleepInfo, and equality and hashing delegate entirely to that list.
     * Two wrappers are equal exactly when both lists are null, or when they hold equal elements in
     * the same order.
     */
    public static final class Sleep {
        public List<SleepInfo> sleep;

        /**
         * The list reference is stored as passed. Later changes made through the caller's
         * reference show up here and alter equals and hashCode.
         */
        public Sleep(List<SleepInfo> sleep) {
            this.sleep = sleep;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if ((obj instanceof Sleep) && Intrinsics.areEqual(this.sleep, ((Sleep) obj).sleep)) {
                return true;
            }
            return false;
        }

        @Override
        public int hashCode() {
            List<SleepInfo> sleep = this.sleep;
            // A null list hashes to 0, while an empty list hashes to 1 under the List.hashCode
            // contract, so null and empty lists are told apart.
            if (sleep != null) {
                return sleep.hashCode();
            }
            return 0;
        }

        @Override
        public String toString() {
            StringBuilder sb = new StringBuilder("Sleep(sleep=");
            sb.append(this.sleep);
            sb.append(")");
            return sb.toString();
        }
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // instanceof is false for null, so a null argument also returns false here.
        if (!(obj instanceof MyDayResponse)) {
            return false;
        }
        MyDayResponse myDayResponse = (MyDayResponse) obj;
        // Evaluation stops at the first field that differs. The sleep comparison uses List.equals,
        // which calls SleepInfo.equals on each pair of elements and, through it, SleepValue and
        // TimeRange equality.
        if (!Intrinsics.areEqual((Object) this.activeCalories, (Object) myDayResponse.activeCalories) || !Intrinsics.areEqual(this.averageHeartRate, myDayResponse.averageHeartRate) || !Intrinsics.areEqual(this.averageStressLevel, myDayResponse.averageStressLevel) || !Intrinsics.areEqual(this.calories, myDayResponse.calories) || !Intrinsics.areEqual(this.dailyGoal, myDayResponse.dailyGoal) || !Intrinsics.areEqual((Object) this.distance, (Object) myDayResponse.distance) || !Intrinsics.areEqual(this.maxHeartRate, myDayResponse.maxHeartRate) || !Intrinsics.areEqual(this.maxStressLevel, myDayResponse.maxStressLevel) || !Intrinsics.areEqual(this.minHeartRate, myDayResponse.minHeartRate) || !Intrinsics.areEqual((Object) this.restCalories, (Object) myDayResponse.restCalories) || !Intrinsics.areEqual(this.restHeartRate, myDayResponse.restHeartRate) || !Intrinsics.areEqual(this.sleep, myDayResponse.sleep) || !Intrinsics.areEqual(this.steps, myDayResponse.steps) || !Intrinsics.areEqual((Object) this.updateTime, (Object) myDayResponse.updateTime)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        Double activeCalories = this.activeCalories;
        int lastHash = 0;
        // The fold visits all fourteen fields in the same order as equals. Int overflow wraps
        // silently, so large or negative results are expected and carry no meaning beyond bucket
        // placement.
        int result = (activeCalories != null ? activeCalories.hashCode() : 0) * 31;
        Integer averageHeartRate = this.averageHeartRate;
        result = (result + (averageHeartRate != null ? averageHeartRate.hashCode() : 0)) * 31;
        Integer averageStressLevel = this.averageStressLevel;
        result = (result + (averageStressLevel != null ? averageStressLevel.hashCode() : 0)) * 31;
        Integer calories = this.calories;
        result = (result + (calories != null ? calories.hashCode() : 0)) * 31;
        Integer dailyGoal = this.dailyGoal;
        result = (result + (dailyGoal != null ? dailyGoal.hashCode() : 0)) * 31;
        Double distance = this.distance;
        result = (result + (distance != null ? distance.hashCode() : 0)) * 31;
        Integer maxHeartRate = this.maxHeartRate;
        result = (result + (maxHeartRate != null ? maxHeartRate.hashCode() : 0)) * 31;
        Integer maxStressLevel = this.maxStressLevel;
        result = (result + (maxStressLevel != null ? maxStressLevel.hashCode() : 0)) * 31;
        Integer minHeartRate = this.minHeartRate;
        result = (result + (minHeartRate != null ? minHeartRate.hashCode() : 0)) * 31;
        Double restCalories = this.restCalories;
        result = (result + (restCalories != null ? restCalories.hashCode() : 0)) * 31;
        Integer restHeartRate = this.restHeartRate;
        result = (result + (restHeartRate != null ? restHeartRate.hashCode() : 0)) * 31;
        List<SleepInfo> sleep = this.sleep;
        // The list hash combines every SleepInfo hash in order. This value therefore changes
        // whenever any nested sleep phase or time range changes, or the records are reordered.
        result = (result + (sleep != null ? sleep.hashCode() : 0)) * 31;
        Integer steps = this.steps;
        result = (result + (steps != null ? steps.hashCode() : 0)) * 31;
        String updateTime = this.updateTime;
        if (updateTime != null) {
            lastHash = updateTime.hashCode();
        }
        return result + lastHash;
    }

    @Override
    public String toString() {
        // The sleep list prints through its own toString, which renders each SleepInfo and, nested
        // within it, the SleepValue and TimeRange text. Output can therefore grow long for a day
        // with many records.
        StringBuilder sb = new StringBuilder("MyDayResponse(activeCalories=");
        sb.append(this.activeCalories);
        sb.append(", averageHeartRate=");
        sb.append(this.averageHeartRate);
        sb.append(", averageStressLevel=");
        sb.append(this.averageStressLevel);
        sb.append(", calories=");
        sb.append(this.calories);
        sb.append(", dailyGoal=");
        sb.append(this.dailyGoal);
        sb.append(", distance=");
        sb.append(this.distance);
        sb.append(", maxHeartRate=");
        sb.append(this.maxHeartRate);
        sb.append(", maxStressLevel=");
        sb.append(this.maxStressLevel);
        sb.append(", minHeartRate=");
        sb.append(this.minHeartRate);
        sb.append(", restCalories=");
        sb.append(this.restCalories);
        sb.append(", restHeartRate=");
        sb.append(this.restHeartRate);
        sb.append(", sleep=");
        sb.append(this.sleep);
        sb.append(", steps=");
        sb.append(this.steps);
        sb.append(", updateTime=");
        sb.append(this.updateTime);
        sb.append(")");
        return sb.toString();
    }
}
