/*
 * Handles a failed inbox news request for InboxPresenterImpl by hiding the loading indicator and
 * showing an error with no code. Each view call is skipped when the presenter has no view
 * attached.
 */
package app.inbox;

import app.inbox.news.model.NewsRequest;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ErrorCallback extends Lambda<Unit> implements Function2<Throwable, NewsRequest, Unit> {
    public final InboxPresenterImpl presenter;

    public ErrorCallback(InboxPresenterImpl inboxPresenterImpl) {
        super(2);
        this.presenter = inboxPresenterImpl;
    }

    @Override
    public Unit invoke(Throwable th, NewsRequest newsRequest) {
        Intrinsics.checkParameterIsNotNull(th, "error");
        Intrinsics.checkParameterIsNotNull(newsRequest, "requestedNews");
        InboxView view = this.presenter.view;
        if (view != null) {
            view.hideLoading();
        }
        InboxView view2 = this.presenter.view;
        if (view2 != null) {
            // A null code here differs from the numbered codes ResponseCallback passes.
            view2.showErrorCode(null);
        }
        return Unit.INSTANCE;
    }
}
