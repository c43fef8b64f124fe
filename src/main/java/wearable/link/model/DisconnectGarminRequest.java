/*
 * Immutable request holding one required user id, sent under the JSON key USER_ID, with equals,
 * hashCode and toString over that single field.
 */
package wearable.link.model;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class DisconnectGarminRequest {
    @SerializedName("USER_ID")
    public final String userId;

    public DisconnectGarminRequest(String userId) {
        // A null userId makes checkNotNullParameter throw with the parameter name uid, not userId,
        // so error messages show uid.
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
            if (other instanceof DisconnectGarminRequest) {
                if (Intrinsics.areEqual((Object) this.userId, (Object) ((DisconnectGarminRequest) other).userId)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // With one field the hash is just the user id's String hash, for example "b" gives 98,
        // with no multiply by 31.
        String userId = this.userId;
        if (userId != null) {
            return userId.hashCode();
        }
        return 0;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        // The label uid is neither the field name nor the @SerializedName key USER_ID.
        sb.append("DisconnectGarminRequest(uid=");
        sb.append(this.userId);
        sb.append(")");
        return sb.toString();
    }
}
