/*
 * Callbacks the presenter drives: refresh spinner, ranked rows plus the user's own Challenger, one
 * message per error kind, and a highlight toggle.
 */
package app.ranking.presenter;

import java.util.ArrayList;

import app.challenges.model.Challenger;

/**
 * View's contract for the ranking of a team's members.
 */

public interface TeamListView {

    void showRefreshing();

    void hideRefreshing();

    void showRanking(ArrayList<Object> arrayList, Challenger challenger, int position);

    void showError(String str);

    void showSessionExpired();

    void showUnexpectedError();

    void showNoInternet();

    void showHighlight();

    void hideHighlight();
}
