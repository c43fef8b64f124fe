/*
 * Immutable request holding one required user id, sent under the JSON key userId, with equals,
 * hashCode and toString over that single field.
 */
package wearable.link.model;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class DisconnectGoogleFitRequest {
    @SerializedName("userId")
    public final String userId;

    public DisconnectGoogleFitRequest(String userId) {
        // A null userId makes checkNotNullParameter throw naming uid, which matches neither the
        // field nor its JSON key.
        if (userId != null) {
            this.userId = userId;
        } else {
            Intrinsics.checkNotNullParameter(null, "uid");
            throw null;
        }
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            // Only instances of this class can be equal, so a DisconnectGarminRequest holding the
            // same id string never equals one of these.
            if (other instanceof DisconnectGoogleFitRequest) {
                if (Intrinsics.areEqual((Object) this.userId, (Object) ((DisconnectGoogleFitRequest) other).userId)) {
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
        if (userId != null) {
            return userId.hashCode();
        }
        return 0;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        // The label uid is neither the field name nor the @SerializedName key userId.
        sb.append("DisconnectGoogleFitRequest(uid=");
        sb.append(this.userId);
        sb.append(")");
        return sb.toString();
    }
}
