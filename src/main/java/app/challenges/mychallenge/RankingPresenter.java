/*
 * Loads a challenge's ranking and reacts to list scroll position changes.
 */
package app.challenges.mychallenge;

import app.ui.base.ResultCallback;

public interface RankingPresenter extends ResultCallback<RankingView> {
    void loadChallengeRanking(String str);

    void onScrollPositionChanged(int i);
}
