/*
 * One team's standing in a challenge as mapped from JSON: position, member count, score with its
 * unit, a team goal, a logo and names in English and Thai. It holds data only, and equals,
 * hashCode and toString cover all nine fields.
 */
package app.challenge.model;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class TeamRank {
    /**
     * Boxed like score, so an absent value stays null rather than 0.0.
     */
    @SerializedName("goalTeam")
    public Double goalTeam;
    @SerializedName("member")
    public Integer member;
    /**
     * Named rank here, where Rank entries use rankNum for their position.
     */
    @SerializedName("rank")
    public Integer rank;
    @SerializedName("score")
    public Double score;
    /**
     * Integer unit code kept beside score, as in Rank.
     */
    @SerializedName("scoreUnit")
    public Integer scoreUnit;
    @SerializedName("teamId")
    public Integer teamId;
    @SerializedName("teamLogo")
    public String teamLogo;
    /**
     * English and Thai names are separate fields, and this class does not choose between them.
     */
    @SerializedName("teamNameEn")
    public String teamNameEn;
    @SerializedName("teamNameTh")
    public String teamNameTh;

    /**
     * Compares every field with Intrinsics.areEqual, so goalTeam and score follow Double.equals:
     * NaN equals NaN and 0.0 differs from -0.0.
     */
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof TeamRank) {
                TeamRank teamRank = (TeamRank) obj;
                if (Intrinsics.areEqual((Object) this.goalTeam, (Object) teamRank.goalTeam) && Intrinsics.areEqual((Object) this.member, (Object) teamRank.member) && Intrinsics.areEqual((Object) this.rank, (Object) teamRank.rank) && Intrinsics.areEqual((Object) this.score, (Object) teamRank.score) && Intrinsics.areEqual((Object) this.scoreUnit, (Object) teamRank.scoreUnit) && Intrinsics.areEqual((Object) this.teamId, (Object) teamRank.teamId) && Intrinsics.areEqual((Object) this.teamLogo, (Object) teamRank.teamLogo) && Intrinsics.areEqual((Object) this.teamNameEn, (Object) teamRank.teamNameEn) && Intrinsics.areEqual((Object) this.teamNameTh, (Object) teamRank.teamNameTh)) {
                    return true;
                }
                return false;
            }
            return false;
        }
        return true;
    }

    /**
     * Hashes the nine fields in declaration order with multiplier 31, nulls counting as 0, so it
     * stays consistent with equals.
     */
    public int hashCode() {
        Double d = this.goalTeam;
        int i = 0;
        int hashCode = (d != null ? d.hashCode() : 0) * 31;
        Integer num = this.member;
        int hashCode2 = (hashCode + (num != null ? num.hashCode() : 0)) * 31;
        Integer num2 = this.rank;
        int hashCode3 = (hashCode2 + (num2 != null ? num2.hashCode() : 0)) * 31;
        Double d2 = this.score;
        int hashCode4 = (hashCode3 + (d2 != null ? d2.hashCode() : 0)) * 31;
        Integer num3 = this.scoreUnit;
        int hashCode5 = (hashCode4 + (num3 != null ? num3.hashCode() : 0)) * 31;
        Integer num4 = this.teamId;
        int hashCode6 = (hashCode5 + (num4 != null ? num4.hashCode() : 0)) * 31;
        String str = this.teamLogo;
        int hashCode7 = (hashCode6 + (str != null ? str.hashCode() : 0)) * 31;
        String str2 = this.teamNameEn;
        int hashCode8 = (hashCode7 + (str2 != null ? str2.hashCode() : 0)) * 31;
        String str3 = this.teamNameTh;
        if (str3 != null) {
            i = str3.hashCode();
        }
        return hashCode8 + i;
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("TeamRank(goalTeam=");
        sb.append(this.goalTeam);
        sb.append(", member=");
        sb.append(this.member);
        sb.append(", rank=");
        sb.append(this.rank);
        sb.append(", score=");
        sb.append(this.score);
        sb.append(", scoreUnit=");
        sb.append(this.scoreUnit);
        sb.append(", teamId=");
        sb.append(this.teamId);
        sb.append(", teamLogo=");
        sb.append(this.teamLogo);
        sb.append(", teamNameEn=");
        sb.append(this.teamNameEn);
        sb.append(", teamNameTh=");
        sb.append(this.teamNameTh);
        sb.append(")");
        return sb.toString();
    }
}
