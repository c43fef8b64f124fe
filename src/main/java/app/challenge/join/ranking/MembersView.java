/*
 * Callbacks a presenter uses to drive the ranking screen: loading state, four kinds of failure,
 * the member list with the user's own row and index, and the highlight toggle.
 */
package app.challenge.join.ranking;

import app.challenges.model.Challenger;

import java.util.ArrayList;

public interface MembersView {

    void showLoading();

    void hideLoading();

    void showNoInternet();

    void showConnectionError(String errorMessage);

    void showSessionExpired();

    void showUnexpectedError();

    void showMembers(ArrayList<Object> challengers, Challenger myRank, int myRankIndex);

    void showHighlight();

    void hideHighlight();

}
