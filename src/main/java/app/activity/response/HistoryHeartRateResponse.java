/*
 * Holds a heart-rate-history result: three Integer averages, a resting reference value, first and
 * last date strings, and a list of HeartRateDate entries. @SerializedName binds each field to its
 * JSON key. The fields are public and mutable. equals, hashCode and toString visit all seven
 * fields in declaration order, and list comparison reaches into each HeartRateDate's own equals
 * and hashCode.
 */
package app.activity.response;

import com.google.gson.annotations.SerializedName;
import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;

public final class HistoryHeartRateResponse {
   @SerializedName("avgHeartRate")
   public Integer avgHeartRate;
   @SerializedName("avgHigh")
   public Integer avgHigh;
   @SerializedName("avgResting")
   public Integer avgResting;
   /**
    * Null and empty are distinct states here: they compare unequal and hash to 0 and 1.
    */
   @SerializedName("data")
   public ArrayList<HeartRateDate> data;
   @SerializedName("firstDate")
   public String firstDate;
   @SerializedName("lastDate")
   public String lastDate;
   @SerializedName("restingStandard")
   public Integer restingStandard;

   @Override
   public boolean equals(Object o) {
      if(this != o) {
         if(o instanceof HistoryHeartRateResponse) {
            HistoryHeartRateResponse other = (HistoryHeartRateResponse)o;
            // Any single differing field, including one element of data or its position in the
            // list, makes the responses unequal. Null fields match only other nulls.
            if(!Intrinsics.areEqual(this.avgHeartRate, other.avgHeartRate) || !Intrinsics.areEqual(this.avgHigh, other.avgHigh) || !Intrinsics.areEqual(this.avgResting, other.avgResting) || !Intrinsics.areEqual(this.data, other.data) || !Intrinsics.areEqual(this.firstDate, other.firstDate) || !Intrinsics.areEqual(this.lastDate, other.lastDate) || !Intrinsics.areEqual(this.restingStandard, other.restingStandard)) {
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
      // It starts at 0 so that a null restingStandard adds nothing to the sum.
      int restingStandardHash = 0;
      Integer integerValue = this.avgHeartRate;
      int avgHeartRateHash;
      if(integerValue != null) {
         avgHeartRateHash = integerValue.hashCode();
      } else {
         avgHeartRateHash = 0;
      }

      integerValue = this.avgHigh;
      int avgHighHash;
      if(integerValue != null) {
         avgHighHash = integerValue.hashCode();
      } else {
         avgHighHash = 0;
      }

      integerValue = this.avgResting;
      int avgRestingHash;
      if(integerValue != null) {
         avgRestingHash = integerValue.hashCode();
      } else {
         avgRestingHash = 0;
      }

      ArrayList dataValue = this.data;
      int dataHash;
      if(dataValue != null) {
         // The List contract hash combines each HeartRateDate hash in order, starting from 1.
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

      integerValue = this.restingStandard;
      if(integerValue != null) {
         restingStandardHash = integerValue.hashCode();
      }

      // With seven fields, avgHeartRate is weighted by 31^6 = 887503681. With only avgHeartRate =
      // 3 set, 3*887503681 = 2662511043 overflows int and wraps to -1632456253. A negative hash is
      // valid.
      return (((((avgHeartRateHash * 31 + avgHighHash) * 31 + avgRestingHash) * 31 + dataHash) * 31 + firstDateHash) * 31 + lastDateHash) * 31 + restingStandardHash;
   }

   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder();
      // The data list prints through ArrayList.toString, which nests each HeartRateDate text
      // inside brackets; a null list prints as null.
      builder.append("HistoryHeartRateResponse(avgHeartRate=");
      builder.append(this.avgHeartRate);
      builder.append(", avgHigh=");
      builder.append(this.avgHigh);
      builder.append(", avgResting=");
      builder.append(this.avgResting);
      builder.append(", data=");
      builder.append(this.data);
      builder.append(", firstDate=");
      builder.append(this.firstDate);
      builder.append(", lastDate=");
      builder.append(this.lastDate);
      builder.append(", restingStandard=");
      builder.append(this.restingStandard);
      builder.append(")");
      return builder.toString();
   }
}
