/*
 * Immutable request body that Gson serialises under the keys userId, uriCallback and aliasName. It
 * compares, hashes and prints by value across all three fields, and only the callback URI must be
 * non-null.
 */
package app.strava.connect;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class ConnectStravaRequest {
    @SerializedName("userId")
    public final String userId;

    @SerializedName("uriCallback")
    @NotNull
    public final String uriCallback;

    @SerializedName("aliasName")
    public final String aliasName;

    /**
     * Returns true for the same instance, or for another ConnectStravaRequest whose three fields
     * match; Intrinsics.areEqual treats two nulls as equal.
     */
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof ConnectStravaRequest) {
                ConnectStravaRequest that = (ConnectStravaRequest) other;
                if (Intrinsics.areEqual(this.userId, that.userId) && Intrinsics.areEqual(this.uriCallback, that.uriCallback) && Intrinsics.areEqual(this.aliasName, that.aliasName)) {
                    return true;
                }
            }
            return false;
        } else {
            return true;
        }
    }

    public int hashCode() {
        String value = this.userId;
        // Folds the fields as (h(userId) * 31 + h(uriCallback)) * 31 + h(aliasName), with null
        // counting as 0, so equal requests hash alike.
        int hash = (value != null ? value.hashCode() : 0) * 31;
        value = this.uriCallback;
        int combined = (hash + (value != null ? value.hashCode() : 0)) * 31;
        value = this.aliasName;
        return combined + (value != null ? value.hashCode() : 0);
    }

    public String toString() {
        return "ConnectStravaRequest(userId=" + this.userId + ", uriCallback=" + this.uriCallback + ", aliasName=" + this.aliasName + ")";
    }

    public ConnectStravaRequest(String userId, @NotNull String uriCallback, String aliasName) {
        if (uriCallback == null) {
            // Throwing null raises a NullPointerException, so a null callback fails before any
            // field is assigned.
            throw null;
        } else {
            this.userId = userId;
            this.uriCallback = uriCallback;
            this.aliasName = aliasName;
        }
    }
}
