/*
 * Gson target wrapping a nested LoginData object under "data" plus a message string. Equality and
 * hashing delegate to LoginData's own value-based equals and hashCode, so two responses with equal
 * payloads compare equal.
 */
package app.auth.model;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class LoginCdgResponse {

    @SerializedName("data")
    public LoginData data;

    @SerializedName("message")
    public String message;

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (other instanceof LoginCdgResponse) {
            LoginCdgResponse response = (LoginCdgResponse) other;
            return Intrinsics.areEqual(data, response.data)
                    && Intrinsics.areEqual(message, response.message);
        } else {
            return false;
        }
    }

    /**
     * A null data contributes 0; the result is dataHash * 31 + messageHash.
     */
    @Override
    public int hashCode() {
        LoginData data = this.data;
        int hashcode = data != null ? data.hashCode() : 0;

        String text = message;
        return hashcode * 31 + (text != null ? text.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "LoginCdgResponse(data=" + data + ", message=" + message + ")";
    }
}
