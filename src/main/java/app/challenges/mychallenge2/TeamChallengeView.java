package app.challenges.mychallenge2;

import java.util.ArrayList;

/**
 * The team ranking page of a challenge: the top-three block, then one row per team.
 */
public interface TeamChallengeView {
    void showTeamMembers(ArrayList<Object> items, String challengeId);

    void showLoading();

    void hideLoading();

    void setJoined(boolean joined);

    void showSessionExpired();

    void showLoggedOut();

    void showUnexpectedError();

    void showNoInternetDialog(String challengeId);

    void showServerError(String challengeId, String detail);
}
