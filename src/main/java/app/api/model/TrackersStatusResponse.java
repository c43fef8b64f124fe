/*
 * Gson target for the tracker status reply, holding the devices list and the userData block. Both
 * fields are mutable and stay null if the reply lacks their keys. equals and hashCode delegate to
 * ArrayList and Device element by element, so they ignore each device's flags and level.
 */
package app.api.model;

import java.util.ArrayList;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class TrackersStatusResponse
{
    @SerializedName("devices")
    public ArrayList<Device> devices;

    @SerializedName("userData")
    public UserData userData;

    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof TrackersStatusResponse) {
                TrackersStatusResponse that = (TrackersStatusResponse) other;
                // ArrayList equality compares size, then each pair of devices in order with
                // Device.equals.
                if (Intrinsics.areEqual(this.devices, that.devices) && Intrinsics.areEqual(this.userData, that.userData)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    public int hashCode() {
        int result = (this.devices != null ? this.devices.hashCode() : 0) * 31;
        return result + (this.userData != null ? this.userData.hashCode() : 0);
    }

    public String toString() {
        return "TrackersStatusResponse(devices=" + this.devices + ", userData=" + this.userData + ")";
    }
}
