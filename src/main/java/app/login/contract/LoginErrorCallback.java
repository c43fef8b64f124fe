/*
 * Handles a transport failure of the encoded-password login call. With a view attached, it hides
 * the loading indicator and shows a server error without a code.
 */
package app.login.contract;

import app.auth.model.LoginCdgRequest;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class LoginErrorCallback extends Lambda<Unit> implements Function2<Throwable, LoginCdgRequest, Unit> {
    private final LoginPresenter presenter;

    public LoginErrorCallback(LoginPresenter presenter) {
        super(2);
        this.presenter = presenter;
    }

    @Override
    public final Unit invoke(Throwable t1, LoginCdgRequest t2) {
        Throwable throwable = t1;
        LoginCdgRequest request = t2;
        // Null arguments throw. The failure itself is ignored, so every error ends the same way as
        // in the hashed-login error path.
        if (throwable == null) throw new NullPointerException("<anonymous parameter 0>");
        if (request == null) throw new NullPointerException("<anonymous parameter 1>");

        if (presenter.view != null) {
            presenter.view.hideLoading();
        }
        if (presenter.view != null) { // connection error
            presenter.view.showServerError(null);
        }
        return Unit.INSTANCE;
    }
}
