package app.login.contract;

import com.crashlytics.android.Crashlytics;

import app.auth.model.EncryptedLoginRequest;
import app.auth.model.EncryptedLoginResponse;
import app.trend.ui.ApiErrorBody;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.util2.u_2;

import x.i0;

import z.c0;

/**
 * Handles the response of the encrypted login request.
 */
public final class LoginSuccessCallback extends Lambda implements Function2<c0<EncryptedLoginResponse>, EncryptedLoginRequest, Unit> {
    private final LoginPresenter presenter;
    private final String username;

    public LoginSuccessCallback(LoginPresenter presenter, String username) {
        super(2);
        this.presenter = presenter;
        this.username = username;
    }

    @Override
    public final Unit invoke(c0<EncryptedLoginResponse> responseBody, EncryptedLoginRequest requestBody) {
        if (responseBody == null) throw new NullPointerException("response");
        if (requestBody == null) throw new NullPointerException("<anonymous parameter 1>");

        try {
            if (!responseBody.a()) { // Request failure
                if (presenter.view != null) {
                    presenter.view.showEmpty();
                }
                ApiErrorBody apiError = null;
                if (responseBody.a.d != 401) {
                    i0 errorBody = responseBody.c;
                    if (errorBody != null) {
                        apiError = u_2.a(errorBody);
                    }
                    if (apiError != null) {
                        if (Intrinsics.areEqual(apiError.backendError, true)) { // backend error
                            if (presenter.view != null) {
                                presenter.view.showMessage("2");
                            }
                        }
                    } else {
                        if (presenter.view != null) {
                            presenter.view.showMessage("1");
                        }
                    }
                } else { // unauthorized
                    if (presenter.view != null) {
                        presenter.view.showDialog();
                    }
                }
            } else { // success
                EncryptedLoginResponse data = responseBody.b;
                if (data == null) throw new NullPointerException();
                if (Intrinsics.areEqual(data.message, "success")) {
                    if (presenter.view != null) {
                        presenter.view.showItems(username, data.data);
                    }
                }
            }
        } catch (Exception e) {
            Crashlytics.logException(e);
            if (presenter.view != null) { // crash
                presenter.view.showEmpty();
            }
            if (presenter.view != null) { // crash
                presenter.view.dismiss();
            }
        }
        return Unit.INSTANCE;
    }
}
