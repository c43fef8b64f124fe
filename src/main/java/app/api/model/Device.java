/*
 * Gson-mapped record for one tracker in the status reply, with every reading kept as a raw string.
 * The eleven annotated fields are filled from the JSON keys. flagA, flagB, flagC and level carry
 * no serialized name and are left out of equals, hashCode and toString, so a row's pending state
 * or level never changes its equality or hash.
 */
package app.api.model;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class Device
{
    @SerializedName("connect")
    public String connect;

    /**
     * A boxed Integer, so a reply without this key leaves it null rather than 0.
     */
    @SerializedName("device_id")
    public Integer deviceId;

    @SerializedName("device_name")
    public String deviceName;

    /**
     * Arrives as a string rather than a boolean, and nothing in this class parses it.
     */
    @SerializedName("isData")
    public String isData;

    @SerializedName("last_activity")
    public String lastActivity;

    @SerializedName("last_calories")
    public String lastCalories;

    @SerializedName("last_daily")
    public String lastDaily;

    @SerializedName("last_heartRate")
    public String lastHeartRate;

    @SerializedName("last_sleep")
    public String lastSleep;

    @SerializedName("last_steps")
    public String lastSteps;

    @SerializedName("last_stress")
    public String lastStress;

    /**
     * Of these three flags, only flagC is read in this class, through getPending.
     */
    public boolean flagA;
    public boolean flagB;
    public boolean flagC;

    public Integer level;

    public String getConnect() {
        return connect;
    }

    public Integer getDeviceId() {
        return deviceId;
    }

    /** A string resource id of the row's description, or null for a plain row. */
    public Integer getLevel() {
        return level;
    }

    /** True while a connect or disconnect of this tracker is under way. */
    public boolean getPending() {
        return flagC;
    }

    /**
     * Compares the eleven serialized fields null-safely with Intrinsics.areEqual. A null or
     * non-Device argument yields false.
     */
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof Device) {
                Device that = (Device) other;
                if (Intrinsics.areEqual((Object) this.connect, (Object) that.connect) && Intrinsics.areEqual(this.deviceId, that.deviceId) && Intrinsics.areEqual((Object) this.deviceName, (Object) that.deviceName) && Intrinsics.areEqual((Object) this.isData, (Object) that.isData) && Intrinsics.areEqual((Object) this.lastActivity, (Object) that.lastActivity) && Intrinsics.areEqual((Object) this.lastCalories, (Object) that.lastCalories) && Intrinsics.areEqual((Object) this.lastDaily, (Object) that.lastDaily) && Intrinsics.areEqual((Object) this.lastHeartRate, (Object) that.lastHeartRate) && Intrinsics.areEqual((Object) this.lastSleep, (Object) that.lastSleep) && Intrinsics.areEqual((Object) this.lastSteps, (Object) that.lastSteps) && Intrinsics.areEqual((Object) this.lastStress, (Object) that.lastStress)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    /**
     * Hashes the same eleven fields as equals, so equal devices hash alike. Each null field adds
     * 0, and the running total is multiplied by 31 before the next field is added, wrapping on int
     * overflow. A device with every field null hashes to 0.
     */
    public int hashCode() {
        int result = (this.connect != null ? this.connect.hashCode() : 0) * 31;
        result = (result + (this.deviceId != null ? this.deviceId.hashCode() : 0)) * 31;
        result = (result + (this.deviceName != null ? this.deviceName.hashCode() : 0)) * 31;
        result = (result + (this.isData != null ? this.isData.hashCode() : 0)) * 31;
        result = (result + (this.lastActivity != null ? this.lastActivity.hashCode() : 0)) * 31;
        result = (result + (this.lastCalories != null ? this.lastCalories.hashCode() : 0)) * 31;
        result = (result + (this.lastDaily != null ? this.lastDaily.hashCode() : 0)) * 31;
        result = (result + (this.lastHeartRate != null ? this.lastHeartRate.hashCode() : 0)) * 31;
        result = (result + (this.lastSleep != null ? this.lastSleep.hashCode() : 0)) * 31;
        result = (result + (this.lastSteps != null ? this.lastSteps.hashCode() : 0)) * 31;
        return result + (this.lastStress != null ? this.lastStress.hashCode() : 0);
    }

    /**
     * Shows the eleven serialized fields; the flags and level are not printed.
     */
    public String toString() {
        return "Device(connect=" + this.connect + ", deviceId=" + this.deviceId + ", deviceName=" + this.deviceName + ", isData=" + this.isData + ", lastActivity=" + this.lastActivity + ", lastCalories=" + this.lastCalories + ", lastDaily=" + this.lastDaily + ", lastHeartRate=" + this.lastHeartRate + ", lastSleep=" + this.lastSleep + ", lastSteps=" + this.lastSteps + ", lastStress=" + this.lastStress + ")";
    }
}
