/*
 * Drives a tracker-connection screen: it loads the user's tracker status list from the server,
 * keeps it in the trackers field and in the repository, and links or unlinks one tracker at a
 * time. The attached ConnectionView is set by onResult and cleared by onEmpty, and it is read
 * again before every call, so callbacks arriving after detach still update state but draw nothing.
 * Each request path first calls markConnected, which sets flagC for the affected id, sorts and
 * redraws. loadConnections calls markDisconnected again after each server outcome. connectTracker
 * calls it on failures, while a successful status reply leads on to per-tracker consent calls.
 */
package app.jalrevex;

import com.crashlytics.android.Crashlytics;
import com.telrelix.tmt.CDGMyMove.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.api.ApiService;
import app.api.model.Device;
import app.api.model.TrackersStatusRequest;
import app.api.model.TrackersStatusResponse;
import app.api.model.UserProfileRequest;
import app.checks.Checkable;
import app.config.AppConfig;
import app.config.AppConfigRepository;
import app.di.ComponentProvider;
import runtime.config.JsonHelper;
import app.trend.ui.ApiErrorBody;
import app.util2.AppUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import okhttp3.ResponseBody;
import retrofit2.Response;
import e.a.a.a.h.consent.ConsentService;
import wearable.link.model.ConnectGoogleFitRequest;
import wearable.link.model.DisconnectFitbitRequest;
import wearable.link.model.DisconnectGarminRequest;
import wearable.link.model.DisconnectGoogleFitRequest;
import wearable.link.model.DisconnectStravaRequest;

public final class TrackerPresenter implements ConnectionPresenter {

    /**
     * Tracker list shown on screen. loadConnections and connectTracker replace it with the
     * server's devices, and connectTracker also reloads it from the repository before sending.
     * markConnected and markDisconnected sort it in place.
     */
    public ArrayList<Device> trackers;
    /**
     * Null while no screen is attached; every use reads it again and skips the call when it is
     * null.
     */
    public ConnectionView view;
    /**
     * Consent service that connectTracker uses for the per-tracker link and unlink calls.
     */
    public final ConsentService api;
    /**
     * Sends the status and profile requests, each with a token and two callbacks: failure first,
     * response second.
     */
    public final ApiService profileRepository;
    /**
     * Checked before each status request; a false result stops the request.
     */
    public final Checkable connectivity;
    public final AppConfigRepository repository;
    /**
     * Fixed at construction from AppConfig.uid. String.valueOf turns a missing config or uid into
     * the text "null" rather than failing, and that text is then sent in every request.
     */
    public final String userId;
    public final String accountName;
    /**
     * Tracker id that gets its own description text when the status list arrives. Ids 1 to 4 are
     * also matched as literals in connectTracker.
     */
    public final int stravaTrackerId = 3;
    /**
     * Sent together with userId only in the Strava and Fitbit disconnect requests.
     */
    public final String appName = "MYMOVE";

    /**
     * Reads AppConfig twice, once for userId and once for accountName, so both keep the values the
     * config had at construction. A null provider throws.
     */
    public TrackerPresenter(ComponentProvider repo) {
        if (repo == null) {
            Intrinsics.checkNotNullParameter(null, "repo");
            throw null;
        }
        repository = repo.getAppConfigRepository();
        api = repo.createConsentService();
        profileRepository = repo.createProfileRepository();
        connectivity = repo.createNetworkChecker();
        trackers = new ArrayList<>();
        AppConfig appConfig = repository.loadAppConfig();
        userId = String.valueOf(appConfig != null ? appConfig.uid : null);
        AppConfig appConfig2 = repository.loadAppConfig();
        accountName = String.valueOf(appConfig2 != null ? appConfig2.username : null);
    }

    /**
     * Attaches the view; callbacks from requests already in flight draw on this view once it is
     * set. A null view throws.
     */
    @Override
    public void onResult(ConnectionView obj) {
        if (obj == null) {
            Intrinsics.checkNotNullParameter(null, "view");
            throw null;
        }
        view = obj;
    }

