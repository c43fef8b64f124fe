/*
 * Immutable request body asking for one page of a challenge ranking, with a team id and a user id.
 * Every field, the paging numbers included, is carried as a string. Values are fixed in the
 * constructor and compared, hashed and printed field by field.
 */
package app.challenge.model;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class RankingChallengeRequest {
    @SerializedName("challengeId")
    public final String challengeId;
    /**
     * Paging values are strings, so callers convert numbers to text before building the request.
     */
    @SerializedName("pageNumber")
    public final String pageNumber;
    @SerializedName("rowPerPage")
    public final String rowPerPage;
    /**
     * A string here, while Rank and TeamRank hold teamId as an Integer.
     */
    @SerializedName("teamId")
    public final String teamId;
    @SerializedName("uid")
    public final String uid;

    /**
     * Arguments map by position to challengeId, pageNumber, rowPerPage, teamId and uid. All five
     * are strings, so swapping two still compiles and the order must be kept by hand.
     */
    public RankingChallengeRequest(String str, String str2, String str3, String str4, String str5) {
        this.challengeId = str;
        this.pageNumber = str2;
        this.rowPerPage = str3;
        this.teamId = str4;
        this.uid = str5;
    }

    /**
     * Equal when all five strings match, null matching only null.
     */
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof RankingChallengeRequest) {
                RankingChallengeRequest rankingChallengeRequest = (RankingChallengeRequest) obj;
                if (Intrinsics.areEqual((Object) this.challengeId, (Object) rankingChallengeRequest.challengeId) && Intrinsics.areEqual((Object) this.pageNumber, (Object) rankingChallengeRequest.pageNumber) && Intrinsics.areEqual((Object) this.rowPerPage, (Object) rankingChallengeRequest.rowPerPage) && Intrinsics.areEqual((Object) this.teamId, (Object) rankingChallengeRequest.teamId) && Intrinsics.areEqual((Object) this.uid, (Object) rankingChallengeRequest.uid)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    /**
     * Combines the five fields in constructor order with multiplier 31, each null adding 0; for
     * example, all fields null gives 0.
     */
    public int hashCode() {
        String str = this.challengeId;
        int i = 0;
        int hashCode = (str != null ? str.hashCode() : 0) * 31;
        String str2 = this.pageNumber;
        int hashCode2 = (hashCode + (str2 != null ? str2.hashCode() : 0)) * 31;
        String str3 = this.rowPerPage;
        int hashCode3 = (hashCode2 + (str3 != null ? str3.hashCode() : 0)) * 31;
        String str4 = this.teamId;
        int hashCode4 = (hashCode3 + (str4 != null ? str4.hashCode() : 0)) * 31;
        String str5 = this.uid;
        if (str5 != null) {
            i = str5.hashCode();
        }
        return hashCode4 + i;
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("RankingChallengeRequest(challengeId=");
        sb.append(this.challengeId);
        sb.append(", pageNumber=");
        sb.append(this.pageNumber);
        sb.append(", rowPerPage=");
        sb.append(this.rowPerPage);
        sb.append(", teamId=");
        sb.append(this.teamId);
        sb.append(", uid=");
        sb.append(this.uid);
        sb.append(")");
        return sb.toString();
    }
}
