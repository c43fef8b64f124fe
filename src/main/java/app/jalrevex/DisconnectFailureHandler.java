/*
 * Handles a failed DisconnectGarminRequest call as a two-argument Kotlin function over the
 * presenter and Device passed to its constructor; it reports through presenter.view and hands id 1
 * back to the presenter.
 */
package app.jalrevex;

import app.api.model.Device;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import wearable.link.model.DisconnectGarminRequest;

/**
 * Failure callback for a DisconnectGarminRequest. Any Throwable shows the no-internet dialog and
 * then clears the loading flag of platform 1.
 */
public final class DisconnectFailureHandler extends Lambda<Unit> implements Function2<Throwable, DisconnectGarminRequest, Unit>{
    public final TrackerPresenter presenter;
    public final Device connection;

    public DisconnectFailureHandler(TrackerPresenter presenter, Device connection) {
        super(2);
        this.presenter = presenter;
        this.connection = connection;
    }

    @Override
    public Unit invoke(Throwable error, DisconnectGarminRequest requestedDisconnectTracker) {
        // A null error or request throws before any call is made, so neither the dialog nor
        // markDisconnected(1) runs.
        if (error == null) {
            throw new IllegalArgumentException("error");
        } else {
            Intrinsics.checkParameterIsNotNull(requestedDisconnectTracker, "requestedDisconnectTracker");
            ConnectionView view = presenter.view;
            // A missing view skips only the dialog; markDisconnected(1) still runs.
            if (view != null) {
                view.showConnectNoInternetDialog(connection);
            }

            presenter.markDisconnected(Integer.valueOf(1));
            return Unit.INSTANCE;
        }
    }
}
