/*
 * Carries the five string parameters of a heart-rate-history query, each bound to a JSON key by
 * @SerializedName. The fields are final and set only by the constructor, so the request is fixed
 * once built. Value equality and hashing cover all five fields in declaration order.
 */
package app.activity.response;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class HistoryHeartRateRequest {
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
    * Stores each argument unchanged; nothing rejects null or checks the date strings against each
    * other.
    */
   public HistoryHeartRateRequest(String deviceCode, String endDate, String mode, String startDate, String uid) {
      this.deviceCode = deviceCode;
      this.endDate = endDate;
      this.mode = mode;
      this.startDate = startDate;
      this.uid = uid;
   }

   @Override
   public boolean equals(Object o) {
      if(this != o) {
         if(o instanceof HistoryHeartRateRequest) {
            HistoryHeartRateRequest other = (HistoryHeartRateRequest)o;
            // A request equals itself at once. Otherwise the argument must be a
            // HistoryHeartRateRequest whose five fields all match null-safely.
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
      // 0 is the share of a null uid; the else branches give the same 0 to the other null fields.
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

      // Worked weights: deviceCode ×923521, endDate ×29791, mode ×961, startDate ×31, uid ×1. Two
      // requests that differ in any field usually hash differently, though equal hashes do not
      // prove equality.
      return (((deviceCodeHash * 31 + endDateHash) * 31 + modeHash) * 31 + startDateHash) * 31 + uidHash;
   }

   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder();
      // Text form lists the fields in declaration order, with null for missing values.
      builder.append("HistoryHeartRateRequest(deviceCode=");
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
