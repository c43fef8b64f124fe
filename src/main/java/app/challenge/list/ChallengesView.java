package app.challenge.list;

import java.util.ArrayList;

import app.challenges.model.Challenge;

/**
 * The Challenges tab: this week's top three, then my, joinable and previous challenges.
 */
public interface ChallengesView {
    void showLoading();

    void hideLoading();

    void navigateToLogin();

    void showNoInternet();

    void showError();

    void showChallenges(ArrayList<Object> items);

    void openChallengeDetail(Challenge challenge);

    void openOverallRanking(String beginDate);
}
