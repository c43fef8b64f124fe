/*
 * Holds a sleep-history result: a list of SleepData entries and the first and last date strings,
 * mapped to JSON keys by @SerializedName. The public fields are mutable. equals and hashCode on
 * the list defer to SleepData's own equality and hash, element by element and in order.
 */
package app.activity.response;

import com.google.gson.annotations.SerializedName;
import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;

public final class HistorySleepResponse {
   @SerializedName("data")
   public ArrayList<SleepData> data;
   @SerializedName("firstDate")
   public String firstDate;
   @SerializedName("lastDate")
   public String lastDate;

   @Override
   public boolean equals(Object o) {
      if(this != o) {
         if(o instanceof HistorySleepResponse) {
            HistorySleepResponse other = (HistorySleepResponse)o;
            // An absent list and an empty list are unequal, because areEqual(null, empty) is
            // false.
            if(!Intrinsics.areEqual(this.data, other.data) || !Intrinsics.areEqual(this.firstDate, other.firstDate) || !Intrinsics.areEqual(this.lastDate, other.lastDate)) {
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
      // It starts at 0 so that a null lastDate contributes nothing.
      int lastDateHash = 0;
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
      if(stringValue != null) {
         lastDateHash = stringValue.hashCode();
      }

      // data is weighted by 961 and firstDate by 31. An empty list with both dates null hashes to
      // 1*961 = 961, and null data to 0.
      return (dataHash * 31 + firstDateHash) * 31 + lastDateHash;
   }

   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder();
      // ArrayList.toString renders the entries in brackets using each SleepData's toString.
      builder.append("HistorySleepResponse(data=");
      builder.append(this.data);
      builder.append(", firstDate=");
      builder.append(this.firstDate);
      builder.append(", lastDate=");
      builder.append(this.lastDate);
      builder.append(")");
      return builder.toString();
   }
}
