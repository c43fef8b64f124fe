/*
 * The calls the Challenges tab makes on its presenter; the view is attached and dropped through
 * ResultCallback.
 */
package app.challenge.list;

import app.challenges.model.Challenge;
import app.ui.base.ResultCallback;

public interface ChallengesPresenter extends ResultCallback<ChallengesView> {
    void loadChallenges();

    void onMenuItemSelected(String beginDate);

    void onChallengeClicked(Challenge challenge);

    void onSessionExpired();
}
