/*
 * One leaderboard entry as delivered in JSON: identity, company code with English and Thai names,
 * team data, profile image path, position and score. All fields are strings or boxed numbers, so a
 * missing JSON key leaves null, and ChallengersResponse substitutes defaults when it maps them.
 * equals, hashCode and toString cover all fourteen fields in declaration order.
 */
package app.challenge.model;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class Rank {
    @SerializedName("compCode")
    public String compCode;
    /**
     * ChallengersResponse uses this as the group name for any language code other than "th".
     */
    @SerializedName("compNameEn")
    public String compNameEn;
    /**
     * Chosen only when the language code is exactly "th".
     */
    @SerializedName("compNameTh")
    public String compNameTh;
    @SerializedName("lastName")
    public String lastName;
    @SerializedName("name")
    public String name;
    @SerializedName("profilePath")
    public String profilePath;
    /**
     * Shown as "N." by ChallengersResponse, and the values 1 and 2 each pick their own icon; null
     * is shown as "#.".
     */
    @SerializedName("rankNum")
    public Integer rankNum;
    /**
     * Raw value passed with the unit to AppUtils.formatDistanceWithUnit; it is formatted there,
     * not in this class.
     */
    @SerializedName("score")
    public Double score;
    /**
     * Ignored by ChallengersResponse whenever the caller passes its own unit.
     */
    @SerializedName("scoreUnit")
    public Integer scoreUnit;
    @SerializedName("teamId")
    public Integer teamId;
    @SerializedName("teamLogo")
    public String teamLogo;
    @SerializedName("teamName")
    public String teamName;
    /**
     * Combined with name and lastName into a fallback id when userId is null.
     */
    @SerializedName("userGroupId")
    public Integer userGroupId;
    /**
     * Preferred identifier for the Challenger built from this entry.
     */
    @SerializedName("userId")
    public String userId;

    /**
     * Equal only when all fourteen fields match pairwise under Intrinsics.areEqual, so null
     * matches only null. score follows Double.equals, so NaN equals NaN and 0.0 differs from -0.0.
     */
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof Rank) {
                Rank rank = (Rank) obj;
                if (Intrinsics.areEqual((Object) this.compCode, (Object) rank.compCode) && Intrinsics.areEqual((Object) this.compNameEn, (Object) rank.compNameEn) && Intrinsics.areEqual((Object) this.compNameTh, (Object) rank.compNameTh) && Intrinsics.areEqual((Object) this.lastName, (Object) rank.lastName) && Intrinsics.areEqual((Object) this.name, (Object) rank.name) && Intrinsics.areEqual((Object) this.profilePath, (Object) rank.profilePath) && Intrinsics.areEqual((Object) this.rankNum, (Object) rank.rankNum) && Intrinsics.areEqual((Object) this.score, (Object) rank.score) && Intrinsics.areEqual((Object) this.scoreUnit, (Object) rank.scoreUnit) && Intrinsics.areEqual((Object) this.teamId, (Object) rank.teamId) && Intrinsics.areEqual((Object) this.teamLogo, (Object) rank.teamLogo) && Intrinsics.areEqual((Object) this.teamName, (Object) rank.teamName) && Intrinsics.areEqual((Object) this.userGroupId, (Object) rank.userGroupId) && Intrinsics.areEqual((Object) this.userId, (Object) rank.userId)) {
                    return true;
                }
                return false;
            }
            return false;
        }
        return true;
    }

    /**
     * Polynomial hash over the fields in declaration order with multiplier 31; null fields add 0,
     * and int overflow wraps as Java defines.
     */
    public int hashCode() {
        String str = this.compCode;
        int i = 0;
        int hashCode = (str != null ? str.hashCode() : 0) * 31;
        String str2 = this.compNameEn;
        int hashCode2 = (hashCode + (str2 != null ? str2.hashCode() : 0)) * 31;
        String str3 = this.compNameTh;
        int hashCode3 = (hashCode2 + (str3 != null ? str3.hashCode() : 0)) * 31;
        String str4 = this.lastName;
        int hashCode4 = (hashCode3 + (str4 != null ? str4.hashCode() : 0)) * 31;
        String str5 = this.name;
        int hashCode5 = (hashCode4 + (str5 != null ? str5.hashCode() : 0)) * 31;
        String str6 = this.profilePath;
        int hashCode6 = (hashCode5 + (str6 != null ? str6.hashCode() : 0)) * 31;
        Integer num = this.rankNum;
        int hashCode7 = (hashCode6 + (num != null ? num.hashCode() : 0)) * 31;
        Double d = this.score;
        int hashCode8 = (hashCode7 + (d != null ? d.hashCode() : 0)) * 31;
        Integer num2 = this.scoreUnit;
        int hashCode9 = (hashCode8 + (num2 != null ? num2.hashCode() : 0)) * 31;
        Integer num3 = this.teamId;
        int hashCode10 = (hashCode9 + (num3 != null ? num3.hashCode() : 0)) * 31;
        String str7 = this.teamLogo;
        int hashCode11 = (hashCode10 + (str7 != null ? str7.hashCode() : 0)) * 31;
        String str8 = this.teamName;
        int hashCode12 = (hashCode11 + (str8 != null ? str8.hashCode() : 0)) * 31;
        Integer num4 = this.userGroupId;
        int hashCode13 = (hashCode12 + (num4 != null ? num4.hashCode() : 0)) * 31;
        String str9 = this.userId;
        if (str9 != null) {
            i = str9.hashCode();
        }
        return hashCode13 + i;
    }

    /**
     * Prints each field by name, with null for missing values.
     */
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("Rank(compCode=");
        sb.append(this.compCode);
        sb.append(", compNameEn=");
        sb.append(this.compNameEn);
        sb.append(", compNameTh=");
        sb.append(this.compNameTh);
        sb.append(", lastName=");
        sb.append(this.lastName);
        sb.append(", name=");
        sb.append(this.name);
        sb.append(", profilePath=");
        sb.append(this.profilePath);
        sb.append(", rankNum=");
        sb.append(this.rankNum);
        sb.append(", score=");
        sb.append(this.score);
        sb.append(", scoreUnit=");
        sb.append(this.scoreUnit);
        sb.append(", teamId=");
        sb.append(this.teamId);
        sb.append(", teamLogo=");
        sb.append(this.teamLogo);
        sb.append(", teamName=");
        sb.append(this.teamName);
        sb.append(", userGroupId=");
        sb.append(this.userGroupId);
        sb.append(", userId=");
        sb.append(this.userId);
        sb.append(")");
        return sb.toString();
    }
}
