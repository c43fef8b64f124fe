/*
 * Immutable request naming a business unit and a user under the JSON keys bu and userid, with
 * equals, hashCode and toString over both. It matches DisconnectFitbitRequest field for field, but
 * the instanceof check keeps the two types from ever being equal.
 */
package wearable.link.model;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class DisconnectStravaRequest {
    @SerializedName("bu")
    public final String businessUnit;
    @SerializedName("userid")
    public final String userId;

    public DisconnectStravaRequest(String businessUnit, String userId) {
        // bu is checked before userid, so with both null the exception names bu;
        // checkNotNullParameter throws, leaving throw null unreached.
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
            if (other instanceof DisconnectStravaRequest) {
                DisconnectStravaRequest disconnectStravaRequest = (DisconnectStravaRequest) other;
                if (Intrinsics.areEqual((Object) this.businessUnit, (Object) disconnectStravaRequest.businessUnit) && Intrinsics.areEqual((Object) this.userId, (Object) disconnectStravaRequest.userId)) {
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
        // Folds businessUnit then userId with multiplier 31, and the order matters: bu "b" with
        // userid "a" gives 98*31 + 97 = 3,135, unlike 3,105 for the swapped pair.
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
        sb.append("DisconnectStravaRequest(bu=");
        sb.append(this.businessUnit);
        sb.append(", userid=");
        sb.append(this.userId);
        sb.append(")");
        return sb.toString();
    }
}
