/*
 * Request body carrying an FCM token together with a uid and a language, which Gson writes as
 * "token", "uid" and "language". All three are set once in the constructor and take part in
 * equals, hashCode and toString.
 */
package app.inbox.news.model;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class UpdateFcmTokenRequest {
    /**
     * This field is serialized under "token", the same key DeleteFcmTokenRequest uses.
     */
    @SerializedName("token")
    public final String fcmToken;
    @SerializedName("uid")
    public final String uid;
    @SerializedName("language")
    public final String language;

    public UpdateFcmTokenRequest(String fcmToken, String uid, String language) {
        this.fcmToken = fcmToken;
        this.uid = uid;
        this.language = language;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof UpdateFcmTokenRequest)) {
            return false;
        }
        UpdateFcmTokenRequest updateFcmTokenRequest = (UpdateFcmTokenRequest) other;
        // All three fields must match under null-safe equality, so any single difference makes two
        // requests unequal.
        if (!Intrinsics.areEqual(this.fcmToken, updateFcmTokenRequest.fcmToken) || !Intrinsics.areEqual(this.uid, updateFcmTokenRequest.uid) || !Intrinsics.areEqual(this.language, updateFcmTokenRequest.language)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String fcmToken = this.fcmToken;
        int languageHash = 0;
        // Fields are folded in order with a 31 multiplier: "a", "b" and "c" (hashes 97, 98 and 99)
        // give (97 × 31 + 98) × 31 + 99 = 96354.
        int result = (fcmToken != null ? fcmToken.hashCode() : 0) * 31;
        String uid = this.uid;
        int result2 = (result + (uid != null ? uid.hashCode() : 0)) * 31;
        String language = this.language;
        if (language != null) {
            languageHash = language.hashCode();
        }
        return result2 + languageHash;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("UpdateFCMTokenRequest(fcmToken=");
        builder.append(this.fcmToken);
        builder.append(", uid=");
        builder.append(this.uid);
        builder.append(", language=");
        builder.append(this.language);
        builder.append(")");
        return builder.toString();
    }
}
