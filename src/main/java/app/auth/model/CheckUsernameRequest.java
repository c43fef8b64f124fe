/*
 * Single-field immutable JSON body carrying a username under the key "username". Equality and hash
 * rest only on that string, so the hash is username.hashCode(), or 0 when it is null.
 */
package app.auth.model;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class CheckUsernameRequest {

    @SerializedName("username")
    public final String username;

    public CheckUsernameRequest(String username) {
        this.username = username;
    }

    /**
     * Null-safe comparison; two requests with null usernames are equal.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (other instanceof CheckUsernameRequest) {
            CheckUsernameRequest check = (CheckUsernameRequest) other;
            return Intrinsics.areEqual(username, check.username);
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        String name = username;
        return name != null ? name.hashCode() : 0;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("CheckUsernameRequest(username=")
                .append(username)
                .append(")");
        return builder.toString();
    }
}
