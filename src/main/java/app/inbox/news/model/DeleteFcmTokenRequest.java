/*
 * Request body that Gson writes as a JSON object with one "token" key holding the FCM token;
 * equality and hashing rest on that token alone.
 */
package app.inbox.news.model;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class DeleteFcmTokenRequest {
    /**
     * Gson writes this field under "token", not under its Java name.
     */
    @SerializedName("token")
    public final String fcmToken;

    public DeleteFcmTokenRequest(String fcmToken) {
        this.fcmToken = fcmToken;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DeleteFcmTokenRequest)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.fcmToken, ((DeleteFcmTokenRequest) other).fcmToken)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // A null token hashes to 0, matching equals, which treats two null tokens as equal.
        String fcmToken = this.fcmToken;
        if (fcmToken != null) {
            return fcmToken.hashCode();
        }
        return 0;
    }

    @Override
    public String toString() {
        return new StringBuilder("DeleteFCMTokenRequest(fcmToken=").append(this.fcmToken).append(")").toString();
    }
}
