/*
 * Handles a transport failure of the hashed-password login call. When a view is attached, it hides
 * the loading indicator and shows a server error with no code.
 */
package app.login.contract;

import app.auth.model.LoginRequest;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * Handles a failed login request.
 */
public final class FcmRegisterErrorCallback extends Lambda<Unit> implements Function2<Throwable, LoginRequest, Unit> {
    private final LoginPresenter presenter;

    public FcmRegisterErrorCallback(LoginPresenter presenter) {
        super(2);
        this.presenter = presenter;
    }

    @Override
    public final Unit invoke(Throwable t1, LoginRequest t2) {
        Throwable throwable = t1;
        LoginRequest request = t2;
        // Both arguments must be non-null. The throwable itself is never inspected, so every
        // failure gets the same treatment.
        if (throwable == null) throw new NullPointerException("<anonymous parameter 0>");
        if (request == null) throw new NullPointerException("<anonymous parameter 1>");

        if (presenter.view != null) { // connection error
            presenter.view.hideLoading();
        }
        if (presenter.view != null) { // connection error
            presenter.view.showServerError(null);
        }
        return Unit.INSTANCE;
    }
}
