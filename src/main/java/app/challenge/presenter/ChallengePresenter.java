/*
 * Ranking presenter contract: load by start date and track the visible list index.
 */
package app.challenge.presenter;

import app.ui.base.ResultCallback;

public interface ChallengePresenter extends ResultCallback<ChallengeView> {

    void loadChallenge(String beginDate);

    void onIndexChanged(int index);
}
