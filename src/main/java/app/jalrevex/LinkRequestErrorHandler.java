/*
 * Reacts to a transport failure of the Fitbit link request and receives the Throwable and the
 * ConnectFitbitRequest that was sent. After checking that both are non-null, it asks the
 * presenter's view, if one is attached, to show the no-internet dialog for the stored device. The
 * Throwable itself is neither logged nor shown.
 */
package app.jalrevex;

import kotlin.jvm.internal.Intrinsics;
import app.api.model.Device;
import wearable.link.model.ConnectFitbitRequest;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * Called when the Fitbit link request fails outright. Its no-internet dialog retries the same
 * device.
 */
public final class LinkRequestErrorHandler extends Lambda implements Function2 {
    public final TrackerPresenter presenter;
    public final Device session;

    @Override
    public Object invoke(Object errorArg, Object requestArg) {
        Throwable error = (Throwable) errorArg;
        ConnectFitbitRequest connectFitbitRequest = (ConnectFitbitRequest) requestArg;
        // Either null argument throws before the view is touched.
        if (error == null) {
            Intrinsics.checkNotNullParameter(null, "error");
            throw null;
        } else if (connectFitbitRequest == null) {
            Intrinsics.checkNotNullParameter(null, "request");
            throw null;
        } else {
            ConnectionView connectionView = this.presenter.view;
            if (connectionView != null) {
                connectionView.showConnectNoInternetDialog(this.session);
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Arity 2 matches the two arguments that invoke unpacks.
     */
    public LinkRequestErrorHandler(TrackerPresenter trackerPresenter, Device device) {
        super(2);
        this.presenter = trackerPresenter;
        this.session = device;
    }
}
