/*
 * Turns the reply to the Google Fit link request into a view action. When the reply succeeds and
 * isSuccess is true, the redirectUri is URL-decoded and opened as a consent page with 2. Failed
 * replies go through the 401, error-body and consent-error paths. The Response and
 * ConnectGoogleFitRequest are null-checked before the try, and any exception inside it is logged
 * with Crashlytics, printed, and shown as the unexpected-error dialog. A view that is not attached
 * causes every display step to be skipped.
 */
package app.jalrevex;

import kotlin.jvm.internal.Intrinsics;
import app.api.model.Device;
import app.trend.ui.ApiErrorBody;
import app.util2.AppUtils;
import com.crashlytics.android.Crashlytics;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import java.net.URLDecoder;

import wearable.link.model.ConnectGoogleFitRequest;
import wearable.link.model.ConnectGoogleFitResponse;

import okhttp3.ResponseBody;

import retrofit2.Response;

public final class UrlResponseHandler extends Lambda implements Function2 {
    /**
     * Holds the view, which is read again in each branch.
     */
    public final TrackerPresenter presenter;
    /**
     * Device given to showConsentError.
     */
    public final Device session;

    @Override
    public Object invoke(Object responseArg, Object requestArg) {
        ApiErrorBody apiErrorBody;
        Response response = (Response) responseArg;
        ConnectGoogleFitRequest connectGoogleFitRequest = (ConnectGoogleFitRequest) requestArg;
        // These checks run outside the try, so a null argument propagates to the caller rather
        // than showing the unexpected-error dialog.
        if (response == null) {
            Intrinsics.checkNotNullParameter(null, "response");
            throw null;
        } else if (connectGoogleFitRequest == null) {
            Intrinsics.checkNotNullParameter(null, "request");
            throw null;
        } else {
            try {
                if (response.isSuccessful()) {
                    Object body = response.body();
                    // A null body, null isSuccess or null redirectUri each reach a throw null. The
                    // catch below turns it into a logged exception and the unexpected-error dialog.
                    if (body != null) {
                        Intrinsics.checkExpressionValueIsNotNull(body, "response.body()!!");
                        ConnectGoogleFitResponse connectGoogleFitResponse = (ConnectGoogleFitResponse) body;
                        Boolean bool = connectGoogleFitResponse.isSuccess;
                        if (bool != null) {
                            // isSuccess false shows the unexpected-error dialog and logs nothing.
                            if (bool.booleanValue()) {
                                String str = connectGoogleFitResponse.redirectUri;
                                if (str != null) {
                                    // Decodes escapes, so a%3Db+c becomes a=b c. A malformed
                                    // escape throws into the catch.
                                    String url = URLDecoder.decode(str, "UTF-8");
                                    ConnectionView connectionView = this.presenter.view;
                                    if (connectionView != null) {
                                        Intrinsics.checkExpressionValueIsNotNull(url, "url");
                                        // Passes 2, whereas the sibling handlers pass 4 for Fitbit
                                        // and 3 for Strava.
                                        connectionView.openConsentUrl(url, 2);
                                    }
                                } else {
                                    Intrinsics.throwNpe();
                                    throw null;
                                }
                            } else {
                                ConnectionView connectionView2 = this.presenter.view;
                                if (connectionView2 != null) {
                                    connectionView2.showUnexpectedError();
                                }
                            }
                        } else {
                            Intrinsics.throwNpe();
                            throw null;
                        }
                    } else {
                        Intrinsics.throwNpe();
                        throw null;
                    }
                } else if (response.code() != 401) {
                    ResponseBody errorBody = response.errorBody();
                    if (errorBody != null) {
                        apiErrorBody = AppUtils.toApiErrorObject(errorBody);
                    } else {
                        apiErrorBody = null;
                    }
                    if (apiErrorBody != null) {
                        // A parsed body whose backendError is not TRUE ends the call with nothing
                        // shown.
                        if (Intrinsics.areEqual(apiErrorBody.backendError, Boolean.TRUE)) {
                            ConnectionView connectionView3 = this.presenter.view;
                            if (connectionView3 != null) {
                                connectionView3.showConsentError(this.session, "2");
                            }
                        }
                    } else {
                        ConnectionView connectionView4 = this.presenter.view;
                        if (connectionView4 != null) {
                            connectionView4.showConsentError(this.session, "1");
                        }
                    }
                } else {
                    // A 401 calls onUnauthorized and never reads the error body.
                    ConnectionView connectionView5 = this.presenter.view;
                    if (connectionView5 != null) {
                        connectionView5.onUnauthorized();
                    }
                }
            } catch (Exception e) {
                // Logging and printing come before the dialog, so the exception is recorded even
                // when no view is attached.
                Crashlytics.logException(e);
                e.printStackTrace();
                ConnectionView connectionView6 = this.presenter.view;
                if (connectionView6 != null) {
                    connectionView6.showUnexpectedError();
                }
            }
        }
        return Unit.INSTANCE;
    }

    public UrlResponseHandler(TrackerPresenter trackerPresenter, Device device) {
        super(2);
        this.presenter = trackerPresenter;
        this.session = device;
    }
}
