package app.ranking.team;

import app.challenges.model.Team;
import app.ui.base.ResultCallback;

/**
 * Presenter that shows the title or the team of a team ranking.
 */

public interface TeamRankingPresenter extends ResultCallback<TeamRankingView> {

    /**
     * Shows the title for OVERALL_TEAM and the team for INDIVIDUAL_TEAM.
     */
    void loadRanking(RankingType rankingType,
                     Team team,
                     String title);
}
