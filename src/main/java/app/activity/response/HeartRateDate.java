/*
 * Holds one heart-rate entry: start and end date strings plus nullable high and resting Integer
 * readings. Gson's @SerializedName binds each field to the JSON key of the same spelling. equals,
 * hashCode and toString all walk the same four fields, so entries that compare equal also hash
 * alike.
 */
package app.activity.response;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class HeartRateDate {
   @SerializedName("endDate")
   public String endDate;
   @SerializedName("high")
   public Integer high;
   @SerializedName("resting")
   public Integer resting;
   @SerializedName("startDate")
   public String startDate;

   @Override
   public boolean equals(Object o) {
      if(this != o) {
         if(o instanceof HeartRateDate) {
            HeartRateDate other = (HeartRateDate)o;
            // Intrinsics.areEqual is null-safe: two nulls match, and null against a value does
            // not. The first mismatching field returns false, and a non-HeartRateDate argument,
            // including null, fails at the instanceof test.
            if(!Intrinsics.areEqual(this.endDate, other.endDate) || !Intrinsics.areEqual(this.high, other.high) || !Intrinsics.areEqual(this.resting, other.resting) || !Intrinsics.areEqual(this.startDate, other.startDate)) {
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
      // It starts at 0, so a null startDate adds nothing to the hash.
      int startDateHash = 0;
      String endDateValue = this.endDate;
      int endDateHash;
      if(endDateValue != null) {
         endDateHash = endDateValue.hashCode();
      } else {
         endDateHash = 0;
      }

      Integer integerValue = this.high;
      int highHash;
      if(integerValue != null) {
         highHash = integerValue.hashCode();
      } else {
         highHash = 0;
      }

      integerValue = this.resting;
      int restingHash;
      if(integerValue != null) {
         restingHash = integerValue.hashCode();
      } else {
         restingHash = 0;
      }

      String startDateValue = this.startDate;
      if(startDateValue != null) {
         startDateHash = startDateValue.hashCode();
      }

      // Each earlier field is multiplied by one more factor of 31, so field order matters. With
      // only high = 70 set, the result is ((0*31+70)*31+0)*31+0 = 67270.
      return ((endDateHash * 31 + highHash) * 31 + restingHash) * 31 + startDateHash;
   }

   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder();
      // Prints, for example, HeartRateDate(endDate=null, high=70, resting=null, startDate=null); a
      // null field is written as the word null.
      builder.append("HeartRateDate(endDate=");
      builder.append(this.endDate);
      builder.append(", high=");
      builder.append(this.high);
      builder.append(", resting=");
      builder.append(this.resting);
      builder.append(", startDate=");
      builder.append(this.startDate);
      builder.append(")");
      return builder.toString();
   }
}
