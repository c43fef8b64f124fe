/*
 * Holds one weight reading for a date span, with the weight as a nullable Double and start and end
 * date strings. Each field is mapped to its JSON key by @SerializedName. The fields are public and
 * mutable, and equals and hashCode agree on them.
 */
package app.activity.response;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class WeightData {
   @SerializedName("endDate")
   public String endDate;
   @SerializedName("startDate")
   public String startDate;
   @SerializedName("weight")
   public Double weight;

   @Override
   public boolean equals(Object o) {
      if(this != o) {
         if(o instanceof WeightData) {
            WeightData other = (WeightData)o;
            // The weight goes through Double.equals, which matches identical bit patterns. NaN
            // therefore equals NaN, while 0.0 and -0.0 are unequal.
            if(!Intrinsics.areEqual(this.endDate, other.endDate) || !Intrinsics.areEqual(this.startDate, other.startDate) || !Intrinsics.areEqual((Object)this.weight, (Object)other.weight)) {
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
      // It stays 0 when weight is null, so a missing reading adds nothing.
      int weightHash = 0;
      String endDateValue = this.endDate;
      int endDateHash;
      if(endDateValue != null) {
         endDateHash = endDateValue.hashCode();
      } else {
         endDateHash = 0;
      }

      String startDateValue = this.startDate;
      int startDateHash;
      if(startDateValue != null) {
         startDateHash = startDateValue.hashCode();
      } else {
         startDateHash = 0;
      }

      Double weightValue = this.weight;
      if(weightValue != null) {
         // Double.hashCode folds the 64-bit pattern into an int (bits ^ bits>>>32). This agrees
         // with Double.equals, so 0.0 and -0.0 usually hash apart.
         weightHash = weightValue.hashCode();
      }

      // endDate is weighted by 961 and startDate by 31.
      return (endDateHash * 31 + startDateHash) * 31 + weightHash;
   }

   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("WeightData(endDate=");
      builder.append(this.endDate);
      builder.append(", startDate=");
      builder.append(this.startDate);
      builder.append(", weight=");
      builder.append(this.weight);
      builder.append(")");
      return builder.toString();
   }
}
