/*
 * Mutable reply that Gson fills from the JSON keys IsSuccess, Message and RedirectUri. Any of the
 * three may stay null when the key is absent, and equality, hashing and toString use all three.
 */
package app.strava.connect;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class ConnectStravaResponse {
    /**
     * A boxed Boolean, so an absent value stays null rather than reading as false.
     */
    @SerializedName("IsSuccess")
    public Boolean isSuccess;

    @SerializedName("Message")
    public String message;

    @SerializedName("RedirectUri")
    public String redirectUri;

    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof ConnectStravaResponse) {
                ConnectStravaResponse that = (ConnectStravaResponse) other;
                if (Intrinsics.areEqual(this.isSuccess, that.isSuccess) && Intrinsics.areEqual(this.message, that.message) && Intrinsics.areEqual(this.redirectUri, that.redirectUri)) {
                    return true;
                }
            }
            return false;
        } else {
            return true;
        }
    }

    public int hashCode() {
        Boolean success = this.isSuccess;
        // Uses the same 31-based fold as the request class, with null fields adding 0.
        int hash = (success != null ? success.hashCode() : 0) * 31;
        String value = this.message;
        hash = (hash + (value != null ? value.hashCode() : 0)) * 31;
        value = this.redirectUri;
        return hash + (value != null ? value.hashCode() : 0);
    }

    public String toString() {
        return "ConnectStravaResponse(isSuccess=" + this.isSuccess + ", message=" + this.message + ", redirectUri=" + this.redirectUri + ")";
    }
}
