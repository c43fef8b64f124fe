/*
 * Carries the five string parameters of a calorie-history query: device code, date range, mode and
 * uid. Each is bound to a JSON key by @SerializedName. All fields are final and set once in the
 * constructor, so an instance cannot change after it is built. Two requests with the same five
 * values are equal and hash alike.
 */
package app.activity.response;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class HistoryCaloriesRequest {
   @SerializedName("deviceCode")
   public final String deviceCode;
   @SerializedName("endDate")
   public final String endDate;
   @SerializedName("mode")
   public final String mode;
   @SerializedName("startDate")
   public final String startDate;
   @SerializedName("uid")
   public final String uid;

   /**
    * Assigns the arguments as given, with no null or format checks. Any of the five may be null,
    * and equals, hashCode and toString all accept that.
    */
   public HistoryCaloriesRequest(String deviceCode, String endDate, String mode, String startDate, String uid) {
      this.deviceCode = deviceCode;
      this.endDate = endDate;
      this.mode = mode;
      this.startDate = startDate;
      this.uid = uid;
   }

   @Override
   public boolean equals(Object o) {
      if(this != o) {
         if(o instanceof HistoryCaloriesRequest) {
            HistoryCaloriesRequest other = (HistoryCaloriesRequest)o;
            // Every one of the five fields must match through null-safe Intrinsics.areEqual, so
            // two requests differing only in mode or uid are unequal.
            if(!Intrinsics.areEqual(this.deviceCode, other.deviceCode) || !Intrinsics.areEqual(this.endDate, other.endDate) || !Intrinsics.areEqual(this.mode, other.mode) || !Intrinsics.areEqual(this.startDate, other.startDate) || !Intrinsics.areEqual(this.uid, other.uid)) {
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
      // It defaults to 0, which stands for a null uid; the other fields get 0 through their else
      // branches.
      int uidHash = 0;
      String deviceCodeValue = this.deviceCode;
      int deviceCodeHash;
      if(deviceCodeValue != null) {
         deviceCodeHash = deviceCodeValue.hashCode();
      } else {
         deviceCodeHash = 0;
      }

      String stringValue = this.endDate;
      int endDateHash;
      if(stringValue != null) {
         endDateHash = stringValue.hashCode();
      } else {
         endDateHash = 0;
      }

      stringValue = this.mode;
      int modeHash;
      if(stringValue != null) {
         modeHash = stringValue.hashCode();
      } else {
         modeHash = 0;
      }

      stringValue = this.startDate;
      int startDateHash;
      if(stringValue != null) {
         startDateHash = stringValue.hashCode();
      } else {
         startDateHash = 0;
      }

      stringValue = this.uid;
      if(stringValue != null) {
         uidHash = stringValue.hashCode();
      }

      // Multiplying by 31 at each step gives each field its own weight. deviceCode is scaled by
      // 31^4 = 923521 and uid by 1, so with only uid set the hash equals uid.hashCode(), and an
      // all-null request hashes to 0.
      return (((deviceCodeHash * 31 + endDateHash) * 31 + modeHash) * 31 + startDateHash) * 31 + uidHash;
   }

   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder();
      // The output lists all five values in declaration order, writing null for absent ones.
      builder.append("HistoryCaloriesRequest(deviceCode=");
      builder.append(this.deviceCode);
      builder.append(", endDate=");
      builder.append(this.endDate);
      builder.append(", mode=");
      builder.append(this.mode);
      builder.append(", startDate=");
      builder.append(this.startDate);
      builder.append(", uid=");
      builder.append(this.uid);
      builder.append(")");
      return builder.toString();
   }
}
