/*
 * Handles the answer to the challengers ranking request, one step in ChallengesPresenter2's
 * loading chain. A 401 goes straight to the presenter's onSessionExpired. A failed or empty answer
 * hides the spinner and shows the error dialog, if a view is attached. A good answer becomes a
 * TopChallengers block, which is handed to the challenge list request. It returns Unit so it can
 * serve as a Kotlin two-argument callback.
 */
package app.challenge.list;

import app.challenge.model.ChallengersRequest;
import app.challenge.model.ChallengersResponse;
import app.challenges.model.TopChallengers;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import retrofit2.Response;
import java.net.HttpURLConnection;

/**
 * This week's distance ranking: its top three head the list, then the challenges are requested.
 */
public final class ChallengeDetailResponseHandler implements Function2<Response<ChallengersResponse>, ChallengersRequest, Unit> {
    public final ChallengesPresenter2 presenter;
    public final String language;

    public ChallengeDetailResponseHandler(ChallengesPresenter2 presenter, String language) {
        this.presenter = presenter;
        this.language = language;
    }

    @Override
    public Unit invoke(Response<ChallengersResponse> response, ChallengersRequest request) {
        ChallengersResponse body = response.body();
        if (response.code() == HttpURLConnection.HTTP_UNAUTHORIZED) {
            presenter.onSessionExpired();
        } else if (!response.isSuccessful() || body == null) {
            ChallengesView view = presenter.view;
            if (view != null) {
                view.hideLoading();
                view.showError();
            }
        } else {
            // language and 1 are passed on as they stand. The resulting block becomes the first
            // row once the challenge list arrives.
            TopChallengers top = body.buildOverallChallenges(language, 1);
            ChallengesPresenter2.requestChallenge(presenter, top);
        }
        return Unit.INSTANCE;
    }
}
