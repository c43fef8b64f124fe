/*
 * Failure path for the calories rank request. It ignores both arguments, hides the spinner, then
 * shows an error with a null code, checking the presenter's view again before each call.
 */
package app.challenge.presenter;

import app.util2.AppUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class ModeThreeErrorCallback extends Lambda implements Function2 {
    public final ChallengePresenterImpl presenter;

    @Override
    public Object invoke(Object obj, Object obj2) {
        ChallengeView challengeView = this.presenter.view;
        if (challengeView != null) {
            challengeView.hideLoading();
        }
        ChallengeView challengeView2 = this.presenter.view;
        if (challengeView2 != null) {
            challengeView2.showErrorCode(null);
        }
        return Unit.INSTANCE;
    }

    /**
     * Keeps the presenter so that its current view is read when the callback runs.
     */
    public ModeThreeErrorCallback(ChallengePresenterImpl presenter) {
        super(2);
        this.presenter = presenter;
    }
}
