/*
 * Handles the HTTP reply to a request to join a challenge, for a TeamPresenter. It reads the
 * presenter's view and challenge each time it runs, maps failures to unauthorized or server-error
 * messages tagged with the challenge id, and on success either marks the challenge registered and
 * opens tracker settings or shows a refusal. Each reply handled inside the try, including one that
 * throws there, ends with progress hidden.
 */
package app.ranking;

import com.crashlytics.android.Crashlytics;

import app.challenge.model.JoinChallengeRequest;
import app.challenge.model.JoinChallengeResponse;
import app.trend.ui.ApiErrorBody;

import app.util2.AppUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import okhttp3.ResponseBody;

import retrofit2.Response;

import kotlin.jvm.internal.Intrinsics;
import java.net.HttpURLConnection;

/**
 * A two-argument Kotlin function taking the Response and the JoinChallengeRequest; the request is
 * null-checked but otherwise unused.
 */
public final class JoinChallengeHandler extends Lambda implements Function2 {
    public final TeamPresenter challenge;
    public final String challengeId;

    @Override
    public Object invoke(Object o, Object o1) {
        Response response = (Response) o;
        JoinChallengeRequest request = (JoinChallengeRequest) o1;
        Unit result = null;
        if (response == null) {
            Intrinsics.checkNotNullParameter(null, "response");
            throw null;
        } else if (request != null) {
            try {
                if (!response.isSuccessful()) {
                    TeamView view = this.challenge.view;
                    if (view != null) {
                        view.hideProgress();
                    }
                    // A 401 goes to showUnauthorized. Other failures show server error "2" when
                    // the parsed error body's flag is true, and "1" otherwise.
                    if (response.code() != HttpURLConnection.HTTP_UNAUTHORIZED) {
                        ResponseBody errorBody = response.errorBody();
                        // A missing error body and one that parses to null both lead to status "1"
                        // below.
                        ApiErrorBody apiErrorObject = errorBody != null ? AppUtils.toApiErrorObject(errorBody) : null;
                        if (apiErrorObject != null) {
                            if (Intrinsics.areEqual((Object) apiErrorObject.backendError, (Object) true)) {
                                TeamView view2 = this.challenge.view;
                                if (view2 != null) {
                                    view2.showServerErrorForJoin(this.challengeId, "2");
                                }
                            } else {
                                TeamView view2 = this.challenge.view;
                                if (view2 != null) {
                                    view2.showServerErrorForJoin(this.challengeId, "1");
                                }
                            }
                        } else {
                            TeamView view3 = this.challenge.view;
                            if (view3 != null) {
                                view3.showServerErrorForJoin(this.challengeId, "1");
                            }
                        }
                    } else {
                        TeamView view4 = this.challenge.view;
                        if (view4 != null) {
                            view4.showUnauthorized();
                        }
                    }
                } else {
                    Object obj = response.body();
                    if (obj != null) {
                        // A null status throws at hashCode, and the catch below handles it like
                        // any other exception.
                        String str = ((JoinChallengeResponse) obj).status;
                        // Only a status of exactly "true" counts as joined. Any other value, in
                        // any other case, shows the join button and the refusal message.
                        if (str.hashCode() != 3569038 || !str.equals("true")) {
                            TeamView view5 = this.challenge.view;
                            if (view5 != null) {
                                view5.showJoinButton();
                            }
                            TeamView view6 = this.challenge.view;
                            if (view6 != null) {
                                // The message is passed as a string resource id, so the view
                                // resolves the text.
                                view6.showMessage(com.telrelix.tmt.CDGMyMove.R.string.unable_to_join_this_challenge_please_contact_the_organizer);
                            }
                        } else {
                            // Set before openTrackerSettings so the challenge already counts as
                            // joined.
                            TeamPresenter.getChallenge(this.challenge).isRegistered = true;
                            TeamView view7 = this.challenge.view;
                            if (view7 != null) {
                                view7.openTrackerSettings();
                            }
                        }
                        TeamView view8 = this.challenge.view;
                        if (view8 != null) {
                            view8.hideProgress();
                        }
                    } else {
                        // A successful reply without a body throws here; the catch hides progress
                        // and logs it, with no message to the user.
                        Intrinsics.throwNpe();
                        throw null;
                    }
                }
                result = Unit.INSTANCE;
            } catch (Exception e) {
                TeamView view9 = this.challenge.view;
                if (view9 != null) {
                    view9.hideProgress();
                }
                e.printStackTrace();
                // Exceptions are printed and reported to Crashlytics, but the user sees no
                // message, only the hidden progress.
                Crashlytics.logException(e);
                result = Unit.INSTANCE;
            }
            return result;
        } else {
            Intrinsics.checkNotNullParameter(null, "request");
            throw null;
        }
    }

    /**
     * The challenge id is kept so server-error messages name the challenge they refer to.
     */
    public JoinChallengeHandler(TeamPresenter teamPresenter, String str) {
        super(2);
        this.challenge = teamPresenter;
        this.challengeId = str;
    }
}
