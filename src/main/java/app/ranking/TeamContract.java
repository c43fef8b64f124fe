/*
 * Lists the actions a team screen forwards to its presenter. The inherited ResultCallback methods
 * attach and detach the TeamView.
 */
package app.ranking;

import app.challenges.model.Challenge;
import app.ui.base.ResultCallback;

public interface TeamContract extends ResultCallback<TeamView> {
    void logout();

    void checkTrackerStatus();

    void onMenuItemSelected(int itemId);

    void onOpenChallenge();

    void onRefresh();

    void onResume();

    void onTeamJoin();

    void onTeamShare(String toolbarSubTitle);

    void setChallenge(Challenge challenge);

    void setJoined(boolean joined);
}
