/*
 * Mutable Gson target for the reply to a one-time-code check, holding status, token and uid
 * strings read from the matching JSON keys. A field stays null when its key is absent, and equals,
 * hashCode and toString all accept that.
 */
package app.auth.model;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class CheckOtpResponse {

    @SerializedName("status")
    public String status;

    @SerializedName("token")
    public String token;

    @SerializedName("uid")
    public String uid;

    /**
     * Equal only when all three fields match pairwise, with null matching null.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (other instanceof CheckOtpResponse) {
            CheckOtpResponse response = (CheckOtpResponse) other;
            return Intrinsics.areEqual(status, response.status)
                    && Intrinsics.areEqual(token, response.token)
                    && Intrinsics.areEqual(uid, response.uid);
        } else {
            return false;
        }
    }

    /**
     * Folds the three hashes left to right with 31; all-null yields 0, and status "a" alone gives
     * 97 * 31 * 31 = 93217.
     */
    @Override
    public int hashCode() {
        String statusValue = status;
        int hashcode = statusValue != null ? statusValue.hashCode() : 0;

        String tokenValue = token;
        int tokenHash = tokenValue != null ? tokenValue.hashCode() : 0;

        String uidValue = uid;
        int uidHash = uidValue != null ? uidValue.hashCode() : 0;

        return ((hashcode * 31 + tokenHash) * 31) + uidHash;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("CheckOtpResponse(status=")
                .append(status)
                .append(", token=")
                .append(token)
                .append(", uid=")
                .append(uid)
                .append(")");
        return builder.toString();
    }
}
