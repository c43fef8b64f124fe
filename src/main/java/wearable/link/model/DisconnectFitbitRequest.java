/*
 * Immutable request naming a business unit and a user under the JSON keys bu and userid, with
 * value-style equals, hashCode and toString. The constructor rejects null for either argument, so
 * an instance it builds holds two non-null strings.
 */
package wearable.link.model;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class DisconnectFitbitRequest {
    @SerializedName("bu")
    public final String businessUnit;
    @SerializedName("userid")
    public final String userId;

    public DisconnectFitbitRequest(String businessUnit, String userId) {
        // businessUnit is checked first, so when both arguments are null the exception names bu,
        // not userid; checkNotNullParameter throws before the throw null line is reached.
        if (businessUnit == null) {
            Intrinsics.checkNotNullParameter(null, "bu");
            throw null;
        } else if (userId != null) {
            this.businessUnit = businessUnit;
            this.userId = userId;
        } else {
            Intrinsics.checkNotNullParameter(null, "userid");
            throw null;
        }
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof DisconnectFitbitRequest) {
                DisconnectFitbitRequest disconnectFitbitRequest = (DisconnectFitbitRequest) other;
                if (Intrinsics.areEqual((Object) this.businessUnit, (Object) disconnectFitbitRequest.businessUnit) && Intrinsics.areEqual((Object) this.userId, (Object) disconnectFitbitRequest.userId)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int businessUnitHash;
        String businessUnit = this.businessUnit;
        int userIdHash = 0;
        if (businessUnit != null) {
            businessUnitHash = businessUnit.hashCode();
        } else {
            businessUnitHash = 0;
        }
        // Multiplies the first hash by 31 and adds the second: bu "a" (97) and userid "b" (98)
        // give 97*31 + 98 = 3,105.
        int result = businessUnitHash * 31;
        String userId = this.userId;
        if (userId != null) {
            userIdHash = userId.hashCode();
        }
        return result + userIdHash;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("DisconnectFitbitRequest(bu=");
        sb.append(this.businessUnit);
        sb.append(", userid=");
        sb.append(this.userId);
        sb.append(")");
        return sb.toString();
    }
}
