/*
 * Turns the response of the hashed-password login call into view actions. A failing status hides
 * the loading indicator, then shows either the wrong-credentials dialog or a server error. A
 * successful body whose message is "success" hands the username and the returned data to the
 * view's FCM token registration. The presenter's view is read again before each call and skipped
 * when null, so a response that arrives after detaching changes nothing on screen. Any exception
 * inside the handling is logged to Crashlytics and reported as an unexpected error.
 */
package app.login.contract;

import com.crashlytics.android.Crashlytics;

import app.auth.model.LoginRequest;
import app.auth.model.LoginResponse;
import app.trend.ui.ApiErrorBody;

import java.net.HttpURLConnection;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.util2.AppUtils;

import okhttp3.ResponseBody;

import retrofit2.Response;

/**
 * Handles the response of the login request.
 */
public final class FcmRegisterCallback extends Lambda<Unit> implements Function2<Response<LoginResponse>, LoginRequest, Unit> {
    /**
     * Shared presenter; its view field is read at every step, not captured when this callback is
     * built.
     */
    private final LoginPresenter presenter;
    private final String username;

    public FcmRegisterCallback(LoginPresenter presenter, String username) {
        // Arity 2 matches the two parameters of Function2.
        super(2);
        this.presenter = presenter;
        this.username = username;
    }

    @Override
    public final Unit invoke(Response<LoginResponse> responseBody, LoginRequest requestBody) {
        // A null argument throws here, before the try block, so it reaches the caller instead of
        // the error handling below.
        if (responseBody == null) throw new NullPointerException("response");
        if (requestBody == null) throw new NullPointerException("<anonymous parameter 1>");

        try {
            if (!responseBody.isSuccessful()) { // Request failure
                if (presenter.view != null) {
                    presenter.view.hideLoading();
                }
                ApiErrorBody apiError = null;
                // A 401 means wrong credentials, and any other failing code is inspected for an
                // error body. When a body parses but backendError is not true, nothing beyond
                // hiding the loading is shown.
                if (responseBody.code() != HttpURLConnection.HTTP_UNAUTHORIZED) {
                    ResponseBody errorBody = responseBody.errorBody();
                    if (errorBody != null) {
                        apiError = AppUtils.toApiErrorObject(errorBody);
                    }
                    if (apiError != null) {
                        if (Intrinsics.areEqual(apiError.backendError, true)) { // backend error
                            if (presenter.view != null) {
                                presenter.view.showServerError("2");
                            }
                        }
                    } else {
                        if (presenter.view != null) {
                            presenter.view.showServerError("1");
                        }
                    }
                } else { // unauthorized
                    if (presenter.view != null) {
                        presenter.view.showWrongUsernameOrPasswordDialog();
                    }
                }
            } else { // success
                LoginResponse data = responseBody.body();
                // A successful response without a body throws here and ends in the catch as an
                // unexpected error.
                if (data == null) throw new NullPointerException();
                // The compare is exact: "Success" or a null message takes the else branch.
                if (Intrinsics.areEqual(data.message, "success")) {
                    if (presenter.view != null) {
                        presenter.view.registerFcmToken(username, data.data);
                    }
                } else {
                    if (presenter.view != null) {
                        presenter.view.showUnexpectedError();
                    }
                }
            }
        } catch (Exception e) {
            Crashlytics.logException(e);
            if (presenter.view != null) { // crash
                presenter.view.hideLoading();
            }
            if (presenter.view != null) { // crash
                presenter.view.showUnexpectedError();
            }
        }
        return Unit.INSTANCE;
    }
}
