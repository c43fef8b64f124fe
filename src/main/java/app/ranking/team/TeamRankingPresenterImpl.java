/*
 * Keeps at most one view: attachView stores it and rejects null, and onEmpty drops it. loadRanking
 * sends a title and then a content choice; each view call is skipped while no view is attached.
 */
package app.ranking.team;

import app.challenges.model.Team;

import kotlin.jvm.internal.Intrinsics;

public final class TeamRankingPresenterImpl implements TeamRankingPresenter {

    public TeamRankingView view;

    @Override
    public void onEmpty() {
        view = null;
    }

    @Override
    public void loadRanking(RankingType type,
                            Team team,
                            String title) {
        // OVERALL_TEAM uses the given title and shows members; INDIVIDUAL_TEAM uses the team name
        // and shows the team. A null title becomes "", and a null type does nothing.
        if (type == RankingType.OVERALL_TEAM) {
            if (view != null) {
                view.showTitle(title != null ? title : "");
            }
            if (view != null) {
                view.showMembers();
            }
        } else if (type == RankingType.INDIVIDUAL_TEAM) {
            if (view != null) {
                view.showTitle(team != null && team.teamName != null ? team.teamName : "");
            }

            if (view != null) {
                view.showTeam(team);
            }
        }
    }

    @Override
    public void attachView(TeamRankingView teamRankingView) {
        if (teamRankingView == null) {
            Intrinsics.checkNotNullParameter(null, "view");
            throw null;
        }
        view = teamRankingView;
    }
}
