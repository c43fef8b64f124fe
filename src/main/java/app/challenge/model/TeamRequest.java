/*
 * Immutable request body naming a challenge and a user, both as strings, with value equality over
 * both.
 */
package app.challenge.model;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class TeamRequest {
    @SerializedName("challengeId")
    public final String challengeId;
    @SerializedName("uid")
    public final String uid;

    /**
     * challengeId comes first and uid second; both are strings, so the compiler cannot catch
     * swapped arguments.
     */
    public TeamRequest(String str, String str2) {
        this.challengeId = str;
        this.uid = str2;
    }

    /**
     * Equal when both strings match, null matching only null.
     */
    public boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof TeamRequest) && Intrinsics.areEqual((Object) this.challengeId, (Object) ((TeamRequest) obj).challengeId) && Intrinsics.areEqual((Object) this.uid, (Object) ((TeamRequest) obj).uid);
        }
        return true;
    }

    /**
     * The challengeId hash times 31 plus the uid hash, with 0 for a null field; two nulls give 0.
     */
    public int hashCode() {
        String str = this.challengeId;
        int i = 0;
        int hashCode = (str != null ? str.hashCode() : 0) * 31;
        String str2 = this.uid;
        if (str2 != null) {
            i = str2.hashCode();
        }
        return hashCode + i;
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("TeamRequest(challengeId=");
        sb.append(this.challengeId);
        sb.append(", uid=");
        sb.append(this.uid);
        sb.append(")");
        return sb.toString();
    }
}
