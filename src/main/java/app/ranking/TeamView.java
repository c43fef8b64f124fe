/*
 * Screen-side operations that TeamPresenter calls to show progress, errors, dialogs and navigation
 * for a team challenge. The presenter checks its stored reference for null before every call, so a
 * detached view gets no calls.
 */
package app.ranking;

import app.challenges.model.Challenge;

public interface TeamView {

    void showChallenge(Challenge challenges);

    void navigateToLogin();

    void hideJoinButton();

    void showJoinButton();

    void openTrackerSettings();

    void showProgress();

    void hideProgress();

    void showChallengeDetails(String banner, String challengeId, String bannerToolbarTitle);

    /**
     * TeamPresenter passes null, "1" or "2" as errorCode.
     */
    void showServerErrorForTrackerStatus(String errorCode);

    void showNoInternetForJoin(String challengeId);

    void showUnexpectedError();

    void showUnauthorized();

    void hideSnackBar();

    void showNoInternetForTrackerStatus();

    void showNoSyncTrackerDialog();

    void showShareDialog(String urlShare);

    void openChallengeAction(String challengeId);

    void showConnectPrompt();

    void showMessage(int messageId);

    /**
     * errorCode may be null.
     */
    void showServerErrorForJoin(String challengeId, String errorCode);

    void showEmpty();

    void openJoinPage(String urlJoin);
}
