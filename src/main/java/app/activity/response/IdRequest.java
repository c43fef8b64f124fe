/*
 * Wraps one id for a request body, serialized under the JSON key "id"; the constructor throws on a
 * null id, naming the parameter, before storing it.
 */
package app.activity.response;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class IdRequest {

    @SerializedName("id")
    public final String identifier;

    public IdRequest(String id) {
        Intrinsics.checkParameterIsNotNull(id, "id");
        this.identifier = id;
    }
}
