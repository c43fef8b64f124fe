package app.challenges.mychallenge2;

import app.ui.base.ResultCallback;

public interface TeamChallengePresenter extends ResultCallback<TeamChallengeView> {
    /**
     * Loads the challenge's ranking (for the top three) and its team ranking.
     */
    void loadTeamRanking(String challengeId, String challengeName);

    void logout();
}
