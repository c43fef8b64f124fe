/*
 * Gson-mapped wrapper for one nullable team id; two instances are equal when their teamId values
 * match, both null included, and a null id hashes to 0.
 */
package app.challenge.model;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class MyTeamRank {
    @SerializedName("teamId")
    public Integer teamId;

    public boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof MyTeamRank) && Intrinsics.areEqual((Object) this.teamId, (Object) ((MyTeamRank) obj).teamId);
        }
        return true;
    }

    public int hashCode() {
        Integer num = this.teamId;
        if (num != null) {
            return num.hashCode();
        }
        return 0;
    }

    public String toString() {
        return "MyTeamRank(teamId=" + this.teamId + ")";
    }
}
