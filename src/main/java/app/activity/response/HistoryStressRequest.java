/*
 * Carries the five string parameters of a stress-history query, each bound to a JSON key by
 * @SerializedName. The fields are final and assigned only in the constructor, so a request cannot
 * change once built. Equality, hashing and the text form all use the same five fields in
 * declaration order.
 */
package app.activity.response;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class HistoryStressRequest {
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
    * Each argument is stored unchanged; null is accepted for every field.
    */
   public HistoryStressRequest(String deviceCode, String endDate, String mode, String startDate, String uid) {
      this.deviceCode = deviceCode;
      this.endDate = endDate;
      this.mode = mode;
      this.startDate = startDate;
      this.uid = uid;
   }

   @Override
   public boolean equals(Object o) {
      if(this != o) {
         if(o instanceof HistoryStressRequest) {
            HistoryStressRequest other = (HistoryStressRequest)o;
            // All five fields must match through null-safe Intrinsics.areEqual. A different type
            // or null argument returns false earlier.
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
      // 0 covers a null uid; the if below replaces it only when uid is present.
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

      // Horner-style folding with 31. With only deviceCode set, the hash is
      // deviceCode.hashCode()*923521, wrapping on int overflow.
      return (((deviceCodeHash * 31 + endDateHash) * 31 + modeHash) * 31 + startDateHash) * 31 + uidHash;
   }

   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder();
      // The text form lists the five fields in declaration order, with null for unset values.
      builder.append("HistoryStressRequest(deviceCode=");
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
