/*
 * Handles the user profile reply that comes before linking a Strava or Fitbit account. On success
 * it builds a full name from the profile. It then picks a provider by the device's deviceId and
 * sends the matching authorize request through presenter.api, passing a new error handler and
 * response handler bound to the same presenter and device, so the flow continues in
 * StravaLinkResponseHandler or LinkResponseHandler. Failed replies take the same 401, error-body
 * and consent-error paths as those handlers. Any exception inside the try shows the
 * unexpected-error dialog.
 */
package app.jalrevex;

import kotlin.jvm.internal.Intrinsics;
import app.api.model.Device;
import app.api.model.UserProfileRequest;
import app.api.model.UserProfileResponse;
import app.strava.connect.ConnectStravaRequest;
import app.trend.ui.ApiErrorBody;
import app.util2.AppUtils;
import com.crashlytics.android.Crashlytics;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import wearable.link.model.ConnectFitbitRequest;

import okhttp3.ResponseBody;

import retrofit2.Response;

public final class UserProfileResponseHandler extends Lambda implements Function2 {
    /**
     * Supplies the view, api, userId and appName, and is handed on to the handlers of the next
     * request.
     */
    public final TrackerPresenter presenter;
    /**
     * Its deviceId chooses the provider; it is also passed to the next handlers and to consent
     * errors.
     */
    public final Device session;

    @Override
    public Object invoke(Object responseArg, Object requestArg) {
        ApiErrorBody apiErrorBody;
        String str;
        Response response = (Response) responseArg;
        UserProfileRequest userProfileRequest = (UserProfileRequest) requestArg;
        // The null checks sit outside the try, so a null argument throws to the caller instead of
        // producing the unexpected-error dialog.
        if (response == null) {
            Intrinsics.checkNotNullParameter(null, "response");
            throw null;
        } else if (userProfileRequest == null) {
            Intrinsics.checkNotNullParameter(null, "requestedUserProfile");
            throw null;
        } else {
            try {
                if (response.isSuccessful()) {
                    // A null body is allowed here; a body of another type makes the cast throw,
                    // and the catch handles that.
                    UserProfileResponse userProfileResponse = (UserProfileResponse) response.body();
                    StringBuilder nameBuilder = new StringBuilder();
                    // StringBuilder writes a null as the text null, so firstName Ann with a null
                    // lastName gives Ann null, and a null body gives null null.
                    nameBuilder.append(userProfileResponse != null ? userProfileResponse.firstName : null);
                    nameBuilder.append(' ');
                    if (userProfileResponse != null) {
                        str = userProfileResponse.lastName;
                    } else {
                        str = null;
                    }
                    nameBuilder.append(str);
                    String fullName = nameBuilder.toString();
                    // device id 3 links Strava, 4 links Fitbit
                    Integer num = this.session.deviceId;
                    // Only deviceId 3 or 4 starts a request; a null or any other value, such as 2,
                    // ends the call with nothing sent and nothing shown.
                    if (num == null || num.intValue() != 3) {
                        if (num != null && num.intValue() == 4) {
                            TrackerPresenter trackerPresenter = this.presenter;
                            Device device = this.session;
                            // The arguments are name, appName, landing page, userId in that order,
                            // while the Strava request below takes userId, landing page, name.
                            ConnectFitbitRequest connectFitbitRequest = new ConnectFitbitRequest(fullName, trackerPresenter.appName, "https://landing.example/shlanded/LandingPage?Brand=FITBIT&bu=MyMove", trackerPresenter.userId);
                            LinkRequestErrorHandler linkRequestErrorHandler = new LinkRequestErrorHandler(trackerPresenter, device);
                            LinkResponseHandler linkResponseHandler = new LinkResponseHandler(trackerPresenter, device);
                            // The result of this request is handled by LinkRequestErrorHandler on
                            // failure or LinkResponseHandler on reply, not by this class.
                            trackerPresenter.api.startFitbitAuthorize(connectFitbitRequest, linkRequestErrorHandler, linkResponseHandler);
                        }
                    } else {
                        TrackerPresenter trackerPresenter2 = this.presenter;
                        Device device2 = this.session;
                        ConnectStravaRequest connectStravaRequest = new ConnectStravaRequest(trackerPresenter2.userId, "https://landing.example/shlanded/LandingPage?Brand=STRAVA&bu=MyMove", fullName);
                        StravaLinkRequestErrorHandler stravaLinkRequestErrorHandler = new StravaLinkRequestErrorHandler(trackerPresenter2, device2);
                        StravaLinkResponseHandler stravaLinkResponseHandler = new StravaLinkResponseHandler(trackerPresenter2, device2);
                        // The Strava outcome is handled by StravaLinkRequestErrorHandler or
                        // StravaLinkResponseHandler, both bound to this presenter and device.
                        trackerPresenter2.api.startStravaAuthorize(connectStravaRequest, stravaLinkRequestErrorHandler, stravaLinkResponseHandler);
                    }
                } else {
                    // A failed status other than 401 tries to parse the error body; a missing
                    // error body leads to consent error 1.
                    if (response.code() != 401) {
                        ResponseBody errorBody = response.errorBody();
                        if (errorBody != null) {
                            apiErrorBody = AppUtils.toApiErrorObject(errorBody);
                        } else {
                            apiErrorBody = null;
                        }
                        if (apiErrorBody != null) {
                            // A parsed body shows consent error 2 only when backendError is TRUE;
                            // otherwise nothing is shown.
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
                        // A 401 calls onUnauthorized and leaves the error body unread.
                        ConnectionView connectionView3 = this.presenter.view;
                        if (connectionView3 != null) {
                            connectionView3.onUnauthorized();
                        }
                    }
                }
            } catch (Exception e) {
                // Any exception in the steps above, including a failed cast of the body, shows the
                // unexpected-error dialog and is then logged.
                ConnectionView connectionView4 = this.presenter.view;
                // Unlike the link handlers, this catch does not print the stack trace.
                if (connectionView4 != null) {
                    connectionView4.showUnexpectedError();
                }
                Crashlytics.logException(e);
            }
            return Unit.INSTANCE;
        }
    }

    public UserProfileResponseHandler(TrackerPresenter trackerPresenter, Device device) {
        super(2);
        this.presenter = trackerPresenter;
        this.session = device;
    }
}
