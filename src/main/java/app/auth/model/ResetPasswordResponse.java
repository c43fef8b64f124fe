/*
 * Gson target for a reset reply with a boxed Integer errorCode, a message and a status. errorCode
 * stays null when its key is missing; for equality that differs from a code of 0, but both hash to
 * 0.
 */
package app.auth.model;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class ResetPasswordResponse {

    @SerializedName("errorCode")
    public Integer errorCode;

    @SerializedName("message")
    public String message;

    @SerializedName("status")
    public String status;

    /**
     * Compares errorCode, message and status null-safely; Integer equality is by value.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (other instanceof ResetPasswordResponse) {
            ResetPasswordResponse resetPasswordResponse = (ResetPasswordResponse) other;
            return Intrinsics.areEqual(errorCode, resetPasswordResponse.errorCode)
                    && Intrinsics.areEqual(message, resetPasswordResponse.message)
                    && Intrinsics.areEqual(status, resetPasswordResponse.status);
        } else {
            return false;
        }
    }

    /**
     * Same 31-fold as the other three-field models, split into steps; errorCode 5 with a null
     * message and status gives (5 * 31 + 0) * 31 + 0 = 4805.
     */
    @Override
    public int hashCode() {
        Integer code = errorCode;
        int hashcode = code != null ? code.hashCode() : 0;

        String text = message;
        int codePart = hashcode * 31;
        int messageHash = text != null ? text.hashCode() : 0;

        String statusValue = status;
        int statusHash = statusValue != null ? statusValue.hashCode() : 0;
        return (codePart + messageHash) * 31 + statusHash;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("ResetPasswordResponse(errorCode=")
                .append(errorCode)
                .append(", message=")
                .append(message)
                .append(", status=")
                .append(status)
                .append(")");
        return builder.toString();
    }
}
