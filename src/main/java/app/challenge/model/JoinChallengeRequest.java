/*
 * Immutable request body pairing a numeric challenge id with a user id string, with value equality
 * over both fields.
 */
package app.challenge.model;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class JoinChallengeRequest {
    /**
     * Serialized as a JSON number, unlike the string challengeId in TeamRequest and
     * RankingChallengeRequest.
     */
    @SerializedName("challengeId")
    public final int challengeId;
    @SerializedName("uid")
    public final String uid;

    /**
     * No argument checks; uid may be null, and equals and hashCode then treat it as a value.
     */
    public JoinChallengeRequest(int i, String str) {
        this.challengeId = i;
        this.uid = str;
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof JoinChallengeRequest) {
                JoinChallengeRequest joinChallengeRequest = (JoinChallengeRequest) obj;
                if (this.challengeId == joinChallengeRequest.challengeId && Intrinsics.areEqual((Object) this.uid, (Object) joinChallengeRequest.uid)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    /**
     * challengeId times 31 plus the uid hash, or plus 0 for a null uid; for example, challengeId 2
     * with a null uid gives 62.
     */
    public int hashCode() {
        int i = this.challengeId * 31;
        String str = this.uid;
        return i + (str != null ? str.hashCode() : 0);
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("JoinChallengeRequest(challengeId=");
        sb.append(this.challengeId);
        sb.append(", uid=");
        sb.append(this.uid);
        sb.append(")");
        return sb.toString();
    }
}
