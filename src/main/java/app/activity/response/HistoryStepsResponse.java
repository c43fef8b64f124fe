/*
 * Holds a step-history result: a list of HistoryStepData entries, first and last date strings, a
 * daily average, and totals for distance and steps. @SerializedName maps each field to its JSON
 * key. The public fields are mutable. equals and hashCode include the list, which compares and
 * hashes element by element through HistoryStepData's own methods.
 */
package app.activity.response;

import com.google.gson.annotations.SerializedName;
import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;

public final class HistoryStepsResponse {
   @SerializedName("avgDaily")
   public Integer avgDaily;
   /**
    * A null list differs from an empty one in both equality and hash (0 versus 1).
    */
   @SerializedName("data")
   public ArrayList<HistoryStepData> data;
   @SerializedName("firstDate")
   public String firstDate;
   @SerializedName("lastDate")
   public String lastDate;
   @SerializedName("totalDistances")
   public Integer totalDistances;
   @SerializedName("totalSteps")
   public Integer totalSteps;

   @Override
   public boolean equals(Object o) {
      if(this != o) {
         if(o instanceof HistoryStepsResponse) {
            HistoryStepsResponse other = (HistoryStepsResponse)o;
            // Six null-safe comparisons, all of which must match. List order matters, so reordered
            // entries make two responses unequal.
            if(!Intrinsics.areEqual(this.avgDaily, other.avgDaily) || !Intrinsics.areEqual(this.data, other.data) || !Intrinsics.areEqual(this.firstDate, other.firstDate) || !Intrinsics.areEqual(this.lastDate, other.lastDate) || !Intrinsics.areEqual(this.totalDistances, other.totalDistances) || !Intrinsics.areEqual(this.totalSteps, other.totalSteps)) {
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
      // It starts at 0 so that a null totalSteps adds nothing.
      int totalStepsHash = 0;
      Integer integerValue = this.avgDaily;
      int avgDailyHash;
      if(integerValue != null) {
         avgDailyHash = integerValue.hashCode();
      } else {
         avgDailyHash = 0;
      }

      ArrayList dataValue = this.data;
      int dataHash;
      if(dataValue != null) {
         dataHash = dataValue.hashCode();
      } else {
         dataHash = 0;
      }

      String stringValue = this.firstDate;
      int firstDateHash;
      if(stringValue != null) {
         firstDateHash = stringValue.hashCode();
      } else {
         firstDateHash = 0;
      }

      stringValue = this.lastDate;
      int lastDateHash;
      if(stringValue != null) {
         lastDateHash = stringValue.hashCode();
      } else {
         lastDateHash = 0;
      }

      integerValue = this.totalDistances;
      int totalDistancesHash;
      if(integerValue != null) {
         totalDistancesHash = integerValue.hashCode();
      } else {
         totalDistancesHash = 0;
      }

      integerValue = this.totalSteps;
      if(integerValue != null) {
         totalStepsHash = integerValue.hashCode();
      }

      // avgDaily carries the largest weight, 31^5 = 28629151. With only avgDaily = 100 set,
      // 2862915100 exceeds int range and wraps to -1432052196, which is still a valid hash.
      return ((((avgDailyHash * 31 + dataHash) * 31 + firstDateHash) * 31 + lastDateHash) * 31 + totalDistancesHash) * 31 + totalStepsHash;
   }

   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder();
      // Nested entries print through ArrayList.toString in brackets, each using its
      // HistoryStepData text.
      builder.append("HistoryStepsResponse(avgDaily=");
      builder.append(this.avgDaily);
      builder.append(", data=");
      builder.append(this.data);
      builder.append(", firstDate=");
      builder.append(this.firstDate);
      builder.append(", lastDate=");
      builder.append(this.lastDate);
      builder.append(", totalDistances=");
      builder.append(this.totalDistances);
      builder.append(", totalSteps=");
      builder.append(this.totalSteps);
      builder.append(")");
      return builder.toString();
   }
}
