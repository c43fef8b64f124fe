/*
 * Turns the response of the encoded-password login call into view actions, in the same way as the
 * hashed-login response handler. Failing codes hide the loading indicator and show either the
 * wrong-credentials dialog or a server error. A body whose message is exactly "success" passes the
 * username and the returned data to the view's FCM token registration. Each view call is skipped
 * when the presenter's view is null. Exceptions in the handling, including a missing body or any
 * other message, are logged to Crashlytics and end as an unexpected error.
 */
package app.login.contract;

import com.crashlytics.android.Crashlytics;

import app.auth.model.LoginCdgRequest;
import app.auth.model.LoginCdgResponse;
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
 * Handles the response of the encrypted login request.
 */
public final class LoginSuccessCallback extends Lambda<Unit> implements Function2<Response<LoginCdgResponse>, LoginCdgRequest, Unit> {
    /**
     * Its view field is read at each step, so detaching before the response arrives suppresses the
     * UI calls.
     */
    private final LoginPresenter presenter;
    private final String username;

    public LoginSuccessCallback(LoginPresenter presenter, String username) {
        super(2);
        this.presenter = presenter;
        this.username = username;
    }

    @Override
    public final Unit invoke(Response<LoginCdgResponse> responseBody, LoginCdgRequest requestBody) {
        // Null arguments throw before the try block, so they reach the caller instead of the error
        // handling.
        if (responseBody == null) throw new NullPointerException("response");
        if (requestBody == null) throw new NullPointerException("<anonymous parameter 1>");

        try {
            if (!responseBody.isSuccessful()) { // Request failure
                if (presenter.view != null) {
                    presenter.view.hideLoading();
                }
                ApiErrorBody apiError = null;
                // For a failing code other than 401, an error body that parses without
                // backendError true only hides the loading.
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
                LoginCdgResponse data = responseBody.body();
                // A successful response must carry a body; without one the catch reports an
                // unexpected error.
                if (data == null) throw new NullPointerException();
                if (Intrinsics.areEqual(data.message, "success")) {
                    if (presenter.view != null) {
                        presenter.view.registerFcmToken(username, data.data);
                    }
                } else {
                    // Any other message ends the load in the catch below, as an unexpected error.
                    throw new IllegalStateException(data.message);
                }
            }
        } catch (Exception e) {
            // The exception is logged first, then loading is hidden before the error is shown.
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
