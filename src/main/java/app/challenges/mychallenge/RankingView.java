/*
 * Screen callbacks the ranking presenter drives: progress, floating button, join state, error
 * messages, and the ranking list with the current user's position.
 */
package app.challenges.mychallenge;

import java.util.ArrayList;

import app.challenges.model.Challenger;

public interface RankingView {
    void hideFab();

    void hideProgress();

    void setJoined(boolean joined);

    void showFab();

    void showJoinStatus(String str);

    void showLoadMoreButton();

    void showUnexpectedError();

    void showNoNetwork();

    void showProgress();

    void showRankings(ArrayList<Object> arrayList, Challenger challenger, int i);

    void showUnauthorized();
}
