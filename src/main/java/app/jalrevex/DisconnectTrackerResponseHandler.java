/*
 * Handles the server reply to a request that disconnects a tracker, as a two-argument Kotlin
 * function that takes the Retrofit Response and the DisconnectStravaRequest. Both arguments must
 * be non-null. A successful reply reloads the connections through the presenter with 3. Any failed
 * reply first reports to the presenter's view and then calls markDisconnected with 3. Every view
 * call is skipped when the presenter holds no view.
 */
package app.jalrevex;

import kotlin.jvm.internal.Intrinsics;
import app.api.model.Device;
import app.trend.ui.ApiErrorBody;
import app.util2.AppUtils;
import wearable.link.model.DisconnectStravaRequest;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import okhttp3.ResponseBody;

import retrofit2.Response;

public final class DisconnectTrackerResponseHandler extends Lambda implements Function2 {
    /**
     * Supplies the view, which is read again at each use, and the loadConnections and
     * markDisconnected calls.
     */
    public final TrackerPresenter presenter;
    /**
     * Device handed to showConsentError, so the error refers to the tracker being disconnected.
     */
    public final Device session;

    @Override
    public Object invoke(Object responseArg, Object requestArg) {
        ApiErrorBody apiErrorBody;
        Response response = (Response) responseArg;
        DisconnectStravaRequest disconnectStravaRequest = (DisconnectStravaRequest) requestArg;
        // Either null check throws before any presenter call, so a missing argument causes neither
        // a reload nor markDisconnected.
        if (response == null) {
            Intrinsics.checkNotNullParameter(null, "response");
            throw null;
        } else if (disconnectStravaRequest == null) {
            Intrinsics.checkNotNullParameter(null, "requestedDisconnectTracker");
            throw null;
        } else if (response.isSuccessful()) {
            this.presenter.loadConnections(3);
        } else {
            // Status 401 goes to onUnauthorized without reading the body; any other failed status,
            // such as 500, tries to parse the error body.
            if (response.code() != 401) {
                ResponseBody errorBody = response.errorBody();
                if (errorBody != null) {
                    apiErrorBody = AppUtils.toApiErrorObject(errorBody);
                } else {
                    apiErrorBody = null;
                }
                // "2" for a reported backend error, "1" when the error body cannot be read
                if (apiErrorBody != null) {
                    // A parsed body whose backendError is false or null shows nothing, and only
                    // the markDisconnected call below runs.
                    if (Intrinsics.areEqual(apiErrorBody.backendError, Boolean.TRUE)) {
                        ConnectionView connectionView = this.presenter.view;
                        if (connectionView != null) {
                            connectionView.showConsentError(this.session, "2");
                        }
                    }
                } else {
                    ConnectionView connectionView2 = this.presenter.view;
                    if (connectionView2 != null) {
                        connectionView2.showConsentError(this.session, "1");
                    }
                }
            } else {
                ConnectionView connectionView3 = this.presenter.view;
                if (connectionView3 != null) {
                    connectionView3.onUnauthorized();
                }
            }
            // Runs after every failed reply, 401 included, whether or not an error was shown.
            this.presenter.markDisconnected(Integer.valueOf(3));
        }
        return Unit.INSTANCE;
    }

    public DisconnectTrackerResponseHandler(TrackerPresenter trackerPresenter, Device session) {
        // Arity 2 tells the Kotlin Lambda base that invoke takes two arguments.
        super(2);
        this.presenter = trackerPresenter;
        this.session = session;
    }
}
