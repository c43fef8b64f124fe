/*
 * Gson target holding a boxed Boolean status, which stays null when the reply omits "status", so
 * callers must check for null before unboxing it.
 */
package app.auth.model;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class CheckUsernameResponse {

    @SerializedName("status")
    public Boolean status;

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (other instanceof CheckUsernameResponse) {
            CheckUsernameResponse response = (CheckUsernameResponse) other;
            return Intrinsics.areEqual(status, response.status);
        } else {
            return false;
        }
    }

    /**
     * Boolean.hashCode gives 1231 for true and 1237 for false, and an absent value gives 0, so all
     * three states hash differently.
     */
    @Override
    public int hashCode() {
        Boolean statusValue = status;
        return statusValue != null ? statusValue.hashCode() : 0;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("CheckUsernameResponse(status=")
                .append(status)
                .append(")");
        return builder.toString();
    }
}
