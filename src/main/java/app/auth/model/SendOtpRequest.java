/*
 * Immutable JSON body asking for a one-time code, holding one string that Gson writes under
 * "email".
 */
package app.auth.model;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class SendOtpRequest {

    @SerializedName("email")
    public final String email;

    /**
     * The argument named username is stored as email, and toString labels the same value username.
     */
    public SendOtpRequest(String username) {
        this.email = username;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (other instanceof SendOtpRequest) {
            SendOtpRequest request = (SendOtpRequest) other;
            return Intrinsics.areEqual(email, request.email);
        } else {
            return false;
        }
    }

    /**
     * The hash is the email's hash, or 0 when email is null.
     */
    @Override
    public int hashCode() {
        String address = email;
        return address != null ? address.hashCode() : 0;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("SendOtpRequest(username=").append(email).append(")");
        return builder.toString();
    }
}
