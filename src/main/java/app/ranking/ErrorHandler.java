package app.ranking;

import app.challenge.model.JoinChallengeRequest;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.internal.Intrinsics;

/**
 * Handles errors of the challenge join request
 * */
public final class ErrorHandler extends Lambda implements Function2 {

    public final TeamPresenter presenter;
    public final String challengeId;

    /**
     * Both arguments are required. The view may already be detached, so each view call is guarded.
     * Hides progress, then shows the server error with a null error code.
     */
    @Override
    public Object invoke(Object o, Object o1) {
        Throwable error = (Throwable) o;
        JoinChallengeRequest requestedChallenge = (JoinChallengeRequest) o1;
        if (error == null) {
            Intrinsics.checkNotNullParameter(null, "error");
            throw null;
        }
        if (requestedChallenge != null) {
            TeamView view = presenter.view;
            if (view != null) {
                view.hideProgress();
            }
            TeamView view2 = presenter.view;
            if (view2 != null) {
                view2.showServerErrorForJoin(challengeId, null);
            }
            return Unit.INSTANCE;
        }
        Intrinsics.checkNotNullParameter(null, "requestedChallenge");
        throw null;
    }

    public ErrorHandler(TeamPresenter presenter, String str) {
        super(2);
        this.presenter = presenter;
        this.challengeId = str;
    }
}
