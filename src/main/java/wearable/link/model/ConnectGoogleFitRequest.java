/*
 * Immutable request carrying a user id, a callback URI and an alias under the JSON keys userId,
 * uriCallback and aliasName, with value-style equals, hashCode and toString over all three. Only
 * uriCallback is required at construction; the other two may be null.
 */
package wearable.link.model;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class ConnectGoogleFitRequest {
    @SerializedName("userId")
    public final String userId;
    @SerializedName("uriCallback")
    public final String uriCallback;
    @SerializedName("aliasName")
    public final String aliasName;

    public ConnectGoogleFitRequest(String userId, String uriCallback, String aliasName) {
        // A null uriCallback makes Intrinsics.checkNotNullParameter throw, naming the parameter
        // uriCallback, so the throw null below is not reached and no object is created.
        if (uriCallback != null) {
            this.userId = userId;
            this.uriCallback = uriCallback;
            this.aliasName = aliasName;
            return;
        }
        Intrinsics.checkNotNullParameter(null, "uriCallback");
        throw null;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof ConnectGoogleFitRequest) {
                ConnectGoogleFitRequest connectGoogleFitRequest = (ConnectGoogleFitRequest) other;
                if (Intrinsics.areEqual((Object) this.userId, (Object) connectGoogleFitRequest.userId) && Intrinsics.areEqual((Object) this.uriCallback, (Object) connectGoogleFitRequest.uriCallback) && Intrinsics.areEqual((Object) this.aliasName, (Object) connectGoogleFitRequest.aliasName)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String userId = this.userId;
        // Folds the three fields in declaration order with multiplier 31 and 0 for null: userId
        // null, uriCallback "u" (117) and aliasName null give (0*31 + 117)*31 + 0 = 3,627.
        int result = (userId != null ? userId.hashCode() : 0) * 31;
        String uriCallback = this.uriCallback;
        result = (result + (uriCallback != null ? uriCallback.hashCode() : 0)) * 31;
        String aliasName = this.aliasName;
        return result + (aliasName != null ? aliasName.hashCode() : 0);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("ConnectGoogleFitRequest(userId=");
        sb.append(this.userId);
        sb.append(", uriCallback=");
        sb.append(this.uriCallback);
        sb.append(", aliasName=");
        sb.append(this.aliasName);
        sb.append(")");
        return sb.toString();
    }
}
