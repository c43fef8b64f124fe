package app.ranking.team;

import app.challenges.model.Team;

/**
 * View's contract for a team ranking.
 */

public interface TeamRankingView {

    /**
     * Receives the same team given to loadRanking, which may be null.
     */
    void showTeam(Team team);

    void showTitle(String title);

    void showMembers();
}
