/*
 * Handles a failed DisconnectFitbitRequest call as a two-argument Kotlin function built from the
 * presenter and Device given to its constructor; view calls go through presenter.view, and the id
 * handed back to the presenter is fixed at 4.
 */
package app.jalrevex;

import app.api.model.Device;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import wearable.link.model.DisconnectFitbitRequest;

/**
 * Failure callback for a DisconnectFitbitRequest. Any Throwable shows the no-internet dialog and
 * clears the loading flag of platform 4.
 */
public final class ConnectFailureHandler extends Lambda<Unit> implements Function2<Throwable, DisconnectFitbitRequest, Unit>{
    public final TrackerPresenter presenter;
    public final Device connection;

    public ConnectFailureHandler(TrackerPresenter presenter, Device connection) {
        // Arity 2 matches the error and request parameters of invoke.
        super(2);
        this.presenter = presenter;
        this.connection = connection;
    }

    @Override
    public Unit invoke(Throwable error, DisconnectFitbitRequest request) {
        // Both arguments must be non-null: a null one throws before any view or presenter call, so
        // markDisconnected(4) does not run either.
        if (error == null) {
            throw new IllegalArgumentException("error");
        } else {
            Intrinsics.checkParameterIsNotNull(request, "request");
            ConnectionView view = presenter.view;
            if (view != null) {
                view.showConnectNoInternetDialog(this.connection);
            }

            presenter.markDisconnected(Integer.valueOf(4));
            return Unit.INSTANCE;
        }
    }
}
