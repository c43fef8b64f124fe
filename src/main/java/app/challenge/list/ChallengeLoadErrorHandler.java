package app.challenge.list;

import app.challenge.model.ChallengersRequest;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The top-three request failed: the list is not loaded.
 */
public final class ChallengeLoadErrorHandler implements Function2<Throwable, ChallengersRequest, Unit> {
    public final ChallengesPresenter2 presenter;

    public ChallengeLoadErrorHandler(ChallengesPresenter2 presenter) {
        this.presenter = presenter;
    }

    @Override
    public Unit invoke(Throwable error, ChallengersRequest request) {
        ChallengesView view = presenter.view;
        if (view != null) {
            view.hideLoading();
            view.showError();
        }
        return Unit.INSTANCE;
    }
}
