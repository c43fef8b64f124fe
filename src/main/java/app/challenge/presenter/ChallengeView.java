/*
 * Screen operations the ranking presenter and its callbacks call: the loading spinner, the ranked
 * list with the own entry and selected index, error codes, the empty state, the highlight and the
 * unauthorized notice.
 */
package app.challenge.presenter;

import app.challenge.list.ChallengesConstants;
import app.challenges.model.Challenger;

import java.util.ArrayList;

public interface ChallengeView {
    void hideLoading();

    void showChallenges(ArrayList<Object> items, Challenger myRankItem, int selectedIndex);

    void showErrorCode(String code);

    void showNoData(ChallengesConstants noData);

    void hideHighlight();

    void showHighlight();

    void showUnauthorized();

    void showLoading();
}
