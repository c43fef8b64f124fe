/*
 * Handles a failed DisconnectStravaRequest call as a two-argument Kotlin function built from the
 * presenter and Device given to its constructor; view calls go through presenter.view, and the id
 * handed back to the presenter is fixed at 3.
 */
package app.jalrevex;

import app.api.model.Device;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import wearable.link.model.DisconnectStravaRequest;

/**
 * Failure callback for a DisconnectStravaRequest. Any Throwable shows the no-internet dialog and
 * then clears the loading flag of platform 3.
 */
public final class TrackerFailureHandler extends Lambda<Unit> implements Function2<Throwable, DisconnectStravaRequest, Unit>{
    public final TrackerPresenter presenter;
    public final Device connection;

    public TrackerFailureHandler(TrackerPresenter presenter, Device connection) {
        // Arity 2 matches the error and request parameters of invoke.
        super(2);
        this.presenter = presenter;
        this.connection = connection;
    }

    @Override
    public Unit invoke(Throwable error, DisconnectStravaRequest requestedDisconnectTracker) {
        // Both arguments must be non-null: a null one throws before any view or presenter call, so
        // markDisconnected(3) does not run either.
        if (error == null) {
            throw new IllegalArgumentException("error");
        } else {
            Intrinsics.checkParameterIsNotNull(requestedDisconnectTracker, "requestedDisconnectTracker");
            ConnectionView view = presenter.view;
            if (view != null) {
                view.showConnectNoInternetDialog(connection);
            }

            presenter.markDisconnected(Integer.valueOf(3));

            return Unit.INSTANCE;
        }
    }
}
