/*
 * Handles pull-to-refresh by passing the Team captured at construction, possibly null, to the
 * fragment's presenter. The presenter is fetched at refresh time through getPresenter, which
 * throws if none exists.
 */
package app.ranking.presenter;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.challenges.model.Team;

public final class TeamRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final Team team;
    public final TeamListFragment fragment;

    public TeamRefreshListener(Team team, TeamListFragment teamListFragment) {
        this.team = team;
        this.fragment = teamListFragment;
    }

    @Override // androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener
    public final void onRefresh() {
        // Each refresh gets the presenter again, so it reaches whatever presenter the fragment
        // holds now.
        TeamListFragment.getPresenter(this.fragment).loadTeam(this.team);
    }
}
