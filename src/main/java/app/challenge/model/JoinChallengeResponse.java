/*
 * Gson-mapped reply holding one status string, with equality and hash based only on that string.
 */
package app.challenge.model;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class JoinChallengeResponse {
    @SerializedName("status")
    public String status;

    public boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof JoinChallengeResponse) && Intrinsics.areEqual((Object) this.status, (Object) ((JoinChallengeResponse) obj).status);
        }
        return true;
    }

    /**
     * A null status hashes to 0, so all instances with a null status are equal and share that
     * hash.
     */
    public int hashCode() {
        String str = this.status;
        if (str != null) {
            return str.hashCode();
        }
        return 0;
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("JoinChallengeResponse(status=");
        sb.append(this.status);
        sb.append(")");
        return sb.toString();
    }
}
