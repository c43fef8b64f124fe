/*
 * Wraps the single uid sent to ask for tracker status. Equality, hash and text form all follow
 * that one field, so two requests with the same uid are equal and share a hash.
 */
package app.api.model;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class TrackersStatusRequest
{
    @SerializedName("uid")
    public final String uid;

    public TrackersStatusRequest(String uid) {
        this.uid = uid;
    }

    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof TrackersStatusRequest) {
                TrackersStatusRequest that = (TrackersStatusRequest) other;
                if (Intrinsics.areEqual((Object) this.uid, (Object) that.uid)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    /**
     * A null uid hashes to 0, consistent with equals treating two null uids as equal.
     */
    public int hashCode() {
        String uid = this.uid;
        return uid != null ? uid.hashCode() : 0;
    }

    public String toString() {
        return "TrackersStatusRequest(uid=" + this.uid + ")";
    }
}
