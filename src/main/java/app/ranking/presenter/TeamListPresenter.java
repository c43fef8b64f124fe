package app.ranking.presenter;

import app.challenges.model.Team;
import app.ui.base.ResultCallback;

/**
 * Presenter for the ranking of a team's members.
 */

public interface TeamListPresenter extends ResultCallback<TeamListView> {

    /**
     * The team may be null when the fragment has no "Team" argument.
     */
    void loadTeam(Team team);

    /**
     * TeamListFragment calls this on every scroll and scroll state change.
     */
    void highlightRank(int position);
}
