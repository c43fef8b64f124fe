/*
 * Turns the reply to the Fitbit link request into a view action. A successful reply whose
 * isSuccess is true has its content URL-decoded and opened as a consent page with 4. Failed
 * replies take the 401, error-body and consent-error paths. Both arguments are null-checked
 * outside the try, and everything after that is wrapped so that any exception is logged with
 * Crashlytics and shown as the unexpected-error dialog. When the presenter has no view, each
 * display step is skipped.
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

import wearable.link.model.ConnectFitbitRequest;
import wearable.link.model.ConnectFitbitResponse;

import okhttp3.ResponseBody;

import retrofit2.Response;

public final class LinkResponseHandler extends Lambda implements Function2 {
    /**
     * Gives access to the view; each branch reads presenter.view again instead of keeping it in a
     * local.
     */
    public final TrackerPresenter presenter;
    /**
     * Device used when a consent error is shown.
     */
    public final Device session;

    @Override
    public Object invoke(Object responseArg, Object requestArg) {
        ApiErrorBody apiErrorBody;
        Response response = (Response) responseArg;
        ConnectFitbitRequest connectFitbitRequest = (ConnectFitbitRequest) requestArg;
        // These checks sit outside the try, so a null argument propagates to the caller instead of
        // producing the unexpected-error dialog.
        if (response == null) {
            Intrinsics.checkNotNullParameter(null, "response");
            throw null;
        } else if (connectFitbitRequest == null) {
            Intrinsics.checkNotNullParameter(null, "request");
            throw null;
        } else {
            try {
                if (response.isSuccessful()) {
                    Object body = response.body();
                    // A null body, null isSuccess or null content each reach a throw null. The
                    // catch below then logs it and shows the unexpected-error dialog.
                    if (body != null) {
                        Intrinsics.checkExpressionValueIsNotNull(body, "response.body()!!");
                        ConnectFitbitResponse connectFitbitResponse = (ConnectFitbitResponse) body;
                        Boolean bool = connectFitbitResponse.isSuccess;
                        if (bool != null) {
                            // isSuccess false shows the unexpected-error dialog without logging anything.
                            if (bool.booleanValue()) {
                                String str = connectFitbitResponse.content;
                                if (str != null) {
                                    // Decodes percent escapes and turns + into a space, so content
                                    // a%20b+c becomes a b c. A malformed escape throws and lands
                                    // in the catch.
                                    String url = URLDecoder.decode(str, "UTF-8");
                                    ConnectionView connectionView = this.presenter.view;
                                    if (connectionView != null) {
                                        Intrinsics.checkExpressionValueIsNotNull(url, "url");
                                        // Passes 4, the same number that
                                        // UserProfileResponseHandler compares deviceId against
                                        // before sending this request.
                                        connectionView.openConsentUrl(url, 4);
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
                        // When the body parses but backendError is not TRUE, no message is shown
                        // at all.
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
                    // A 401 goes straight to onUnauthorized without reading the error body.
                    ConnectionView connectionView5 = this.presenter.view;
                    if (connectionView5 != null) {
                        connectionView5.onUnauthorized();
                    }
                }
            } catch (Exception e) {
                // Logs first, then prints the trace, then shows the dialog, so the exception is
                // recorded even when no view is attached.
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

    public LinkResponseHandler(TrackerPresenter trackerPresenter, Device device) {
        super(2);
        this.presenter = trackerPresenter;
        this.session = device;
    }
}
