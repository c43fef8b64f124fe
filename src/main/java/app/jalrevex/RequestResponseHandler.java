/*
 * Turns the HTTP response of a DisconnectGoogleFitRequest call into presenter and view calls. A
 * successful response only reloads connections for id 2. A failure shows onUnauthorized, consent
 * error key "2", key "1" or nothing, depending on the status code and error body, and then reports
 * id 2 through markDisconnected. View calls are skipped while presenter.view is null.
 */
package app.jalrevex;

import app.api.model.Device;
import app.trend.ui.ApiErrorBody;
import app.util2.AppUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import wearable.link.model.DisconnectGoogleFitRequest;

import okhttp3.ResponseBody;

import retrofit2.Response;

public final class RequestResponseHandler extends Lambda<Unit> implements Function2<Response<Void>, DisconnectGoogleFitRequest, Unit>{
    public final TrackerPresenter presenter;
    public final Device connection;

    public RequestResponseHandler(TrackerPresenter presenter, Device connection) {
        super(2);
        this.presenter = presenter;
        this.connection = connection;
    }

    @Override
    public Unit invoke(Response<Void> response, DisconnectGoogleFitRequest request) {
        if (response == null) {
            throw new IllegalArgumentException("response");
        } else {
            Intrinsics.checkParameterIsNotNull(request, "request");
            // When isSuccessful() is true, only the consent status for id 2 is refreshed. Every other
            // outcome, 401 included, ends with markDisconnected(2).
            if (response.isSuccessful()) {
                presenter.loadConnections(Integer.valueOf(2));
            } else {
                // A value of 401 in response.code() goes to onUnauthorized instead of a consent
                // error.
                if (response.code() != 401 ) {
                    // Non-401 failures parse the error body with AppUtils.toApiErrorObject; a
                    // missing body leaves apiErrorBody null just like a null parse result.
                    ResponseBody errorBody = response.errorBody();
                    ApiErrorBody apiErrorBody;
                    if (errorBody != null) {
                        apiErrorBody = AppUtils.toApiErrorObject(errorBody);
                    } else {
                        apiErrorBody = null;
                    }

                    // With a parsed body, only backendError equal to true shows key "2"; false or
                    // null shows no message but still reaches markDisconnected(2).
                    if (apiErrorBody != null) {
                        if (Intrinsics.areEqual(apiErrorBody.backendError, Boolean.valueOf(true))) {
                            ConnectionView view = presenter.view;
                            if (view != null) {
                                view.showConsentError(connection, "2");
                            }
                        }
                    } else {
                        // Example: a 400 whose body toApiErrorObject turns into null gives
                        // showConsentError(connection, "1") and then markDisconnected(2).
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

                presenter.markDisconnected(Integer.valueOf(2));
            }

            return Unit.INSTANCE;
        }
    }
}
