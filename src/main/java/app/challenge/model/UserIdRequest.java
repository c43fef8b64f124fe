/*
 * Immutable request body holding a single user id under the key "uid".
 */
package app.challenge.model;

import com.google.gson.annotations.SerializedName;

public final class UserIdRequest {
    @SerializedName("uid")
    public final String uid;


    public UserIdRequest(String uid) {
        this.uid = uid;
    }
}
