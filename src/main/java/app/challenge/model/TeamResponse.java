/*
 * Turns a team-ranking response, read by Gson from its "myRanking" and "ranking" keys, into
 * display rows for a challenge screen. buildRankingRows first scans all teams for the highest
 * score. It then maps each team to a Team row with a name for the chosen language, an ordinal rank
 * label, formatted score and goal values, a progress value out of 100, and colors and visibility
 * flags. myRank is read only to decide which row shows the joined icon.
 */
package app.challenge.model;

import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;
import com.telrelix.tmt.CDGMyMove.R;

import app.challenges.model.Team;
import app.util2.AppUtils;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.Pair;

public final class TeamResponse {

    /**
     * The requesting user's own team ranking; only its teamId is read, to flag the matching row.
     */
    @SerializedName("myRanking")
    public MyTeamRank myRank;

    /**
     * Every team's entry, turned into rows in list order; null or empty gives an empty result.
     */
    @SerializedName("ranking")
    public ArrayList<TeamRank> teamsRank;

    public final ArrayList<Team> buildRankingRows(String lang, String challengeId) {
        ArrayList<Team> rows = new ArrayList<>();
        ArrayList<TeamRank> ranks = teamsRank;

        if (!(ranks == null || ranks.isEmpty())) {
            // Highest score among all teams, used to scale progress for teams without a goal
            Iterator<TeamRank> iterator = ranks.iterator();
            // Keeps the first team with the strictly highest score, a null score counting as 0;
            // scores 40, null, 90, 90 end on the third entry, and a one-entry list keeps that
            // entry.
            TeamRank maxOrNull = null;
            if (iterator.hasNext()) {
                maxOrNull = iterator.next();
                if (iterator.hasNext()) {
                    Double firstScore = maxOrNull.score;
                    double bestScore = firstScore != null ? firstScore : 0.0;
                    do {
                        Object next = iterator.next();
                        TeamRank candidate = (TeamRank) next;
                        Double candidateScore = candidate.score;
                        double candidateValue = candidateScore != null ? candidateScore : 0.0;
                        if (Double.compare(bestScore, candidateValue) < 0) {
                            maxOrNull = candidate;
                            bestScore = candidateValue;
                        }
                    } while (iterator.hasNext());
                }
            }
            TeamRank topTeam = maxOrNull;
            // If the top team's score is null, maxScore is 0 and the scaled progress branch yields
            // 0.
            Double topScore = topTeam != null ? topTeam.score : null;
            double maxScore = topScore != null ? topScore.doubleValue() : 0.0;

            for (TeamRank teamRank : ranks) {
                Team teamRow = new Team(String.valueOf(teamRank.teamId), "", "", "", "", "", "", 0, "", 0, 0, 0, 8, 0, 0, 8);
                String teamName = "";
                // Only exactly "th" picks the Thai name; any other value, null included, uses the
                // English name, and a missing name becomes "".
                if (lang != null && lang.hashCode() == 3700 && lang.equals("th")) {
                    String nameTh = teamRank.teamNameTh;
                    if (nameTh != null) {
                        teamName = nameTh;
                    }
                } else {
                    String nameEn = teamRank.teamNameEn;
                    if (nameEn != null) {
                        teamName = nameEn;
                    }
                }
                teamRow.teamName = teamName;
                teamRow.challengeId = challengeId;
                String teamIcon = teamRank.teamLogo;
                if (teamIcon == null) {
                    teamIcon = "";
                }
                teamRow.teamIcon = teamIcon;
                Integer index = teamRank.rank;
                // A null rank gives "#."; 11 to 13 in the last two digits force "th.", so 1 gives
                // "1st.", 12 "12th.", 22 "22nd." and 112 "112th.".
                String addSuffix = "#.";
                if (index != null) {
                    int intValue = index;
                    StringBuilder sb = new StringBuilder();
                    sb.append(intValue);
                    String suffix = "th.";
                    int lastTwoDigits = intValue % 100;
                    if (11 > lastTwoDigits || 13 < lastTwoDigits) {
                        switch (intValue % 10) {
                            case 1:
                                suffix = "st.";
                                break;
                            case 2:
                                suffix = "nd.";
                                break;
                            case 3:
                                suffix = "rd.";
                                break;
                            default:
                                suffix = "th.";
                                break;
                        }
                    }
                    sb.append(suffix);
                    String rankStr = sb.toString();
                    if (rankStr != null) {
                        addSuffix = rankStr;
                    }
                }
                teamRow.teamRank = addSuffix;
                teamRow.memberCount = teamRank.member != null ? String.valueOf(teamRank.member) : "";
                // The pair's first value is stored as the unit and its second as the shown text;
                // the goal below is formatted the same way.
                Pair<Integer, String> inProgressUnit = AppUtils.formatDistanceWithUnit(teamRank.scoreUnit, teamRank.score);
                int inProgressScoreUnit = ((Number) inProgressUnit.getFirst()).intValue();
                String inProgressScore = (String) inProgressUnit.getSecond();
                teamRow.inProgressScore = inProgressScore;
                teamRow.inProgressScoreUnit = inProgressScoreUnit;
                Pair<Integer, String> goalInfo = AppUtils.formatDistanceWithUnit(teamRank.scoreUnit, teamRank.goalTeam);
                int goalScoreUnit = ((Number) goalInfo.getFirst()).intValue();
                String goalScore = (String) goalInfo.getSecond();
                teamRow.goalProgressScore = goalScore;
                teamRow.goalProgressScoreUnit = goalScoreUnit;
                double score = teamRank.score != null ? teamRank.score.doubleValue() : 0.0;
                double goal = teamRank.goalTeam != null ? teamRank.goalTeam.doubleValue() : 0.0;
                // A negative goal means no goal: progress is scaled against the best team's score
                teamRow.progress = score < goal ? goal > 0.0 ? (int) ((score / goal) * 100.0) : 100 : score > goal ? goal < 0.0 ? maxScore > 0.0 ? (int) (0.8333333333333334d * score / maxScore * 100.0) : 0 : score > 0.0 ? 100 : 0 : score > 0.0 ? 100 : 0;
                // Progress as set above: below a positive goal it is score/goal×100 truncated (30
                // of 60 gives 50); below a goal of 0 or less it is 100; above a negative goal it
                // scales on maxScore, so the top team gets 83 and 80 of a best 120 gets 55; above
                // a goal of 0 or more it is 100; equal to the goal it is 100 if positive, else 0.
                teamRow.maxProgress = 100;
                // Visibility values: 0 = visible, 8 = gone
                MyTeamRank myTeamRank = this.myRank;
                // isVisibleJoinedIcon is assigned only when myRank and its teamId are both non-null;
                // otherwise it keeps the constructed value.
                if (myTeamRank != null) {
                    Integer num = myTeamRank.teamId;
                    if (num != null) {
                        num.intValue();
                        // Null-safe id comparison, so only rows whose teamId equals myRank.teamId
                        // show the icon; a row with a null teamId hides it.
                        teamRow.isVisibleJoinedIcon = Intrinsics.areEqual((Object) this.myRank.teamId, (Object) teamRank.teamId) ? 0 : 8;
                    }
                }
                // Only a goal of exactly -1.0 hides the goal text; a null goal counts as 0 and
                // stays shown.
                teamRow.isVisibleGoalProgress = goal != -1.0d ? 0 : 8;
                // Blue text and progress_challenge below the goal or above a goal of exactly -1.0;
                // orange text and progress_challenge_success when the score meets or passes any
                // other goal.
                teamRow.textColor = score < goal ? R.color.blue_0A1F63 : score > goal ? goal == -1.0d ? R.color.blue_0A1F63 : R.color.orange_F79433 : R.color.orange_F79433;
                teamRow.progressColor = score < goal ? R.drawable.progress_challenge : score > goal ? goal == -1.0d ? R.drawable.progress_challenge : R.drawable.progress_challenge_success : R.drawable.progress_challenge_success;
                rows.add(teamRow);
            }
        }
        return rows;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other instanceof TeamResponse) {
            TeamResponse teamResponse = (TeamResponse) other;
            if (Intrinsics.areEqual(this.myRank, teamResponse.myRank) && Intrinsics.areEqual(this.teamsRank, teamResponse.teamsRank)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public int hashCode() {
        // 31 × hash(myRank) + hash(teamsRank), a null field adding 0, matching the fields equals
        // compares.
        MyTeamRank myTeamRank = this.myRank;
        int teamsHash = 0;
        int hashCode = (myTeamRank != null ? myTeamRank.hashCode() : 0) * 31;
        ArrayList<TeamRank> arrayList = this.teamsRank;
        if (arrayList != null) {
            teamsHash = arrayList.hashCode();
        }
        return hashCode + teamsHash;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("TeamResponse(myRank=");
        sb.append(this.myRank);
        sb.append(", teamsRank=");
        sb.append(this.teamsRank);
        sb.append(")");
        return sb.toString();
    }
}
