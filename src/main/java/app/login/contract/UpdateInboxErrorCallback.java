/*
 * Handles a transport failure of the inbox token update. With a view attached, it hides the
 * loading indicator and shows the token store error, and the session store is left unchanged.
 */
package app.login.contract;

import app.inbox.news.model.UpdateFcmTokenRequest;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * Process connection error.
 */
public final class UpdateInboxErrorCallback extends Lambda<Unit> implements Function2<Throwable, UpdateFcmTokenRequest, Unit> {
    private final LoginPresenter presenter;

    public UpdateInboxErrorCallback(LoginPresenter presenter) {
        super(2);
        this.presenter = presenter;
    }

    @Override
    public final Unit invoke(Throwable t1, UpdateFcmTokenRequest t2) {
        Throwable error = t1;
        UpdateFcmTokenRequest requestedUpdateInbox = t2;
        // Both arguments must be non-null; the error's type and message are not examined.
        if (error == null) throw new NullPointerException("error");
        if (requestedUpdateInbox == null) throw new NullPointerException("requestedUpdateInbox");
        if (presenter.view != null) {
            presenter.view.hideLoading();
        }
        if (presenter.view != null) {
            presenter.view.showTokenStoreError();
        }
        return Unit.INSTANCE;
    }
}