    /**
     * Detaching only drops the reference; pending callbacks still replace trackers and save them
     * to the repository.
     */
    @Override
    public void onEmpty() {
        this.view = null;
    }

    @Override
    public void logout() {
        // Logout runs before the login screen opens, whether or not a view is attached.
        AppUtils.logout(repository);
        ConnectionView view = this.view;
        if (view != null) {
            view.navigateToLogin();
        }
    }

    /**
     * Refreshes the whole status list. num picks the tracker whose flagC is set while loading, or
     * all trackers when it is null, and is also passed to the no-internet dialog and to
     * showServerError.
     */
    @Override
    public void loadConnections(final Integer num) {
        ConnectionView view = this.view;
        if (view != null) {
            view.showProgress();
        }
        // The flag is set and the list redrawn before the connectivity check, so a failed check
        // redraws twice: once with the flag set and once with it cleared.
        markConnected(num);
        // When the check fails, no request is sent. The flag is cleared and the no-internet dialog
        // opens directly.
        if (!connectivity.check()) {
            markDisconnected(num);
            ConnectionView f = this.view;
            if (f != null) {
                f.showNoInternetDialog(num);
            }
            return;
        }
        // The token is read at request time rather than cached, so a token saved after
        // construction is used. A null config or token throws below before anything is sent.
        AppConfig loadAppConfig = repository.loadAppConfig();
        String token = loadAppConfig != null ? loadAppConfig.token : null;
        TrackersStatusRequest trackersStatusRequest = new TrackersStatusRequest(userId);
        ApiService profileRepository = this.profileRepository;
        if (token == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        // The first callback handles transport failures and the second any HTTP response; both are
        // bound to this call's num.
        profileRepository.sendRequest(token, trackersStatusRequest, new Function2<Throwable, TrackersStatusRequest, Unit>() {
            @Override
            public Unit invoke(Throwable th, TrackersStatusRequest requestedTrackerStatus) {
                if (th == null) {
                    Intrinsics.checkNotNullParameter(null, "error");
                    throw null;
                }
                if (requestedTrackerStatus == null) {
                    Intrinsics.checkNotNullParameter(null, "requestedTrackerStatus");
                    throw null;
                }
                // After hiding progress, a transport failure calls showServerError with no code,
                // unlike the "1" and "2" codes used for HTTP errors.
                ConnectionView connectionView = TrackerPresenter.this.view;
                if (connectionView != null) {
                    connectionView.hideProgress();
                }
                ConnectionView connectionView2 = TrackerPresenter.this.view;
                if (connectionView2 != null) {
                    connectionView2.showServerError(num, null);
                }
                TrackerPresenter.this.markDisconnected(num);
                return Unit.INSTANCE;
            }
        }, new Function2<Response<?>, TrackersStatusRequest, Unit>() {
            @Override
            public Unit invoke(Response<?> response, TrackersStatusRequest requestedTrackerStatus) {
                if (response == null) {
                    Intrinsics.checkNotNullParameter(null, "response");
                    throw null;
                }
                if (requestedTrackerStatus == null) {
                    Intrinsics.checkNotNullParameter(null, "requestedTrackerStatus");
                    throw null;
                }
                try {
                    if (response.isSuccessful()) {
                        TrackerPresenter trackerPresenter = TrackerPresenter.this;
                        // A successful response without a body or device list throws here; the
                        // catch below reports it as an unexpected error and logs it.
                        TrackersStatusResponse trackersStatusResponse = (TrackersStatusResponse) response.body();
                        ArrayList<Device> devices;
                        if (trackersStatusResponse != null) {
                            devices = trackersStatusResponse.devices;
                        } else {
                            devices = null;
                        }
                        if (devices == null) {
                            Intrinsics.throwNpe();
                            throw null;
                        }
                        // The server list replaces the local list entirely, so the
                        // markDisconnected call below works on the new objects.
                        trackerPresenter.trackers = devices;
                        // Strava gets its own description text
                        Device stravaTracker = null;
                        Iterator<Device> it = TrackerPresenter.this.trackers.iterator();
                        while (it.hasNext()) {
                            Device next = it.next();
                            Integer deviceId = next.deviceId;
                            // Only the first device whose id equals stravaTrackerId (3) gets the
                            // string resource id in level; a list without id 3 is saved as
                            // received.
                            if (deviceId != null && deviceId.intValue() == TrackerPresenter.this.stravaTrackerId) {
                                stravaTracker = next;
                                break;
                            }
                        }
                        if (stravaTracker != null) {
                            stravaTracker.level = R.string.tracker_strava_desc;
                        }
                        // The list, including the changed level, is saved before progress is
                        // hidden; connectTracker later reads trackers back through
                        // repository.getTrackers.
                        TrackerPresenter.this.repository.saveTrackers(TrackerPresenter.this.trackers);
                        ConnectionView connectionView = TrackerPresenter.this.view;
                        if (connectionView != null) {
                            connectionView.hideProgress();
                        }
                    } else {
                        ConnectionView connectionView = TrackerPresenter.this.view;
                        if (connectionView != null) {
                            connectionView.hideProgress();
                        }
                        // 401 goes to onUnauthorized with no message. Other codes: code "2" when
                        // the error body parses and backendError is true, code "1" for any other
                        // error body, readable or not.
                        if (response.code() != 401) {
                            // When there is no error body, parsing is skipped and the null result
                            // also leads to code "1".
                            ApiErrorBody apiErrorObject = null;
                            ResponseBody errorBody = response.errorBody();
                            if (errorBody != null) {
                                apiErrorObject = AppUtils.toApiErrorObject(errorBody);
                            }
                            if (apiErrorObject != null && Intrinsics.areEqual(apiErrorObject.backendError, Boolean.valueOf(true))) {
                                    ConnectionView connectionView2 = TrackerPresenter.this.view;
                                    if (connectionView2 != null) {
                                        connectionView2.showServerError(num, "2");
                                    }
                            } else {
                                ConnectionView connectionView3 = TrackerPresenter.this.view;
                                if (connectionView3 != null) {
                                    connectionView3.showServerError(num, "1");
                                }
                            }
                        } else {
                            ConnectionView f2 = TrackerPresenter.this.view;
                            if (f2 != null) {
                                f2.onUnauthorized();
                            }
                        }
                    }
                    // Runs after both success and HTTP error; the catch below clears it after an
                    // exception.
                    TrackerPresenter.this.markDisconnected(num);
                } catch (Exception exception) {
                    TrackerPresenter.this.markDisconnected(num);
                    ConnectionView connectionView = TrackerPresenter.this.view;
                    if (connectionView != null) {
                        connectionView.hideProgress();
                    }
                    ConnectionView connectionView2 = TrackerPresenter.this.view;
                    if (connectionView2 != null) {
                        connectionView2.showUnexpectedError();
                    }
                    // Only this exception path logs to Crashlytics; HTTP errors and transport
                    // failures are not logged here.
                    Crashlytics.logException(exception);
                }
                return Unit.INSTANCE;
            }
        });
    }

    /**
     * Links or unlinks one tracker. It first sends the same status request as loadConnections and
     * treats it as a gate: only a successful reply leads on. It then branches on the tracker id (1
     * to 4) and on whether device.connect is the text "true". For any other id, nothing happens
     * after the list is saved. connectTracker never shows or hides progress.
     */
    @Override
    public void connectTracker(final Device device) {
        ConnectionView view;

        if (device == null) {
            Intrinsics.checkNotNullParameter(null, "tracker");
            throw null;
        }
        final Integer deviceId = device.deviceId;
        // The flag is set on the current trackers list, before that list is replaced from the
        // repository below.
        markConnected(deviceId);
        // First failed check: this no-internet dialog retries the connect, not a reload.
        if (!connectivity.check()) {
            markDisconnected(deviceId);
            view = this.view;
            if (view != null) {
                view.showConnectNoInternetDialog(device);
            }
            return;
        }
        // The list is reloaded from the repository between the two connectivity checks, so later
        // markDisconnected calls search this reloaded list.
        trackers = repository.getTrackers();
        // The second check opens the same id-based no-internet dialog as loadConnections, not the
        // one that takes the device.
        if (!connectivity.check()) {
            markDisconnected(deviceId);
            view = this.view;
            if (view != null) {
                view.showNoInternetDialog(deviceId);
            }
            return;
        }
        AppConfig loadAppConfig = repository.loadAppConfig();
        String token2 = loadAppConfig != null ? loadAppConfig.token : null;
        TrackersStatusRequest trackersStatusRequest = new TrackersStatusRequest(userId);
        final ApiService profileRepository = this.profileRepository;
        // Same token rule as loadConnections: a missing token throws.
        if (token2 == null) {
            Intrinsics.throwNpe();
            throw null;
        }

        profileRepository.sendRequest(token2, trackersStatusRequest, new Function2<Throwable, TrackersStatusRequest, Unit>() {
            @Override
            public Unit invoke(Throwable th, TrackersStatusRequest requestedTrackerStatus) {
                if (th == null) {
                    Intrinsics.checkNotNullParameter(null, "error");
                    throw null;
                }
                if (requestedTrackerStatus == null) {
                    Intrinsics.checkNotNullParameter(null, "requestedTrackerStatus");
                    throw null;
                }
                // Transport failures report through showConsentError with no code, and the flag
                // for this id is cleared.
                ConnectionView connectionView = TrackerPresenter.this.view;
                if (connectionView != null) {
                    connectionView.showConsentError(device, null);
                }
                TrackerPresenter.this.markDisconnected(deviceId);
                return Unit.INSTANCE;
            }
        }, new Function2<Response<?>, TrackersStatusRequest, Unit>() {
            @Override
            public Unit invoke(Response<?> response, TrackersStatusRequest requestedTrackerStatus) {
                if (response == null) {
                    Intrinsics.checkNotNullParameter(null, "response");
                    throw null;
                }
                if (requestedTrackerStatus == null) {
                    Intrinsics.checkNotNullParameter(null, "requestedTrackerStatus");
                    throw null;
                }
                try {
                    if (!response.isSuccessful()) {
                        // Same code mapping as loadConnections: 401 means unauthorized, "2"
                        // means a backend error, "1" means any other error body.
                        if (response.code() != 401) {
                            ApiErrorBody apiErrorBody = null;
                            ResponseBody errorBody = response.errorBody();
                            if (errorBody != null) {
                                apiErrorBody = AppUtils.toApiErrorObject(errorBody);
                            }
                            if (apiErrorBody != null && Intrinsics.areEqual(apiErrorBody.backendError, Boolean.valueOf(true))) {
                                    ConnectionView connectionView = TrackerPresenter.this.view;
                                    if (connectionView != null) {
                                        connectionView.showConsentError(device, "2");
                                    }
                            } else {
                                ConnectionView connectionView = TrackerPresenter.this.view;
                                if (connectionView != null) {
                                    connectionView.showConsentError(device, "1");
                                }
                            }
                        } else {
                            ConnectionView connectionView = TrackerPresenter.this.view;
                            if (connectionView != null) {
                                connectionView.onUnauthorized();
                            }
                        }
                        // HTTP errors return here, so no link or unlink call is made.
                        TrackerPresenter.this.markDisconnected(deviceId);
                        return Unit.INSTANCE;
                    }
                    TrackersStatusResponse trackersStatusResponse = (TrackersStatusResponse) response.body();
                    ArrayList<Device> devices;
                    if (trackersStatusResponse != null) {
                        devices = trackersStatusResponse.devices;
                    } else {
                        devices = null;
                    }
                    // A reply without devices throws, and the catch reports it as an unexpected
                    // error.
                    if (devices == null) {
                        Intrinsics.throwNpe();
                        throw null;
                    }
                    // Unlike loadConnections, no Strava description is put on this list before it
                    // is saved.
                    TrackerPresenter.this.trackers = devices;
                    TrackerPresenter.this.repository.saveTrackers(TrackerPresenter.this.trackers);
                    // The tapped device's own id and connect text pick the branch; the refreshed
                    // list is not checked for them.
                    Integer trackerId = device.deviceId;
                    // Garmin
                    if (trackerId != null && trackerId.intValue() == 1) {
                        // Only the exact text "true" counts as linked; null or any other value
                        // takes the linking branch.
                        if (Intrinsics.areEqual((Object) device.connect, (Object) "true")) {
                            TrackerPresenter trackerPresenter = TrackerPresenter.this;
                            Device trackerObject = device;
                            DisconnectGarminRequest disconnectGarminRequest = new DisconnectGarminRequest(
                                    trackerPresenter.userId);
                            // Each branch builds its own failure and response handler pair from
                            // this presenter and the tapped device.
                            trackerPresenter.api.disconnectGarmin(disconnectGarminRequest, new DisconnectFailureHandler(trackerPresenter, trackerObject), new DisconnectResponseHandler(trackerPresenter, trackerObject));
                        } else {
                            // not linked yet: open the Garmin sign-in page
                            TrackerPresenter trackerPresenter = TrackerPresenter.this;
                            // Linking Garmin makes no API call: the redirect address carries
                            // userId and the platform, and openConsentUrl receives it together
                            // with tracker id 1.
                            String url = "https://health.example/HealthApp/RedirectWebGarmin?userid="
                                    + trackerPresenter.userId + "&platform=mobile";
                            ConnectionView connectionView = trackerPresenter.view;
                            if (connectionView != null) {
                                connectionView.openConsentUrl(url, 1);
                            }
                        }
                    } else if (trackerId != null && trackerId.intValue() == 2) {
                        if (Intrinsics.areEqual((Object) device.connect, (Object) "true")) {
                            TrackerPresenter trackerPresenter2 = TrackerPresenter.this;
                            Device trackerObject2 = device;
                            DisconnectGoogleFitRequest disconnectGoogleFitRequest = new DisconnectGoogleFitRequest(
                                    trackerPresenter2.userId);
                            trackerPresenter2.api.disconnectGoogleFit(disconnectGoogleFitRequest, new RequestFailureHandler(trackerPresenter2, trackerObject2), new RequestResponseHandler(trackerPresenter2, trackerObject2));
                        } else {
                            TrackerPresenter trackerPresenter3 = TrackerPresenter.this;
                            Device trackerObject3 = device;
                            ConnectGoogleFitRequest connectGoogleFitRequest = new ConnectGoogleFitRequest(trackerPresenter3.userId, "https://health-test.example/HealthPortal/LandingPage/Index?Brand=GOOGLEFIT", null);
                            trackerPresenter3.api.connectGoogleFit(connectGoogleFitRequest, new UrlRequestErrorHandler(trackerPresenter3, trackerObject3), new UrlResponseHandler(trackerPresenter3, trackerObject3));
                        }
                    } else if (trackerId != null && trackerId.intValue() == 3) {
                        if (Intrinsics.areEqual((Object) device.connect, (Object) "true")) {
                            TrackerPresenter trackerPresenter4 = TrackerPresenter.this;
                            Device trackerObject4 = device;
                            DisconnectStravaRequest disconnectStravaRequest = new DisconnectStravaRequest(trackerPresenter4.appName, trackerPresenter4.userId);
                            trackerPresenter4.api.disconnectStrava(disconnectStravaRequest, new TrackerFailureHandler(trackerPresenter4, trackerObject4), new DisconnectTrackerResponseHandler(trackerPresenter4, trackerObject4));
                        } else {
                            loadTrackerStatus(TrackerPresenter.this, device);
                        }
                    } else if (trackerId != null && trackerId.intValue() == 4) {
                        if (Intrinsics.areEqual((Object) device.connect, (Object) "true")) {
                            TrackerPresenter trackerPresenter5 = TrackerPresenter.this;
                            Device trackerObject5 = device;
                            DisconnectFitbitRequest disconnectFitbitRequest = new DisconnectFitbitRequest(trackerPresenter5.appName, trackerPresenter5.userId);
                            trackerPresenter5.api.disconnectFitbit(disconnectFitbitRequest, new ConnectFailureHandler(trackerPresenter5, trackerObject5), new ConnectResponseHandler(trackerPresenter5, trackerObject5));
                        } else {
                            loadTrackerStatus(TrackerPresenter.this, device);
                        }
                    }
                } catch (Exception e) {
                    // As in loadConnections, the exception path here does clear the loading
                    // flag.
                    TrackerPresenter.this.markDisconnected(deviceId);
                    ConnectionView connectionView = TrackerPresenter.this.view;
                    if (connectionView != null) {
                        connectionView.showUnexpectedError();
                    }
                    Crashlytics.logException(e);
                }
                return Unit.INSTANCE;
            }
        });
    }

    /**
     * Used when linking ids 3 and 4: it sends a profile request for userId, with both handlers
     * bound to the presenter and the device.
     */
    public static final void loadTrackerStatus(TrackerPresenter trackerPresenter, Device device) {

        String token;
        AppConfig loadAppConfig = trackerPresenter.repository.loadAppConfig();
        // Unlike loadConnections and connectTracker, a missing token does not throw here;
        // String.valueOf sends the text "null" instead.
        token = String.valueOf(loadAppConfig != null ? loadAppConfig.token : null);
        UserProfileRequest profileRequest = new UserProfileRequest(trackerPresenter.userId);
        // There is no connectivity check here; callers reach this only after connectTracker's
        // checks and a successful status reply.
        trackerPresenter.profileRepository.sendRequest(token, profileRequest,
                new UserProfileErrorHandler(trackerPresenter, device),
                new UserProfileResponseHandler(trackerPresenter, device));
    }

    // flags the given tracker, or all trackers when no id is given, as loading
    public final void markConnected(Integer deviceId) {
        // Ids are compared with Intrinsics.areEqual, so equal values match even when they are
        // different Integer objects. Only the first match is flagged, and an unknown id flags
        // nothing but still sorts and redraws.
        Device tracker = null;
        if (deviceId != null) {
            Iterator<Device> it = trackers.iterator();
            while (true) {
                if (!it.hasNext()) {
                    break;
                }
                Device it2 = it.next();
                if (Intrinsics.areEqual(it2.deviceId, deviceId)) {
                    tracker = it2;
                    break;
                }
            }
            Device tracker2 = tracker;
            if (tracker2 != null) {
                tracker2.flagC = true;
            }
        } else {
            // A null id flags every tracker, which is what loadConnections does when num is null.
            Iterator<Device> it3 = trackers.iterator();
            while (it3.hasNext()) {
                it3.next().flagC = true;
            }
        }
        // Lists of zero or one item skip the sort. Otherwise the list is sorted in place by
        // deviceName, so the on-screen order follows names, not server order.
        if (trackers.size() > 1) {
            JsonHelper.sort((List) trackers, new TrackerNameSorter());
        }
        // Every call redraws the whole list with accountName, even when no tracker matched.
        ConnectionView view = this.view;
        if (view != null) {
            view.showConnections(trackers, accountName);
        }
    }

    // clears the loading flag of the given tracker, or of all trackers when no id is given
    public final void markDisconnected(Integer deviceId) {
        // Works like markConnected but sets flagC to false. Example with ids [1, 3]:
        // markDisconnected(3) clears only tracker 3, markDisconnected(null) clears both, and
        // markDisconnected(7) changes nothing but still sorts and redraws.
        Device tracker = null;
        if (deviceId != null) {
            Iterator<Device> it = trackers.iterator();
            while (true) {
                if (!it.hasNext()) {
                    break;
                }
                Device next = it.next();
                if (Intrinsics.areEqual(next.deviceId, deviceId)) {
                    tracker = next;
                    break;
                }
            }
            if (tracker != null) {
                tracker.flagC = false;
            }
        } else {
            Iterator<Device> it2 = trackers.iterator();
            while (it2.hasNext()) {
                it2.next().flagC = false;
            }
        }
        // TrackerNameComparator compares names by the same rule as the TrackerNameSorter used in
        // markConnected, so both methods produce the same order.
        if (trackers.size() > 1) {
            JsonHelper.sort((List) trackers, new TrackerNameComparator());
        }
        ConnectionView view = this.view;
        if (view != null) {
            view.showConnections(trackers, accountName);
        }
    }
}
