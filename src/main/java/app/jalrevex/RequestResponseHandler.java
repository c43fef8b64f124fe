package app.jalrevex;

import app.api.model.Device;
import app.trend.ui.ApiErrorBody;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import wearable.link.model.DisconnectGoogleFitRequest;

import x.i0;

import z.c0;

/**
 * Result callback for a DisconnectGoogleFitRequest, tied to platform id 2, which the adapter
 * labels Google fit.
 */
public final class RequestResponseHandler extends Lambda implements Function2<c0<Void>, DisconnectGoogleFitRequest, Unit>{
    public final TrackerPresenter presenter;
    public final Device connection;

    public RequestResponseHandler(TrackerPresenter presenter, Device connection) {
        super(2);
        this.presenter = presenter;
        this.connection = connection;
    }

    @Override
    public Unit invoke(c0<Void> response, DisconnectGoogleFitRequest request) {
        if (response == null) {
            throw new IllegalArgumentException("response");
        } else {
            Intrinsics.checkParameterIsNotNull(request, "request");
            // When a() is true, only the consent status for id 2 is refreshed. Every other
            // outcome, 401 included, ends with markDisconnected(2).
            if (response.a()) {
                presenter.updateConsentStatus(Integer.valueOf(2));
            } else {
                // A value of 401 in response.a.d goes to onUnauthorized instead of a consent
                // error.
                if (response.a.d != 401 ) {
                    i0 errorBody = response.c;
                    ApiErrorBody apiErrorBody;
                    if (errorBody != null) {
                        apiErrorBody = q.w.u_2.a(errorBody);
                    } else {
                        apiErrorBody = null;
                    }

                    if (apiErrorBody != null) {
                        // Only an explicit TRUE backendError shows error "2". False or null shows
                        // nothing.
                        if (Intrinsics.areEqual(apiErrorBody.backendError, Boolean.valueOf(true))) {
                            ConnectionView view = presenter.view;
                            if (view != null) {
                                view.showConsentError(connection, "2");
                            }
                        }
                    } else {
                        // No error body, or one that parses to null, shows error "1".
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
