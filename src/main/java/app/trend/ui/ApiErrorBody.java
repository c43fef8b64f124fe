/*
 * Holds an error payload that Gson fills from the JSON keys "Message" and "backendError".
 * Equality, hashing and toString all work over those two nullable fields.
 */
package app.trend.ui;

import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;

public final class ApiErrorBody {
    @SerializedName("Message")
    public String message;

    @SerializedName("backendError")
    public Boolean backendError;

    /**
     * Two bodies are equal when both fields match by null-safe comparison. The same reference
     * returns true at once, and any other type gives false.
     */
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof ApiErrorBody) {
                ApiErrorBody apiErrorBody = (ApiErrorBody) obj;
                if (!Intrinsics.areEqual((Object) this.message, (Object) apiErrorBody.message) || !Intrinsics.areEqual(this.backendError, apiErrorBody.backendError)) {
                    return false;
                }
                return true;
            }
            return false;
        }
        return true;
    }

    /**
     * The hash is 31 times the message hash plus the flag hash, with null counting as 0. So a null
     * message with backendError true hashes to 1231.
     */
    public int hashCode() {
        String str = this.message;
        int i = 0;
        int hashCode = (str != null ? str.hashCode() : 0) * 31;
        Boolean bool = this.backendError;
        if (bool != null) {
            i = bool.hashCode();
        }
        return hashCode + i;
    }

    public String toString() {
        StringBuilder sb = new StringBuilder("ApiErrorBody(message=");
        sb.append(this.message);
        sb.append(", backendError=");
        sb.append(this.backendError);
        sb.append(")");
        return sb.toString();
    }
}
