/*
 * Gson target for the reply to a code request, holding status and email strings, either of which
 * stays null when its key is missing.
 */
package app.auth.model;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class SendOtpResponse {

    @SerializedName("status")
    public String status;

    @SerializedName("email")
    public String email;

    /**
     * Both fields must match, with null matching null.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (other instanceof SendOtpResponse) {
            SendOtpResponse response = (SendOtpResponse) other;
            return Intrinsics.areEqual(status, response.status)
                    && Intrinsics.areEqual(email, response.email);
        } else {
            return false;
        }
    }

    /**
     * Status hash * 31 + email hash; status "a" with email "b" gives 97 * 31 + 98 = 3105.
     */
    @Override
    public int hashCode() {
        String statusValue = status;
        int hashcode = statusValue != null ? statusValue.hashCode() : 0;

        String address = email;
        int emailHash = address != null ? address.hashCode() : 0;
        return hashcode * 31 + emailHash;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("SendOtpResponse(status=")
                .append(status)
                .append(", email=")
                .append(email)
                .append(")");
        return builder.toString();
    }
}
