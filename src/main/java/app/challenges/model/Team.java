/*
 * Holds one team's display data for a challenge and carries it between Android components as a
 * Parcelable. The constructor rejects a null for any of its eight String arguments. writeToParcel
 * flattens all sixteen fields in a fixed order, and the nested TeamCreator reads them back in that
 * same order and feeds them to the constructor again, so both sequences must change together.
 * equals, hashCode and toString each cover all sixteen fields value by value.
 */
package app.challenges.model;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

/**
 * Team entity
 */
public final class Team implements Parcelable {


    /**
     * Parcel finds this public static CREATOR field by name when rebuilding Team objects, so it
     * must stay static and typed as Creator<Team>.
     */
    public static final Creator<Team> CREATOR = new TeamCreator();
    /**
     * Team id
     */
    public String id;
    /**
     * Team name
     */
    public String teamName;

    /**
     * Every field is public and mutable, and all of them feed equals and hashCode, so changing one
     * while the Team sits in a HashSet or is used as a HashMap key leaves it filed under its old
     * hash.
     */
    public String challengeId;

    public String teamIcon;
    /**
     * Team's rank
     */
    public String teamRank;
    /**
     * Count of team's members
     * */
    public String memberCount;

    public String inProgressScore;

    public int inProgressScoreUnit;

    public String goalProgressScore;

    public int goalProgressScoreUnit;

    public int progress;

    public int maxProgress;

    public int isVisibleJoinedIcon;

    public int textColor;

    public int progressColor;

    public int isVisibleGoalProgress ;

    public Team(String id,
                String teamName,
                String challengeId,
                String teamIcon,
                String teamRank,
                String memberCount,
                String inProgressScore,
                int inProgressScoreUnit,
                String goalProgressScore,
                int goalProgressScoreUnit,
                int progress,
                int maxProgress,
                int isVisibleJoinedIcon,
                int textColor,
                int progressColor,
                int isVisibleGoalProgress) {
        // Only the String arguments are checked, since the int ones cannot be null. For a null
        // one, Intrinsics.checkNotNullParameter throws an exception naming the parameter, and the
        // throw null after it just ends the branch, so no field is ever assigned.
        if (id == null) {
            Intrinsics.checkNotNullParameter(null, "id");
            throw null;
        }
        if (teamName == null) {
            Intrinsics.checkNotNullParameter(null, "teamName");
            throw null;
        }
        if (challengeId == null) {
            Intrinsics.checkNotNullParameter(null, "challengeId");
            throw null;
        }
        if (teamIcon == null) {
            Intrinsics.checkNotNullParameter(null, "teamIcon");
            throw null;
        }
        if (teamRank == null) {
            Intrinsics.checkNotNullParameter(null, "teamRank");
            throw null;
        }
        if (memberCount == null) {
            Intrinsics.checkNotNullParameter(null, "memberCount");
            throw null;
        }
        if (inProgressScore == null) {
            Intrinsics.checkNotNullParameter(null, "inProgressScore");
            throw null;
        }
        if (goalProgressScore == null) {
            Intrinsics.checkNotNullParameter(null, "goalProgressScore");
            throw null;
        }
        // Values are stored as given with no range or format check; scores, rank and member count
        // stay as text and are not parsed.
        this.id = id;
        this.teamName = teamName;
        this.challengeId = challengeId;
        this.teamIcon = teamIcon;
        this.teamRank = teamRank;
        this.memberCount = memberCount;
        this.inProgressScore = inProgressScore;
        this.inProgressScoreUnit = inProgressScoreUnit;
        this.goalProgressScore = goalProgressScore;
        this.goalProgressScoreUnit = goalProgressScoreUnit;
        this.progress = progress;
        this.maxProgress = maxProgress;
        this.isVisibleJoinedIcon = isVisibleJoinedIcon;
        this.textColor = textColor;
        this.progressColor = progressColor;
        this.isVisibleGoalProgress = isVisibleGoalProgress;
    }

