/*
 * Immutable JSON body pairing an account identifier with a one-time code; Gson writes username
 * under the key "email" and otpCode under "otpCode". Equality and hashing are value-based over
 * both fields, so two requests built from the same strings compare equal.
 */
package app.auth.model;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class CheckOtpRequest {

    @SerializedName("email")
    public final String username;

    @SerializedName("otpCode")
    public final String otpCode;

    public CheckOtpRequest(String username, String otpCode) {
        this.username = username;
        this.otpCode = otpCode;
    }

    /**
     * Fields are compared null-safely through Intrinsics.areEqual, so two null usernames count as
     * equal.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (other instanceof CheckOtpRequest) {
            CheckOtpRequest check = (CheckOtpRequest) other;
            return Intrinsics.areEqual(username, check.username)
                    && Intrinsics.areEqual(otpCode, check.otpCode);
        } else {
            return false;
        }
    }

    /**
     * Uses Java's 31-multiplier scheme with 0 for null; username "a" (hash 97) and a null code
     * give 97 * 31 + 0 = 3007.
     */
    @Override
    public int hashCode() {
        String name = username;
        int hashcode = name != null ? name.hashCode() : 0;

        String code = otpCode;
        int codeHash = code != null ? code.hashCode() : 0;
        return (hashcode * 31) + codeHash;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("CheckOtpRequest(username=")
                .append(username)
                .append(", otpCode=")
                .append(otpCode)
                .append(")");
        return builder.toString();
    }
}
