/*
 * Holds a calorie-history result: a list of per-span HistoryCaloriesData entries, the first and
 * last date strings, and three Integer totals. @SerializedName maps each field to its JSON key.
 * The public fields are mutable. equals and hashCode on the list delegate to each element's own
 * equals and hashCode, so the whole result compares by value down to the entries.
 */
package app.activity.response;

import com.google.gson.annotations.SerializedName;
import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;

public final class HistoryCaloriesResponse {
   @SerializedName("data")
   public ArrayList<HistoryCaloriesData> data;
   @SerializedName("firstDate")
   public String firstDate;
   @SerializedName("lastDate")
   public String lastDate;
   @SerializedName("totalActive")
   public Integer totalActive;
   @SerializedName("totalCalories")
   public Integer totalCalories;
   @SerializedName("totalResting")
   public Integer totalResting;

   @Override
   public boolean equals(Object o) {
      if(this != o) {
         if(o instanceof HistoryCaloriesResponse) {
            HistoryCaloriesResponse other = (HistoryCaloriesResponse)o;
            // ArrayList equality is element by element and order-sensitive. The same entries in a
            // different order make two responses unequal.
            if(!Intrinsics.areEqual(this.data, other.data) || !Intrinsics.areEqual(this.firstDate, other.firstDate) || !Intrinsics.areEqual(this.lastDate, other.lastDate) || !Intrinsics.areEqual(this.totalActive, other.totalActive) || !Intrinsics.areEqual(this.totalCalories, other.totalCalories) || !Intrinsics.areEqual(this.totalResting, other.totalResting)) {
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
      // It starts at 0 so that a null totalResting adds nothing.
      int totalRestingHash = 0;
      ArrayList dataValue = this.data;
      int dataHash;
      if(dataValue != null) {
         // The List hash starts at 1 and folds each element's hash with factor 31, so an empty
         // list gives 1 here.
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

      Integer integerValue = this.totalActive;
      int totalActiveHash;
      if(integerValue != null) {
         totalActiveHash = integerValue.hashCode();
      } else {
         totalActiveHash = 0;
      }

      integerValue = this.totalCalories;
      int totalCaloriesHash;
      if(integerValue != null) {
         totalCaloriesHash = integerValue.hashCode();
      } else {
         totalCaloriesHash = 0;
      }

      integerValue = this.totalResting;
      if(integerValue != null) {
         totalRestingHash = integerValue.hashCode();
      }

      // Six fields, so data is weighted by 31^5. An empty data list with every other field null
      // gives 1*28629151 = 28629151, while null data gives 0.
      return ((((dataHash * 31 + firstDateHash) * 31 + lastDateHash) * 31 + totalActiveHash) * 31 + totalCaloriesHash) * 31 + totalRestingHash;
   }

   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder();
      // The list prints through ArrayList.toString as bracketed, comma-separated element text, so
      // each HistoryCaloriesData appears in full inside the brackets.
      builder.append("HistoryCaloriesResponse(data=");
      builder.append(this.data);
      builder.append(", firstDate=");
      builder.append(this.firstDate);
      builder.append(", lastDate=");
      builder.append(this.lastDate);
      builder.append(", totalActive=");
      builder.append(this.totalActive);
      builder.append(", totalCalories=");
      builder.append(this.totalCalories);
      builder.append(", totalResting=");
      builder.append(this.totalResting);
      builder.append(")");
      return builder.toString();
   }
}
