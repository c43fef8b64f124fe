/*
 * Wraps the single uid sent with a profile lookup, with equality, hash and text form following
 * that field alone. Because equals checks the exact class, it never equals a TrackersStatusRequest
 * that holds the same uid.
 */
package app.api.model;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class UserProfileRequest
{
    @SerializedName("uid")
    public final String uid;

    public UserProfileRequest(String uid) {
        this.uid = uid;
    }

    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof UserProfileRequest) {
                UserProfileRequest that = (UserProfileRequest) other;
                if (Intrinsics.areEqual((Object) this.uid, (Object) that.uid)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    /**
     * A null uid hashes to 0, consistent with equals treating two null uids as equal.
     */
    public int hashCode() {
        String uid = this.uid;
        return uid != null ? uid.hashCode() : 0;
    }

    public String toString() {
        return "UserProfileRequest(uid=" + this.uid + ")";
    }
}
