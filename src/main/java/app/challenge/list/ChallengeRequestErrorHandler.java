package app.challenge.list;

import app.challenge.model.UserIdRequest;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The challenge list request failed.
 */
public final class ChallengeRequestErrorHandler implements Function2<Throwable, UserIdRequest, Unit> {
    public final ChallengesPresenter2 presenter;

    public ChallengeRequestErrorHandler(ChallengesPresenter2 presenter) {
        this.presenter = presenter;
    }

    @Override
    public Unit invoke(Throwable error, UserIdRequest request) {
        ChallengesView view = presenter.view;
        if (view != null) {
            view.hideLoading();
            view.showError();
        }
        return Unit.INSTANCE;
    }
}
