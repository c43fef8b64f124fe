/*
 * Holds one calorie entry for a date span, with nullable active and resting Integer counts and
 * start and end date strings. Gson's @SerializedName ties each field to its JSON key. The fields
 * are public and mutable, and equals, hashCode and toString read them in the same order:
 * activeCalories, endDate, restingCalories, startDate.
 */
package app.activity.response;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class HistoryCaloriesData {
   @SerializedName("activeCalories")
   public Integer activeCalories;
   @SerializedName("endDate")
   public String endDate;
   @SerializedName("restingCalories")
   public Integer restingCalories;
   @SerializedName("startDate")
   public String startDate;

   @Override
   public boolean equals(Object o) {
      if(this != o) {
         if(o instanceof HistoryCaloriesData) {
            HistoryCaloriesData other = (HistoryCaloriesData)o;
            // Fields are compared null-safely, so an entry whose counts are absent equals another
            // with the same absent counts. Any other type, or null, returns false.
            if(!Intrinsics.areEqual(this.activeCalories, other.activeCalories) || !Intrinsics.areEqual(this.endDate, other.endDate) || !Intrinsics.areEqual(this.restingCalories, other.restingCalories) || !Intrinsics.areEqual(this.startDate, other.startDate)) {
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
      // It starts at 0 so that a null startDate contributes nothing. The other three fields get 0
      // through their else branches.
      int startDateHash = 0;
      Integer integerValue = this.activeCalories;
      int activeCaloriesHash;
      if(integerValue != null) {
         activeCaloriesHash = integerValue.hashCode();
      } else {
         activeCaloriesHash = 0;
      }

      String endDateValue = this.endDate;
      int endDateHash;
      if(endDateValue != null) {
         endDateHash = endDateValue.hashCode();
      } else {
         endDateHash = 0;
      }

      integerValue = this.restingCalories;
      int restingCaloriesHash;
      if(integerValue != null) {
         restingCaloriesHash = integerValue.hashCode();
      } else {
         restingCaloriesHash = 0;
      }

      String startDateValue = this.startDate;
      if(startDateValue != null) {
         startDateHash = startDateValue.hashCode();
      }

      // Worked case: activeCalories = 200 and restingCalories = 1500, dates null:
      // ((200*31+0)*31+1500)*31+0 = 193700*31 = 6004700. Larger counts can overflow int and wrap,
      // which a hash tolerates.
      return ((activeCaloriesHash * 31 + endDateHash) * 31 + restingCaloriesHash) * 31 + startDateHash;
   }

   @Override
   public String toString() {
      // Null fields print as null, so the text shows which values the JSON omitted.
      StringBuilder builder = new StringBuilder();
      builder.append("HistoryCaloriesData(activeCalories=");
      builder.append(this.activeCalories);
      builder.append(", endDate=");
      builder.append(this.endDate);
      builder.append(", restingCalories=");
      builder.append(this.restingCalories);
      builder.append(", startDate=");
      builder.append(this.startDate);
      builder.append(")");
      return builder.toString();
   }
}
