/*
 * Gson target of the same shape as LoginCdgResponse, with a nested LoginData under "data" and a
 * message. Because it is a separate type, equals rejects a LoginCdgResponse even when the contents
 * match.
 */
package app.auth.model;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class LoginResponse {

    @SerializedName("data")
    public LoginData data;

    @SerializedName("message")
    public String message;

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (other instanceof LoginResponse) {
            LoginResponse response = (LoginResponse) other;
            return Intrinsics.areEqual(data, response.data)
                    && Intrinsics.areEqual(message, response.message);
        } else {
            return false;
        }
    }

    /**
     * Delegates to LoginData.hashCode for the nested part, using 0 if data is null.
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
        return "LoginResponse(data=" + data + ", message=" + message + ")";
    }
}
