/*
 * Handles the challenge list answer, the last step after the ranking handler has built
 * topChallengers. On a 401 the presenter handles the expired session. Otherwise, if a view is
 * attached, the spinner is hidden and either the error dialog or the finished list is shown. The
 * list always starts with topChallengers, followed by the rows that buildItems makes in the saved
 * language.
 */
package app.challenge.list;

import java.util.ArrayList;

import app.challenge.model.ChallengeNoActive;
import app.challenge.model.ChallengeResponse;
import app.challenge.model.UserIdRequest;
import app.challenges.model.TopChallengers;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import retrofit2.Response;
import java.net.HttpURLConnection;

/**
 * Shows the top three followed by the challenge sections; with no challenge at all, the
 * no-active row.
 */
public final class ChallengesResponseHandler implements Function2<Response<ChallengeResponse>, UserIdRequest, Unit> {
    public final ChallengesPresenter2 presenter;
    public final TopChallengers topChallengers;
    public final String language;

    public ChallengesResponseHandler(ChallengesPresenter2 presenter, TopChallengers topChallengers, String language) {
        this.presenter = presenter;
        this.topChallengers = topChallengers;
        this.language = language;
    }

    @Override
    public Unit invoke(Response<ChallengeResponse> response, UserIdRequest request) {
        ChallengeResponse body = response.body();
        if (response.code() == HttpURLConnection.HTTP_UNAUTHORIZED) {
            presenter.onSessionExpired();
            return Unit.INSTANCE;
        }
        ChallengesView view = presenter.view;
        // With no view attached nothing more happens, not even hiding the spinner.
        if (view == null) {
            return Unit.INSTANCE;
        }
        view.hideLoading();
        if (!response.isSuccessful() || body == null) {
            view.showError();
            return Unit.INSTANCE;
        }
        ArrayList<Object> items = new ArrayList<>();
        items.add(topChallengers);
        items.addAll(body.buildItems(language));
        // A size of 1 means buildItems gave no rows. For example, the top three plus zero rows
        // becomes [topChallengers, ChallengeNoActive], so the list is never just the header.
        if (items.size() == 1) {
            items.add(new ChallengeNoActive());
        }
        view.showChallenges(items);
        return Unit.INSTANCE;
    }
}
