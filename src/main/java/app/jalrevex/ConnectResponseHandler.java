/*
 * Turns the HTTP response of a DisconnectFitbitRequest call into presenter and view calls. A
 * successful response asks the presenter to reload connections for id 4. A failure picks one of
 * several view reactions from the status code and error body, then always reports id 4 through
 * markDisconnected. When presenter.view is null, only the presenter calls happen.
 */
package app.jalrevex;

import app.api.model.Device;
import app.trend.ui.ApiErrorBody;
import app.util2.AppUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import wearable.link.model.DisconnectFitbitRequest;

import okhttp3.ResponseBody;

import retrofit2.Response;

public final class ConnectResponseHandler extends Lambda<Unit> implements Function2<Response<Void>, DisconnectFitbitRequest, Unit>{
    public final TrackerPresenter presenter;
    public final Device connection;

    public ConnectResponseHandler(TrackerPresenter presenter, Device connection) {
        super(2);
        this.presenter = presenter;
        this.connection = connection;
    }

    @Override
    public Unit invoke(Response<Void> response, DisconnectFitbitRequest request) {
        if (response == null) {
            throw new IllegalArgumentException("response");
        } else {
            Intrinsics.checkParameterIsNotNull(request, "request");
            // When isSuccessful() is true, only the consent status for id 4 is refreshed. Every other
            // outcome, 401 included, ends with markDisconnected(4).
            if (response.isSuccessful()) {
                presenter.loadConnections(Integer.valueOf(4));
            } else {
                // A value of 401 in response.code() goes to onUnauthorized instead of a consent
                // error.
                if (response.code() != 401 ) {
                    // The body is parsed only for non-401 failures; a missing body and a null
                    // result from AppUtils.toApiErrorObject both leave apiErrorBody null.
                    ResponseBody errorBody = response.errorBody();
                    ApiErrorBody apiErrorBody;
                    if (errorBody != null) {
                        apiErrorBody = AppUtils.toApiErrorObject(errorBody);
                    } else {
                        apiErrorBody = null;
                    }

                    // A parsed body shows consent error key "2" only when backendError equals
                    // true; a parsed body with false or null shows no message at all. Example: a
                    // 500 with backendError true gives showConsentError(connection, "2") and then
                    // markDisconnected(4).
                    if (apiErrorBody != null) {
                        if (Intrinsics.areEqual(apiErrorBody.backendError, Boolean.valueOf(true))) {
                            ConnectionView view = presenter.view;
                            if (view != null) {
                                view.showConsentError(this.connection, "2");
                            }
                        }
                    } else {
                        // Key "1" covers every non-401 failure whose body produced no
                        // ApiErrorBody.
                        ConnectionView view = presenter.view;
                        if (view != null) {
                            view.showConsentError(this.connection, "1");
                        }
                    }
                } else {
                    ConnectionView view = presenter.view;
                    if (view != null) {
                        view.onUnauthorized();
                    }
                }

                presenter.markDisconnected(Integer.valueOf(4));
            }

            return Unit.INSTANCE;
        }
    }
}
