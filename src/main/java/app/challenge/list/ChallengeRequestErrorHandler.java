/*
 * A Kotlin two-argument callback for any failed challenge request. The type parameter R lets one
 * class serve requests of every type. Whatever the error, it stops the spinner and shows the error
 * dialog, but only while the presenter has a view attached.
 */
package app.challenge.list;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * A challenge list or top-three request failed: the list is not loaded.
 */
public final class ChallengeRequestErrorHandler<R> implements Function2<Throwable, R, Unit> {
    public final ChallengesPresenter2 presenter;

    public ChallengeRequestErrorHandler(ChallengesPresenter2 presenter) {
        this.presenter = presenter;
    }

    @Override
    public Unit invoke(Throwable error, R request) {
        ChallengesView view = presenter.view;
        if (view != null) {
            view.hideLoading();
            view.showError();
        }
        return Unit.INSTANCE;
    }
}
