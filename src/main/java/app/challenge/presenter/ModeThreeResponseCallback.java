/*
 * Handles the reply to the calories rank request. A successful reply goes to
 * ChallengePresenterImpl.access$handleResponse. A 401 shows the unauthorized state and logs out
 * through the config repository. Other failures are read as an error body and mapped to error code
 * "2" or "1". The spinner is hidden after each branch, and any exception during handling shows
 * code "1" instead.
 */
package app.challenge.presenter;

import app.trend.ui.ApiErrorBody;
import app.util2.AppUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import okhttp3.ResponseBody;

import retrofit2.Response;
import java.net.HttpURLConnection;

public final class ModeThreeResponseCallback extends Lambda implements Function2 {
    public final ChallengePresenterImpl presenter;

    @Override
    public Object invoke(Object obj, Object obj2) {
        // Only the first argument is used, cast to a Retrofit Response; the second is ignored.
        Response response = (Response) obj;
        ApiErrorBody apiErrorBody = null;
        try {
            if (response.isSuccessful()) {
                // Each mode passes its own score unit to the builders: 1 distance, 2 steps, 3 calories.
                ChallengePresenterImpl.access$handleResponse(this.presenter, response, 3);
            } else {
                // 401 is checked first, so an expired session ends the login instead of showing an
                // error code.
                if (response.code() != HttpURLConnection.HTTP_UNAUTHORIZED) {
                    ResponseBody errorBody = response.errorBody();
                    if (errorBody != null) {
                        apiErrorBody = AppUtils.toApiErrorObject(errorBody);
                    }
                    if (apiErrorBody != null) {
                        // A parsed body yields code "2" only when backendError is exactly true; a
                        // parsed body without that flag shows no code, and only the spinner is
                        // hidden.
                        if (Intrinsics.areEqual((Object) apiErrorBody.backendError, (Object) true)) {
                            ChallengeView challengeView = this.presenter.view;
                            if (challengeView != null) {
                                challengeView.showErrorCode("2");
                            }
                        }
                    } else {
                        // With no error body, or when toApiErrorObject returns null, code "1" is
                        // shown.
                        ChallengeView challengeView2 = this.presenter.view;
                        if (challengeView2 != null) {
                            challengeView2.showErrorCode("1");
                        }
                    }
                } else {
                    ChallengeView challengeView3 = this.presenter.view;
                    if (challengeView3 != null) {
                        challengeView3.showUnauthorized();
                    }
                    // Logout runs even when the view is detached.
                    AppUtils.logout(this.presenter.configRepository);
                }
            }
            // Runs after success, 401 and other failures alike, unless an exception skipped it.
            ChallengeView challengeView4 = this.presenter.view;
            if (challengeView4 != null) {
                challengeView4.hideLoading();
            }
        } catch (Exception e) {
            // Any exception thrown above, for example from access$handleResponse, ends here and
            // shows code "1".
            e.printStackTrace();
            ChallengeView challengeView5 = this.presenter.view;
            if (challengeView5 != null) {
                challengeView5.showErrorCode("1");
                challengeView5.hideLoading();
            }
        }
        return Unit.INSTANCE;
    }

    public ModeThreeResponseCallback(ChallengePresenterImpl presenter) {
        super(2);
        this.presenter = presenter;
    }
}