    /**
     * Writes seven Strings, one int, one String, then seven ints, in exactly the order
     * TeamCreator.createFromParcel reads them. The parcel holds no field names, so reordering
     * either side shifts values into the wrong fields. A String field set to null after
     * construction is written as null and makes the constructor throw when the parcel is read
     * back.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        if (dest == null) {
            Intrinsics.checkNotNullParameter(null, "parcel");
            throw null;
        }
        dest.writeString(this.id);
        dest.writeString(this.teamName);
        dest.writeString(this.challengeId);
        dest.writeString(this.teamIcon);
        dest.writeString(this.teamRank);
        dest.writeString(this.memberCount);
        dest.writeString(this.inProgressScore);
        dest.writeInt(this.inProgressScoreUnit);
        dest.writeString(this.goalProgressScore);
        dest.writeInt(this.goalProgressScoreUnit);
        dest.writeInt(this.progress);
        dest.writeInt(this.maxProgress);
        dest.writeInt(this.isVisibleJoinedIcon);
        dest.writeInt(this.textColor);
        dest.writeInt(this.progressColor);
        dest.writeInt(this.isVisibleGoalProgress);
    }

    /**
     * Returns 0 because the parcel holds only Strings and ints, with no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The same instance is equal at once; otherwise the other object must be a Team and match on
     * all sixteen fields. Strings are compared with Intrinsics.areEqual, which treats two nulls as
     * equal and otherwise uses String.equals.
     */
    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof Team) {
                Team team = (Team) obj;
                if (Intrinsics.areEqual((Object) id, (Object) team.id) &&
                        Intrinsics.areEqual((Object) teamName, (Object) team.teamName) &&
                        Intrinsics.areEqual((Object) challengeId, (Object) team.challengeId) &&
                        Intrinsics.areEqual((Object) teamIcon, (Object) team.teamIcon) &&
                        Intrinsics.areEqual((Object) teamRank, (Object) team.teamRank) &&
                        Intrinsics.areEqual((Object) memberCount, (Object) team.memberCount) &&
                        Intrinsics.areEqual((Object) inProgressScore, (Object) team.inProgressScore) &&
                        inProgressScoreUnit == team.inProgressScoreUnit &&
                        Intrinsics.areEqual((Object) goalProgressScore, (Object) team.goalProgressScore) &&
                        goalProgressScoreUnit == team.goalProgressScoreUnit &&
                        progress == team.progress &&
                        maxProgress == team.maxProgress &&
                        isVisibleJoinedIcon == team.isVisibleJoinedIcon &&
                        textColor == team.textColor &&
                        progressColor == team.progressColor &&
                        isVisibleGoalProgress == team.isVisibleGoalProgress) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    /**
     * Folds the fields in declaration order as result = 31 * result + fieldHash, starting from 0,
     * with a null String counted as 0 and ints added as they are; a statement that folds two
     * fields just nests two steps. The first field ends up multiplied by 31 to the fifteenth
     * power, so two Teams whose id hashes differ by 1 get results that differ by 31^15, wrapped by
     * int overflow. It hashes the same fields equals compares, so equal Teams hash alike.
     */
    @Override
    public int hashCode() {
        String id = this.id;
        int result = 0;
        result = (31 * result + (id != null ? id.hashCode() : 0));
        String teamName = this.teamName;
        result = 31 * result + (teamName != null ? teamName.hashCode() : 0);
        String challengeId = this.challengeId;
        result = 31 * result + (challengeId != null? challengeId.hashCode() : 0);
        String teamIcon = this.teamIcon;
        result = 31 * result + (teamIcon != null ? teamIcon.hashCode() : 0);
        String teamRank = this.teamRank;
        result = 31 * result + (teamRank != null ? teamRank.hashCode() : 0);
        String memberCount = this.memberCount;
        result = 31 * result + (memberCount != null ? memberCount.hashCode() : 0);
        String inProgressScore = this.inProgressScore;
        result = (result * 31 + (inProgressScore != null ? inProgressScore.hashCode() : 0)) * 31 + inProgressScoreUnit;
        String goalProgressScore = this.goalProgressScore;
        result = (31 * result + (goalProgressScore != null ? goalProgressScore.hashCode() : 0)) * 31 + goalProgressScoreUnit;
        result = 31 * result + progress;
        result = result * 31 + maxProgress;
        result = result * 31 + isVisibleJoinedIcon;
        result = result * 31 + textColor;
        result = result * 31 + progressColor;
        result = result * 31 + isVisibleGoalProgress;
        return result;
    }

    /**
     * Lists every field in declaration order as Team(id=..., ...), printing null for a null
     * String.
     */
    @Override
    public String toString() {
        return "Team(id=" + this.id + ", teamName=" + this.teamName
                + ", challengeId=" + this.challengeId + ", teamIcon=" + this.teamIcon
                + ", teamRank=" + this.teamRank + ", memberCount=" + this.memberCount
                + ", inProgressScore=" + this.inProgressScore + ", inProgressScoreUnit=" + this.inProgressScoreUnit
                + ", goalProgressScore=" + this.goalProgressScore + ", goalProgressScoreUnit=" + this.goalProgressScoreUnit
                + ", progress=" + this.progress + ", maxProgress=" + this.maxProgress
                + ", isVisibleJoinedIcon=" + this.isVisibleJoinedIcon + ", textColor=" + this.textColor
                + ", progressColor=" + this.progressColor + ", isVisibleGoalProgress=" + this.isVisibleGoalProgress + ")";
    }

    /**
     * Rebuilds a Team through the public constructor, so the constructor's null checks also run on
     * parceled data.
     */
    public static final class TeamCreator implements Creator<Team> {

        /**
         * Java evaluates arguments left to right, so the readString and readInt calls consume the
         * parcel in exactly the written order. A null parcel throws before anything is read.
         */
        @Override
        public final Team createFromParcel(Parcel in) {
            if (in != null) {
                return new Team(in.readString(),
                        in.readString(),
                        in.readString(),
                        in.readString(),
                        in.readString(),
                        in.readString(),
                        in.readString(),
                        in.readInt(),
                        in.readString(),
                        in.readInt(),
                        in.readInt(),
                        in.readInt(),
                        in.readInt(),
                        in.readInt(),
                        in.readInt(),
                        in.readInt());
            }
            Intrinsics.checkNotNullParameter(null, "in");
            throw null;
        }

        /**
         * Returns an array of the given length filled with nulls, as Parcel needs when reading
         * typed arrays.
         */
        @Override
        public final Team[] newArray(int size) {
            return new Team[size];
        }

    }
}
