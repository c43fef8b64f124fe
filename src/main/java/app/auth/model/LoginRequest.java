/*
 * Immutable JSON body with username and password, field for field the same shape as
 * LoginCdgRequest but a separate type, so instances of the two never compare equal.
 */
package app.auth.model;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class LoginRequest {

    @SerializedName("username")
    public final String username;

    @SerializedName("password")
    public final String password;

    public LoginRequest(String username, String password) {
        this.username = username;
        this.password = password;
    }

    /**
     * The instanceof check means a LoginCdgRequest holding identical values still returns false.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (other instanceof LoginRequest) {
            LoginRequest request = (LoginRequest) other;
            return Intrinsics.areEqual(username, request.username)
                    && Intrinsics.areEqual(password, request.password);
        } else {
            return false;
        }
    }

    /**
     * Combines as username hash * 31 + password hash; both null gives 0.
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
        return "LoginRequest(username=" + username + ", password=" + password + ")";
    }
}
