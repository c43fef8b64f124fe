/*
 * Nested payload held by both LoginResponse and LoginCdgResponse, carrying level, token and uid
 * strings. Those wrappers call its value-based equals and hashCode when comparing or hashing their
 * data field, so changing these methods alters both.
 */
package app.auth.model;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class LoginData {

    @SerializedName("level")
    public String level;

    @SerializedName("token")
    public String token;

    @SerializedName("uid")
    public String uid;

    /**
     * All three fields are compared null-safely in declaration order, and the first mismatch
     * returns false.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (other instanceof LoginData) {
            LoginData loginData = (LoginData) other;
            return Intrinsics.areEqual(level, loginData.level)
                    && Intrinsics.areEqual(token, loginData.token)
                    && Intrinsics.areEqual(uid, loginData.uid);
        } else {
            return false;
        }
    }

    /**
     * Same 31-fold as the wrapper types; level, token and uid each count as 0 when null.
     */
    @Override
    public int hashCode() {
        String levelValue = level;
        int hashcode = levelValue != null ? levelValue.hashCode() : 0;

        String tokenValue = token;
        int tokenHash = tokenValue != null ? tokenValue.hashCode() : 0;

        String uidValue = uid;
        int uidHash = uidValue != null ? uidValue.hashCode() : 0;

        return ((hashcode * 31 + tokenHash) * 31) + uidHash;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        return builder.append("LoginData(level=")
                        .append(level).append(", token=").append(token).append(", uid=")
                        .append(uid).append(")")
                .toString();
    }
}
