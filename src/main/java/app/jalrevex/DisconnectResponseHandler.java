/*
 * Maps the HTTP response of a DisconnectGarminRequest call onto the presenter and its view.
 * Success reloads connections for id 1 and does nothing else. A failure chooses between
 * onUnauthorized, consent error key "2", key "1" or no message, and then always reports id 1 to
 * markDisconnected. Each view call is skipped when presenter.view is null.
 */
package app.jalrevex;

import app.api.model.Device;
import app.trend.ui.ApiErrorBody;
import app.util2.AppUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import wearable.link.model.DisconnectGarminRequest;

import okhttp3.ResponseBody;

import retrofit2.Response;

public final class DisconnectResponseHandler extends Lambda<Unit> implements Function2<Response<Void>, DisconnectGarminRequest, Unit>{
    public final TrackerPresenter presenter;
    public final Device connection;

    public DisconnectResponseHandler(TrackerPresenter presenter, Device connection) {
        super(2);
        this.presenter = presenter;
        this.connection = connection;
    }

    @Override
    public Unit invoke(Response<Void> response, DisconnectGarminRequest requestedDisconnectTracker) {
        if (response == null) {
            throw new IllegalArgumentException("response");
        } else {
            Intrinsics.checkParameterIsNotNull(requestedDisconnectTracker, "requestedDisconnectTracker");
            // When isSuccessful() is true, only the consent status for id 1 is refreshed. Every other path,
            // 401 included, ends with markDisconnected(1).
            if (response.isSuccessful()) {
                presenter.loadConnections(Integer.valueOf(1));
            } else {
                // A value of 401 in response.code() skips error parsing and calls onUnauthorized.
                if (response.code() != 401) {
                    // Parsing happens only for non-401 failures; no body, or a null result from
                    // AppUtils.toApiErrorObject, leaves apiErrorBody null.
                    ResponseBody errorBody = response.errorBody();
                    ApiErrorBody apiErrorBody;
                    if (errorBody != null) {
                        apiErrorBody = AppUtils.toApiErrorObject(errorBody);
                    } else {
                        apiErrorBody = null;
                    }

                    if (apiErrorBody != null) {
                        // areEqual against Boolean true handles a null backendError without
                        // unboxing; only an exact true shows key "2", and a parsed body with
                        // backendError false or null shows no error.
                        if (Intrinsics.areEqual(apiErrorBody.backendError, Boolean.valueOf(true))) {
                            ConnectionView view = presenter.view;
                            if (view != null) {
                                view.showConsentError(connection, "2");
                            }
                        }
                    } else {
                        // Example: a 503 with no error body gives showConsentError(connection,
                        // "1") and then markDisconnected(1).
                        ConnectionView view = presenter.view;
                        if (view != null) {
                            view.showConsentError(connection, "1");
                        }
                    }
                } else {
                    ConnectionView view = presenter.view;
                    if (view != null) {
                        view.onUnauthorized();
                    }
                }

                presenter.markDisconnected(Integer.valueOf(1));
            }

            return Unit.INSTANCE;
        }
    }
}
