/*
 * Immutable JSON body for setting a new password, carrying token, uid and password. uid and
 * password serialize under explicit keys, while token follows whatever field naming policy the
 * Gson instance applies. Equality and hashing cover all three fields in that order.
 */
package app.auth.model;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class ResetPasswordRequest {

    // Carries no serialized-name annotation, unlike the other fields.
    public final String token;

    @SerializedName("uid")
    public final String uid;

    @SerializedName("password")
    public final String password;

    /**
     * Stores the arguments as given, with no null checks.
     */
    public ResetPasswordRequest(String token, String uid, String password) {
        this.token = token;
        this.uid = uid;
        this.password = password;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (other instanceof ResetPasswordRequest) {
            ResetPasswordRequest request = (ResetPasswordRequest) other;
            return Intrinsics.areEqual(token, request.token)
                    && Intrinsics.areEqual(uid, request.uid)
                    && Intrinsics.areEqual(password, request.password);
        } else {
            return false;
        }
    }

    /**
     * The fold order is token, uid, password, so swapping the token and uid values changes the
     * hash; token "a", uid "b" and a null password give (97 * 31 + 98) * 31 = 96255.
     */
    @Override
    public int hashCode() {
        String tokenValue = token;
        int hashcode = tokenValue != null ? tokenValue.hashCode() : 0;

        String uidValue = uid;
        int uidHash = uidValue != null ? uidValue.hashCode() : 0;

        String pass = password;
        int passwordHash = pass != null ? pass.hashCode() : 0;

        return ((hashcode * 31 + uidHash) * 31) + passwordHash;
    }

    /**
     * Labels the password field as newPassword in this text, while its JSON key stays "password".
     */
    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("ResetPasswordRequest(token=")
                .append(token)
                .append(", uid=")
                .append(uid)
                .append(", newPassword=")
                .append(password)
                .append(")");
        return builder.toString();
    }
}
