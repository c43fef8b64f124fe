/*
 * Turns the reply to the Strava link request into a view action. A successful reply whose
 * isSuccess is true has its redirectUri URL-decoded and opened as a consent page with 3. Failed
 * replies take the 401, error-body and consent-error paths. The null checks on the Response and
 * ConnectStravaRequest run before the try, and any exception after them is logged with Crashlytics
 * and shown as the unexpected-error dialog. Unlike the Fitbit and Google Fit handlers, the URL
 * field is decoded without its own null check.
 */
package app.jalrevex;

import kotlin.jvm.internal.Intrinsics;
import app.api.model.Device;
import app.strava.connect.ConnectStravaRequest;
import app.strava.connect.ConnectStravaResponse;
import app.trend.ui.ApiErrorBody;
import app.util2.AppUtils;
import com.crashlytics.android.Crashlytics;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import java.net.URLDecoder;

import okhttp3.ResponseBody;

import retrofit2.Response;

public final class StravaLinkResponseHandler extends Lambda implements Function2 {
    /**
     * Source of the view, which is fetched anew in each branch.
     */
    public final TrackerPresenter presenter;
    /**
     * Device passed to showConsentError.
     */
    public final Device session;

    @Override
    public Object invoke(Object responseArg, Object requestArg) {
        ApiErrorBody apiErrorBody;
        Response response = (Response) responseArg;
        ConnectStravaRequest connectStravaRequest = (ConnectStravaRequest) requestArg;
        // A null argument throws here, outside the try, so it is not turned into the
        // unexpected-error dialog.
        if (response == null) {
            Intrinsics.checkNotNullParameter(null, "response");
            throw null;
        } else if (connectStravaRequest == null) {
            Intrinsics.checkNotNullParameter(null, "request");
            throw null;
        } else {
            try {
                if (response.isSuccessful()) {
                    Object body = response.body();
                    // A null body or null isSuccess reaches a throw null. The catch turns it into
                    // a logged exception and the unexpected-error dialog.
                    if (body != null) {
                        Intrinsics.checkExpressionValueIsNotNull(body, "response.body()!!");
                        ConnectStravaResponse connectStravaResponse = (ConnectStravaResponse) body;
                        Boolean bool = connectStravaResponse.isSuccess;
                        if (bool != null) {
                            if (bool.booleanValue()) {
                                // Decoding turns escapes such as %2F into / and + into a space.
                                // Any exception this step throws is handled by the catch below.
                                String url = URLDecoder.decode(connectStravaResponse.redirectUri, "UTF-8");
                                ConnectionView connectionView = this.presenter.view;
                                if (connectionView != null) {
                                    Intrinsics.checkExpressionValueIsNotNull(url, "url");
                                    // Passes 3, the deviceId that UserProfileResponseHandler
                                    // matches before sending the Strava request.
                                    connectionView.openConsentUrl(url, 3);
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
                        // Only a backendError of TRUE shows consent error 2; false or null shows
                        // nothing.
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
                    // A 401 calls onUnauthorized and skips the error body.
                    ConnectionView connectionView5 = this.presenter.view;
                    if (connectionView5 != null) {
                        connectionView5.onUnauthorized();
                    }
                }
            } catch (Exception e) {
                // The exception is logged and printed before the dialog, so it is recorded even
                // with no view attached.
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

    public StravaLinkResponseHandler(TrackerPresenter trackerPresenter, Device device) {
        super(2);
        this.presenter = trackerPresenter;
        this.session = device;
    }
}
