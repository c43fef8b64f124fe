/*
 * Immutable uid and height strings that Gson writes under the keys "uid" and "height". The
 * constructor takes uid first and rejects null for either.
 */
package app.health.model;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class HeightRequest {
    @SerializedName("height")
    public final String height;
    @SerializedName("uid")
    public final String uid;


    public HeightRequest(String uid, String height) {
        Intrinsics.checkParameterIsNotNull(uid, "uid");
        Intrinsics.checkParameterIsNotNull(height, "height");
        this.uid = uid;
        this.height = height;
    }
}
