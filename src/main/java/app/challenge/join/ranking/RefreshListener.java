/*
 * Pull-to-refresh handler that reloads members for the team id captured at construction. It goes
 * through the fragment's presenter accessor, so a refresh fails if no presenter was ever created.
 */
package app.challenge.join.ranking;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public final class RefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final MembersFragment fragment;
    public final String teamId;

    @Override
    public final void onRefresh() {
        // The team id is fixed at construction, so every refresh reloads the same team, even when
        // that id is null.
        MembersFragment.getPresenter(this.fragment).loadMembers(this.teamId);
    }

    public RefreshListener(String str, MembersFragment membersFragment) {
        this.teamId = str;
        this.fragment = membersFragment;
    }
}
