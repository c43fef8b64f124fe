package app.ranking;

import app.challenges.model.Challenge;

public interface TeamView {

    void showChallenge(Challenge challenges);

    void resetViews();

    void showGoalProgress();

    void hideGoalProgress();

    void refreshList();

    void showProgress();

    void hideProgress();

    void showChallengeDetails(String banner, String challengeId, String bannerToolbarTitle);

    /**
     * TeamPresenter passes null, "1" or "2" here.
     */
    void showJoinState(String joinType);

    void showJoinInfo(String challengeId);

    void showNetworkError();

    void showUnauthorized();

    void showConnectedTracker();

    void showTrackerNotFound();

    void showTrackerAdded();

    void showShareDialog(String urlShare);

    void openChallengeAction(String challengeId);

    void showConnectPrompt();

    /**
     * Takes a string resource id, not text.
     */
    void showMessage(int messageId);

    /**
     * joinType may be null.
     */
    void showTeamMessage(String challengeId, String joinType);

    void showEmpty();

    void showTeamRank(String urlJoin);
}
