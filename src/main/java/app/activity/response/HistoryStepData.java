/*
 * Holds one step-count entry for a date span: a daily goal, a step total, and start and end date
 * strings. Each is mapped to its JSON key by @SerializedName. The fields are public and mutable.
 * equals, hashCode and toString cover them in the order dailyGoal, endDate, startDate, totalSteps.
 */
package app.activity.response;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class HistoryStepData {
   @SerializedName("dailyGoal")
   public Integer dailyGoal;
   @SerializedName("endDate")
   public String endDate;
   @SerializedName("startDate")
   public String startDate;
   @SerializedName("totalSteps")
   public Integer totalSteps;

   @Override
   public boolean equals(Object o) {
      if(this != o) {
         if(o instanceof HistoryStepData) {
            HistoryStepData other = (HistoryStepData)o;
            // Each field must match null-safely, so an entry missing dailyGoal never equals one
            // whose dailyGoal is set.
            if(!Intrinsics.areEqual(this.dailyGoal, other.dailyGoal) || !Intrinsics.areEqual(this.endDate, other.endDate) || !Intrinsics.areEqual(this.startDate, other.startDate) || !Intrinsics.areEqual(this.totalSteps, other.totalSteps)) {
               return false;
            }
         } else {
            return false;
         }
      }

      return true;
   }

   @Override
   public int hashCode() {
      // 0 is the share of a null totalSteps; the other fields get 0 through their else branches.
      int totalStepsHash = 0;
      Integer integerValue = this.dailyGoal;
      int dailyGoalHash;
      if(integerValue != null) {
         dailyGoalHash = integerValue.hashCode();
      } else {
         dailyGoalHash = 0;
      }

      String stringValue = this.endDate;
      int endDateHash;
      if(stringValue != null) {
         endDateHash = stringValue.hashCode();
      } else {
         endDateHash = 0;
      }

      stringValue = this.startDate;
      int startDateHash;
      if(stringValue != null) {
         startDateHash = stringValue.hashCode();
      } else {
         startDateHash = 0;
      }

      integerValue = this.totalSteps;
      if(integerValue != null) {
         totalStepsHash = integerValue.hashCode();
      }

      // Worked case: dailyGoal = 10000 and totalSteps = 8000, dates null: 10000*29791 + 8000 =
      // 297918000, which still fits in an int. Larger goals would wrap around, which a hash
      // tolerates.
      return ((dailyGoalHash * 31 + endDateHash) * 31 + startDateHash) * 31 + totalStepsHash;
   }

   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder();
      // Null counts print as null, not 0, so absent data stays visible in the text.
      builder.append("HistoryStepData(dailyGoal=");
      builder.append(this.dailyGoal);
      builder.append(", endDate=");
      builder.append(this.endDate);
      builder.append(", startDate=");
      builder.append(this.startDate);
      builder.append(", totalSteps=");
      builder.append(this.totalSteps);
      builder.append(")");
      return builder.toString();
   }
}
