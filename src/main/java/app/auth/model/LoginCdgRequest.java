/*
 * Immutable JSON body with username and password under keys of the same names. Value equality
 * covers both fields, and toString prints both values as they are.
 */
package app.auth.model;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class LoginCdgRequest {

    @SerializedName("username")
    public final String username;

    @SerializedName("password")
    public final String password;

    public LoginCdgRequest(String username, String password) {
        this.username = username;
        this.password = password;
    }

    /**
     * Both fields must match null-safely; the same instance returns true at once.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (other instanceof LoginCdgRequest) {
            LoginCdgRequest cdgRequest = (LoginCdgRequest) other;
            return Intrinsics.areEqual(username, cdgRequest.username)
                    && Intrinsics.areEqual(password, cdgRequest.password);
        } else {
            return false;
        }
    }

    /**
     * Username hash times 31 plus password hash, with nulls as 0; "a" and "b" give 97 * 31 + 98 =
     * 3105.
     */
    @Override
    public int hashCode() {
        String name = username;
        int hashcode = name != null ? name.hashCode() : 0;

        String pass = password;
        int passwordHash = pass != null ? pass.hashCode() : 0;
        return (hashcode * 31) + passwordHash;
    }

    @Override
    public String toString() {
        return "LoginCdgRequest(username=" + username + ", password=" + password + ")";
    }
}
