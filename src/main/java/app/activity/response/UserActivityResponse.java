/*
 * Holds one page of activity records mapped from JSON by Gson through @SerializedName. The outer
 * object takes the keys data, maxPage and maxRow, and each element of data becomes an
 * ActivitiesInfo whose fields take upper-case keys. Both classes give value semantics through
 * equals, hashCode and toString, each built from the same field list in the same order, with
 * Intrinsics.areEqual making each comparison null-safe. The outer equals and hashCode reach into
 * the list, so comparing two responses compares their activities element by element.
 */
package app.activity.response;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

/**
 * Keys missing from the JSON leave the matching field null, which is why all three fields are
 * reference types and every member below guards against null.
 */
public final class UserActivityResponse {
    /**
     * The list keeps the JSON array order, and ArrayList equality is order-sensitive, so the same
     * activities in another order make two responses unequal.
     */
    @SerializedName("data")
    public ArrayList<ActivitiesInfo> activitiesInfo;
    @SerializedName("maxPage")
    public Integer maxPage;
    @SerializedName("maxRow")
    public Integer maxRow;

    /**
     * Returns true at once for the same reference and false for null or another type, since
     * instanceof fails. Otherwise it is true only when all three fields match, with two nulls
     * counting as a match.
     */
    @Override
    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof UserActivityResponse) {
                UserActivityResponse other = (UserActivityResponse) o;
                if (Intrinsics.areEqual(activitiesInfo, other.activitiesInfo)
                        && Intrinsics.areEqual(maxPage, other.maxPage)
                        && Intrinsics.areEqual(maxRow, other.maxRow)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        ArrayList<ActivitiesInfo> activitiesInfo = this.activitiesInfo;
        // Folds the fields with the multiply-by-31 scheme, and a null field adds 0. With
        // activitiesInfo and maxRow null and maxPage 2, the steps give 0, then (0 + 2) * 31 = 62,
        // then 62 + 0 = 62. Int overflow wraps silently.
        int result = (activitiesInfo != null ? activitiesInfo.hashCode() : 0) * 31;
        Integer maxPage = this.maxPage;
        result = (result + (maxPage != null ? maxPage.hashCode() : 0)) * 31;
        Integer maxRow = this.maxRow;
        return result + (maxRow != null ? maxRow.hashCode() : 0);
    }

    @Override
    public String toString() {
        // StringBuilder.append writes a null field as the text null; the list prints through its
        // own toString, which calls ActivitiesInfo.toString for each element.
        return new StringBuilder("UserActivityResponse(activitiesInfo=").append(activitiesInfo)
                .append(", maxPage=").append(maxPage)
                .append(", maxRow=").append(maxRow).append(")").toString();
    }

    /**
     * One activity record; every JSON-backed field is boxed or a String, so an absent key stays
     * null instead of becoming 0.
     */
    public static final class ActivitiesInfo {
        public boolean selected;

        @SerializedName("ACTIVITY_TYPE")
        public String activityType;

        @SerializedName("ACTIVITY_TYPE_CODE")
        public Integer activityTypeCode;

        @SerializedName("CALORIES")
        public Integer calories;

        @SerializedName("DEVICE_ID")
        public Integer deviceID;

        @SerializedName("DEVICE_NAME")
        public String deviceName;

        @SerializedName("DISTANCE")
        public Double distance;

        @SerializedName("DURATION_MINUTE")
        public Integer durationMinute;

        @SerializedName("DURATION_SEC")
        public Integer durationSec;

        @SerializedName("DURATION_TOTAL_SEC")
        public Integer durationTotalSec;

        @SerializedName("ELEVATION_GAIN")
        public Integer elevationGain;

        @SerializedName("HAVE_GPS")
        public String haveGps;

        @SerializedName("HEART_RATE")
        public Integer heartRate;

        @SerializedName("LATITUDE")
        public Double latitude;

        @SerializedName("LONGITUDE")
        public Double longitude;

        @SerializedName("PACE")
        public String pace;

        /**
         * The JSON key AVG_SPEED lands in a field named speed, so toString shows a name that
         * differs from the wire key.
         */
        @SerializedName("AVG_SPEED")
        public Double speed;

        @SerializedName("PK_ID")
        public Integer pkID;

        @SerializedName("RowNum")
        public Integer rowNum;

        @SerializedName("TIMESTAMP")
        public String timestamp;

        @SerializedName("USER_ID")
        public String userID;

        // "selected" is not part of equality, hash or string form
        @Override
        public boolean equals(Object o) {
            if (this != o) {
                if (o instanceof ActivitiesInfo) {
                    ActivitiesInfo other = (ActivitiesInfo) o;
                    // Compares 20 fields in declaration order and stops at the first mismatch.
                    if (Intrinsics.areEqual((Object) activityType, (Object) other.activityType)
                            && Intrinsics.areEqual(activityTypeCode, other.activityTypeCode)
                            && Intrinsics.areEqual(calories, other.calories)
                            && Intrinsics.areEqual(deviceID, other.deviceID)
                            && Intrinsics.areEqual((Object) deviceName, (Object) other.deviceName)
                            && Intrinsics.areEqual(distance, other.distance)
                            && Intrinsics.areEqual(durationMinute, other.durationMinute)
                            && Intrinsics.areEqual(durationSec, other.durationSec)
                            && Intrinsics.areEqual(durationTotalSec, other.durationTotalSec)
                            && Intrinsics.areEqual(elevationGain, other.elevationGain)
                            && Intrinsics.areEqual((Object) haveGps, (Object) other.haveGps)
                            && Intrinsics.areEqual(heartRate, other.heartRate)
                            && Intrinsics.areEqual(latitude, other.latitude)
                            && Intrinsics.areEqual(longitude, other.longitude)
                            && Intrinsics.areEqual((Object) pace, (Object) other.pace)
                            && Intrinsics.areEqual(speed, other.speed)
                            && Intrinsics.areEqual(pkID, other.pkID)
                            && Intrinsics.areEqual(rowNum, other.rowNum)
                            && Intrinsics.areEqual((Object) timestamp, (Object) other.timestamp)
                            && Intrinsics.areEqual((Object) userID, (Object) other.userID)) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }

        /**
         * Uses the same 20 fields in the same order as equals, so equal records hash alike; a
         * field added here must also be compared in equals.
         */
        @Override
        public int hashCode() {
            String activityType = this.activityType;
            // Example: a record whose activityType is "a" and every other field null gives 97 * 31
            // here, then 18 more steps each add 0 and multiply by 31, and the last adds 0, so the
            // result is 97 * 31^19 wrapped to int.
            int result = (activityType != null ? activityType.hashCode() : 0) * 31;
            Integer activityTypeCode = this.activityTypeCode;
            result = (result + (activityTypeCode != null ? activityTypeCode.hashCode() : 0)) * 31;
            Integer calories = this.calories;
            result = (result + (calories != null ? calories.hashCode() : 0)) * 31;
            Integer deviceID = this.deviceID;
            result = (result + (deviceID != null ? deviceID.hashCode() : 0)) * 31;
            String deviceName = this.deviceName;
            result = (result + (deviceName != null ? deviceName.hashCode() : 0)) * 31;
            Double distance = this.distance;
            result = (result + (distance != null ? distance.hashCode() : 0)) * 31;
            Integer durationMinute = this.durationMinute;
            result = (result + (durationMinute != null ? durationMinute.hashCode() : 0)) * 31;
            Integer durationSec = this.durationSec;
            result = (result + (durationSec != null ? durationSec.hashCode() : 0)) * 31;
            Integer durationTotalSec = this.durationTotalSec;
            result = (result + (durationTotalSec != null ? durationTotalSec.hashCode() : 0)) * 31;
            Integer elevationGain = this.elevationGain;
            result = (result + (elevationGain != null ? elevationGain.hashCode() : 0)) * 31;
            String haveGps = this.haveGps;
            result = (result + (haveGps != null ? haveGps.hashCode() : 0)) * 31;
            Integer heartRate = this.heartRate;
            result = (result + (heartRate != null ? heartRate.hashCode() : 0)) * 31;
            Double latitude = this.latitude;
            result = (result + (latitude != null ? latitude.hashCode() : 0)) * 31;
            Double longitude = this.longitude;
            result = (result + (longitude != null ? longitude.hashCode() : 0)) * 31;
            String pace = this.pace;
            result = (result + (pace != null ? pace.hashCode() : 0)) * 31;
            Double speed = this.speed;
            result = (result + (speed != null ? speed.hashCode() : 0)) * 31;
            Integer pkID = this.pkID;
            result = (result + (pkID != null ? pkID.hashCode() : 0)) * 31;
            Integer rowNum = this.rowNum;
            result = (result + (rowNum != null ? rowNum.hashCode() : 0)) * 31;
            String timestamp = this.timestamp;
            result = (result + (timestamp != null ? timestamp.hashCode() : 0)) * 31;
            String userID = this.userID;
            return result + (userID != null ? userID.hashCode() : 0);
        }

        @Override
        public String toString() {
            // Lists every field except selected, in the order equals checks them.
            return new StringBuilder("ActivitiesInfo(activityType=").append(activityType)
                    .append(", activityTypeCode=").append(activityTypeCode)
                    .append(", calories=").append(calories)
                    .append(", deviceID=").append(deviceID)
                    .append(", deviceName=").append(deviceName)
                    .append(", distance=").append(distance)
                    .append(", durationMinute=").append(durationMinute)
                    .append(", durationSec=").append(durationSec)
                    .append(", durationTotalSec=").append(durationTotalSec)
                    .append(", elevationGain=").append(elevationGain)
                    .append(", haveGps=").append(haveGps)
                    .append(", heartRate=").append(heartRate)
                    .append(", latitude=").append(latitude)
                    .append(", longitude=").append(longitude)
                    .append(", pace=").append(pace)
                    .append(", speed=").append(speed)
                    .append(", pkID=").append(pkID)
                    .append(", rowNum=").append(rowNum)
                    .append(", timestamp=").append(timestamp)
                    .append(", userID=").append(userID)
                    .append(")").toString();
        }
    }
}
