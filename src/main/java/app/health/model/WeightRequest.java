/*
 * Immutable uid and weight strings that Gson writes under the keys "uid" and "weight". The
 * constructor takes uid first and rejects null for either.
 */
package app.health.model;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class WeightRequest {
    @SerializedName("uid")
    public final String uid;
    @SerializedName("weight")
    public final String weight;


    public WeightRequest(String uid, String weight) {
        Intrinsics.checkParameterIsNotNull(uid, "uid");
        Intrinsics.checkParameterIsNotNull(weight, "weight");
        this.uid = uid;
        this.weight = weight;
    }
}
