/*
 * Drives a history screen that lists a user's trackers and, for each kind of data (activity,
 * steps, calories, heart rate, stress, sleep), the date it was last recorded. A HistoryView is
 * attached through onResult and detached through onEmpty, and every view call is null-checked, so
 * a response that arrives after detaching still updates state and AppConfig but shows nothing.
 * reload checks connectivity and sends a status request with the stored token and uid.
 * ResponseCallback then rebuilds the tracker list and the per-kind date lists, picks the tracker
 * saved in AppConfig or else the first one, and gives the view a seven-entry list.
 * onTrackerSelected reuses the lists from the last response to switch trackers, or to merge all
 * trackers, without sending a new request.
 */
package app.history.ui;

import com.crashlytics.android.Crashlytics;

import app.api.ApiService;
import app.api.model.Device;
import app.api.model.TrackersStatusRequest;
import app.api.model.TrackersStatusResponse;
import app.api.model.UserData;
import app.checks.Checkable;
import app.config.AppConfig;
import app.config.AppConfigRepository;
import app.di.ComponentProvider;
import app.trend.ui.ApiErrorBody;
import app.util2.AppUtils;

import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import okhttp3.ResponseBody;

import retrofit2.Response;

/**
 * Holds all screen state in mutable fields that the two callbacks and the view-facing methods
 * share, so onTrackerSelected only gives sensible results after a successful response has filled
 * the lists.
 */
public final class TrackerListPresenter implements HistoryPresenter {

    /**
     * Id of the chosen tracker as the decimal text of its deviceId (deviceId 7 becomes "7"), or
     * null when no single tracker is chosen; it mirrors AppConfig.selectedTracker.
     */
    public String selectedTrackerId;
    public HistoryView view;
    /**
     * Together with the five fields below, the latest date of each kind for the chosen tracker, or
     * the newest across all trackers after a merged selection; a null date becomes an empty entry
     * in latestDates.
     */
    public Date lastActivityDate;
    public Date lastStepsDate;
    public Date lastCaloriesDate;
    public Date lastHeartRateDate;
    public Date lastStressDate;
    public Date lastSleepDate;
    /**
     * True only when the last successful response carried a userData.weight equal to "true"; it is
     * always written as the seventh entry of latestDates.
     */
    public boolean hasUserData;
    public AppConfigRepository appConfigRepository;
    public ApiService apiService;
    public final Checkable connectivity;
    /**
     * Devices from the last response that have isData "true" or at least one non-null last* field,
     * in response order; index 0 is the fallback selection.
     */
    public final ArrayList<Device> trackers;
    /**
     * Each of these six lists holds one parsed date per device that reported that kind, across all
     * devices of the last response; onTrackerSelected takes the maximum of each list for a merged
     * view.
     */
    public final ArrayList<Date> activityDates;
    public final ArrayList<Date> stepsDates;
    public final ArrayList<Date> caloriesDates;
    public final ArrayList<Date> heartRateDates;
    public final ArrayList<Date> stressDates;
    public final ArrayList<Date> sleepDates;
    /**
     * token and uid are read from AppConfig once in the constructor and never change, so a new
     * login needs a new presenter.
     */
    public final String token;
    public final String uid;
    /**
     * Seven strings in a fixed order: the activity, steps, calories, heart rate, stress and sleep
     * dates as yyyy-MM-dd or "", then "true" or "false" for hasUserData; it is cleared before
     * every rebuild.
     */
    public final ArrayList<String> latestDates;

    /**
     * Error handler passed to sendRequest; its two arguments are the throwable and the request
     * that failed.
     */
    final class ErrorCallback extends Lambda implements Function2 {
        ErrorCallback() {
            super(2);
        }

        /**
         * A null throwable or request ends in an exception; otherwise the spinner is hidden and a
         * server error is shown with a null code, whatever the error was.
         */
        @Override
        public final Object invoke(Object obj, Object obj2) {
            Throwable error = (Throwable) obj;
            TrackersStatusRequest trackersStatusRequest = (TrackersStatusRequest) obj2;
            if (error == null) {
                Intrinsics.checkNotNullParameter(null, "error");
                throw null;
            } else if (trackersStatusRequest != null) {
                HistoryView historyView = TrackerListPresenter.this.view;
                if (historyView != null) {
                    historyView.hideRefreshing();
                }
                HistoryView historyView2 = TrackerListPresenter.this.view;
                if (historyView2 != null) {
                    historyView2.showServerError(null);
                }
                return Unit.INSTANCE;
            } else {
                Intrinsics.checkNotNullParameter(null, "requestedTrackerStatus");
                throw null;
            }
        }
    }

    /**
     * Response handler passed to sendRequest; it turns a TrackersStatusResponse into presenter
     * state and view updates.
     */
    final class ResponseCallback extends Lambda implements Function2 {
        ResponseCallback() {
            super(2);
        }

        /**
         * Any exception thrown inside the try block, including the ones raised for a null body, a
         * null devices list or a null AppConfig, ends in the catch block, which shows an
         * unexpected error and logs to Crashlytics.
         */
        @Override
        public final Object invoke(Object obj, Object obj2) {
            Response response = (Response) obj;
            TrackersStatusRequest trackersStatusRequest = (TrackersStatusRequest) obj2;
            if (response == null) {
                Intrinsics.checkNotNullParameter(null, "response");
                throw null;
            } else if (trackersStatusRequest != null) {
                try {
                    // For a failed HTTP status, 401 shows the session-expired dialog; other codes
                    // show server error "2" when the parsed body has backendError true, or "1"
                    // when no error body could be parsed; a parsed body without backendError true
                    // shows only the hidden spinner.
                    if (!response.isSuccessful()) {
                        HistoryView historyView = TrackerListPresenter.this.view;
                        if (historyView != null) {
                            historyView.hideRefreshing();
                        }
                        // 401 means the session is no longer valid
                        if (response.code() != HttpURLConnection.HTTP_UNAUTHORIZED) {
                            ResponseBody errorBody = response.errorBody();
                            // A null errorBody is treated like an unparseable one and leads to
                            // error code "1".
                            ApiErrorBody apiError = errorBody != null ? AppUtils.parseErrorBody(errorBody) : null;
                            if (apiError != null) {
                                if (Intrinsics.areEqual(apiError.backendError, Boolean.valueOf(true))) {
                                    HistoryView historyView2 = TrackerListPresenter.this.view;
                                    if (historyView2 != null) {
                                        historyView2.showServerError("2");
                                    }
                                }
                            } else {
                                HistoryView historyView3 = TrackerListPresenter.this.view;
                                if (historyView3 != null) {
                                    historyView3.showServerError("1");
                                }
                            }
                        } else {
                            HistoryView historyView4 = TrackerListPresenter.this.view;
                            if (historyView4 != null) {
                                historyView4.showSessionExpiredDialog();
                            }
                        }
                        return Unit.INSTANCE;
                    }
                    Object body = response.body();
                    if (body != null) {
                        TrackersStatusResponse statusResponse = (TrackersStatusResponse) body;
                        ArrayList<Device> devices = statusResponse.devices;
                        if (devices != null) {
                            // The full, unfiltered device list is stored, before the isData filter
                            // below is applied.
                            TrackerListPresenter.this.appConfigRepository.saveTrackers(devices);
                        }
                        // All lists are cleared before they are refilled, so repeated reloads
                        // replace the earlier results instead of appending duplicates.
                        TrackerListPresenter.this.activityDates.clear();
                        TrackerListPresenter.this.stepsDates.clear();
                        TrackerListPresenter.this.caloriesDates.clear();
                        TrackerListPresenter.this.heartRateDates.clear();
                        TrackerListPresenter.this.stressDates.clear();
                        TrackerListPresenter.this.sleepDates.clear();
                        TrackerListPresenter.this.trackers.clear();
                        TrackerListPresenter.this.latestDates.clear();
                        // A null devices list stops here and goes to the catch block, even though
                        // the save above skipped it without error.
                        ArrayList<Device> deviceList = statusResponse.devices;
                        if (deviceList == null) {
                            Intrinsics.throwNpe();
                            throw null;
                        }
                        // Each last* string that is present and parses adds one date to its own
                        // list; an unparseable string adds nothing but still counts as data for
                        // the filter below.
                        for (Device device : deviceList) {
                            String lastActivity = device.lastActivity;
                            if (lastActivity != null) {
                                Date date = AppUtils.parseDate(lastActivity);
                                if (date != null) {
                                    TrackerListPresenter.this.activityDates.add(date);
                                }
                            }
                            String lastSteps = device.lastSteps;
                            if (lastSteps != null) {
                                Date date = AppUtils.parseDate(lastSteps);
                                if (date != null) {
                                    TrackerListPresenter.this.stepsDates.add(date);
                                }
                            }
                            String lastCalories = device.lastCalories;
                            if (lastCalories != null) {
                                Date date = AppUtils.parseDate(lastCalories);
                                if (date != null) {
                                    TrackerListPresenter.this.caloriesDates.add(date);
                                }
                            }
                            String lastHeartRate = device.lastHeartRate;
                            if (lastHeartRate != null) {
                                Date date = AppUtils.parseDate(lastHeartRate);
                                if (date != null) {
                                    TrackerListPresenter.this.heartRateDates.add(date);
                                }
                            }
                            String lastStress = device.lastStress;
                            if (lastStress != null) {
                                Date date = AppUtils.parseDate(lastStress);
                                if (date != null) {
                                    TrackerListPresenter.this.stressDates.add(date);
                                }
                            }
                            String lastSleep = device.lastSleep;
                            if (lastSleep != null) {
                                Date date = AppUtils.parseDate(lastSleep);
                                if (date != null) {
                                    TrackerListPresenter.this.sleepDates.add(date);
                                }
                            }
                            // only trackers that have any data are listed
                            if (Intrinsics.areEqual((Object) device.isData, (Object) "true") || device.lastActivity != null || device.lastSteps != null || device.lastCalories != null || device.lastHeartRate != null || device.lastStress != null || device.lastSleep != null) {
                                TrackerListPresenter.this.trackers.add(device);
                            }
                        }
                        // userData may be absent, which leaves the value null and hasUserData
                        // false.
                        String userDataValue = null;
                        UserData userData = statusResponse.userData;
                        if (userData != null) {
                            userDataValue = userData.weight;
                        }
                        // The hashCode test only runs before equals("true"), so the result is true
                        // exactly when weight is the text "true".
                        TrackerListPresenter.this.hasUserData = userDataValue != null && userDataValue.hashCode() == 3569038 && userDataValue.equals("true");
                        // With no trackers and no user data, the list stays empty and the view is
                        // only asked to set up its adapter.
                        if (TrackerListPresenter.this.trackers.isEmpty() && !TrackerListPresenter.this.hasUserData) {
                            HistoryView historyView5 = TrackerListPresenter.this.view;
                            if (historyView5 != null) {
                                historyView5.hideRefreshing();
                            }
                            HistoryView historyView6 = TrackerListPresenter.this.view;
                            if (historyView6 != null) {
                                historyView6.setupAdapter();
                            }
                            return Unit.INSTANCE;
                        } else if (TrackerListPresenter.this.trackers.isEmpty() && TrackerListPresenter.this.hasUserData) {
                            TrackerListPresenter.this.latestDates.add("");
                            TrackerListPresenter.this.latestDates.add("");
                            TrackerListPresenter.this.latestDates.add("");
                            TrackerListPresenter.this.latestDates.add("");
                            TrackerListPresenter.this.latestDates.add("");
                            TrackerListPresenter.this.latestDates.add("");
                            TrackerListPresenter.this.latestDates.add(String.valueOf(TrackerListPresenter.this.hasUserData));
                            HistoryView historyView7 = TrackerListPresenter.this.view;
                            if (historyView7 != null) {
                                historyView7.hideRefreshing();
                            }
                            HistoryView historyView8 = TrackerListPresenter.this.view;
                            if (historyView8 != null) {
                                historyView8.showLatestDates(TrackerListPresenter.this.latestDates);
                            }
                            return Unit.INSTANCE;
                        } else {
                            // Reached only when trackers is non-empty; a null AppConfig falls to
                            // the throwNpe below and so to the catch block.
                            AppConfig config = TrackerListPresenter.this.appConfigRepository.loadAppConfig();
                            if (config != null) {
                                TrackerListPresenter.this.selectedTrackerId = config.selectedTracker;
                                Device selectedDevice = null;
                                // Finds the first listed tracker whose deviceId text equals the
                                // stored selection; a tracker with a null deviceId never matches a
                                // non-null selection.
                                Iterator<Device> iterator = TrackerListPresenter.this.trackers.iterator();
                                while (iterator.hasNext()) {
                                    Device next = iterator.next();
                                    Integer deviceId = next.deviceId;
                                    String id = deviceId != null ? String.valueOf(deviceId.intValue()) : null;
                                    if (Intrinsics.areEqual((Object) id, (Object) TrackerListPresenter.this.selectedTrackerId)) {
                                        selectedDevice = next;
                                        break;
                                    }
                                }
                                // The stored tracker is still present, so it is flagged and its
                                // own six dates are parsed again from the raw strings.
                                if (TrackerListPresenter.this.selectedTrackerId != null && selectedDevice != null) {
                                    selectedDevice.flagB = true;
                                    TrackerListPresenter presenter = TrackerListPresenter.this;
                                    String activity = selectedDevice.lastActivity;
                                    presenter.lastActivityDate = activity != null ? AppUtils.parseDate(activity) : null;
                                    String steps = selectedDevice.lastSteps;
                                    presenter.lastStepsDate = steps != null ? AppUtils.parseDate(steps) : null;
                                    String calories = selectedDevice.lastCalories;
                                    presenter.lastCaloriesDate = calories != null ? AppUtils.parseDate(calories) : null;
                                    String heartRate = selectedDevice.lastHeartRate;
                                    presenter.lastHeartRateDate = heartRate != null ? AppUtils.parseDate(heartRate) : null;
                                    String stress = selectedDevice.lastStress;
                                    presenter.lastStressDate = stress != null ? AppUtils.parseDate(stress) : null;
                                    String sleep = selectedDevice.lastSleep;
                                    presenter.lastSleepDate = sleep != null ? AppUtils.parseDate(sleep) : null;
                                } else {
                                    // no stored selection matches: select the first tracker
                                    TrackerListPresenter.this.trackers.get(0).flagB = true;
                                    // trackers.get(0) is safe here because both empty-list cases
                                    // returned above; the first tracker's id is written to
                                    // AppConfig and saved so the next load finds it.
                                    Device firstDevice = TrackerListPresenter.this.trackers.get(0);
                                    config.selectedTracker = String.valueOf(TrackerListPresenter.this.trackers.get(0).deviceId);
                                    TrackerListPresenter.this.selectedTrackerId = config.selectedTracker;
                                    TrackerListPresenter.this.appConfigRepository.saveAppConfig(config);
                                    TrackerListPresenter presenter = TrackerListPresenter.this;
                                    String activity = firstDevice.lastActivity;
                                    presenter.lastActivityDate = activity != null ? AppUtils.parseDate(activity) : null;
                                    String steps = firstDevice.lastSteps;
                                    presenter.lastStepsDate = steps != null ? AppUtils.parseDate(steps) : null;
                                    String calories = firstDevice.lastCalories;
                                    presenter.lastCaloriesDate = calories != null ? AppUtils.parseDate(calories) : null;
                                    String heartRate = firstDevice.lastHeartRate;
                                    presenter.lastHeartRateDate = heartRate != null ? AppUtils.parseDate(heartRate) : null;
                                    String stress = firstDevice.lastStress;
                                    presenter.lastStressDate = stress != null ? AppUtils.parseDate(stress) : null;
                                    String sleep = firstDevice.lastSleep;
                                    presenter.lastSleepDate = sleep != null ? AppUtils.parseDate(sleep) : null;
                                }
                                // Called after selectedTrackerId is set, so the icon matches the
                                // tracker that was just chosen or the fallback.
                                TrackerListPresenter.this.updateDeviceIcon(TrackerListPresenter.this.selectedTrackerId);
                                HistoryView historyView9 = TrackerListPresenter.this.view;
                                if (historyView9 != null) {
                                    historyView9.showDeviceLayout();
                                }
                                // With a single tracker there is nothing to choose between, so the
                                // arrow is hidden instead of showing the selector.
                                if (TrackerListPresenter.this.trackers.size() > 1) {
                                    HistoryView historyView10 = TrackerListPresenter.this.view;
                                    if (historyView10 != null) {
                                        historyView10.showDeviceSelector();
                                    }
                                } else {
                                    HistoryView historyView11 = TrackerListPresenter.this.view;
                                    if (historyView11 != null) {
                                        historyView11.hideDeviceArrow();
                                    }
                                }
                                // latestDates was cleared above, so these seven adds yield exactly
                                // seven entries; a date that cannot be formatted is stored as "".
                                ArrayList<String> dates = TrackerListPresenter.this.latestDates;
                                String emptyText = "";
                                Date activityDate = TrackerListPresenter.this.lastActivityDate;
                                String activityText = activityDate != null ? AppUtils.formatDate(activityDate, "yyyy-MM-dd") : emptyText;
                                if (activityText == null) {
                                    activityText = emptyText;
                                }
                                dates.add(activityText);
                                Date stepsDate = TrackerListPresenter.this.lastStepsDate;
                                String stepsText = stepsDate != null ? AppUtils.formatDate(stepsDate, "yyyy-MM-dd") : emptyText;
                                if (stepsText == null) {
                                    stepsText = emptyText;
                                }
                                dates.add(stepsText);
                                Date caloriesDate = TrackerListPresenter.this.lastCaloriesDate;
                                String caloriesText = caloriesDate != null ? AppUtils.formatDate(caloriesDate, "yyyy-MM-dd") : emptyText;
                                if (caloriesText == null) {
                                    caloriesText = emptyText;
                                }
                                dates.add(caloriesText);
                                Date heartRateDate = TrackerListPresenter.this.lastHeartRateDate;
                                String heartRateText = heartRateDate != null ? AppUtils.formatDate(heartRateDate, "yyyy-MM-dd") : emptyText;
                                if (heartRateText == null) {
                                    heartRateText = emptyText;
                                }
                                dates.add(heartRateText);
                                Date stressDate = TrackerListPresenter.this.lastStressDate;
                                String stressText = stressDate != null ? AppUtils.formatDate(stressDate, "yyyy-MM-dd") : emptyText;
                                if (stressText == null) {
                                    stressText = emptyText;
                                }
                                dates.add(stressText);
                                Date sleepDate = TrackerListPresenter.this.lastSleepDate;
                                String sleepText = sleepDate != null ? AppUtils.formatDate(sleepDate, "yyyy-MM-dd") : emptyText;
                                if (sleepText == null) {
                                    sleepText = emptyText;
                                }
                                dates.add(sleepText);
                                dates.add(String.valueOf(TrackerListPresenter.this.hasUserData));
                                HistoryView historyView12 = TrackerListPresenter.this.view;
                                if (historyView12 != null) {
                                    // Passes the token, uid, the seven-entry list and the chosen
                                    // id in one call so the view can load the activity list for
                                    // that tracker.
                                    historyView12.showActivityList(TrackerListPresenter.this.token, TrackerListPresenter.this.uid, TrackerListPresenter.this.latestDates, TrackerListPresenter.this.selectedTrackerId);
                                }
                                HistoryView historyView13 = TrackerListPresenter.this.view;
                                if (historyView13 != null) {
                                    // The spinner is hidden first and then refreshing is stopped
                                    // and disabled, so a successful load leaves pull-to-refresh
                                    // turned off.
                                    historyView13.hideRefreshing();
                                }
                                HistoryView historyView14 = TrackerListPresenter.this.view;
                                if (historyView14 != null) {
                                    historyView14.stopRefreshingAndDisable();
                                }
                                return Unit.INSTANCE;
                            }
                            Intrinsics.throwNpe();
                            throw null;
                        }
                    } else {
                        Intrinsics.throwNpe();
                        throw null;
                    }
                } catch (Exception e) {
                    // The view is reset to a stable state before the exception is reported, so the
                    // spinner never keeps running after a failure.
                    HistoryView historyView15 = TrackerListPresenter.this.view;
                    if (historyView15 != null) {
                        historyView15.hideRefreshing();
                    }
                    HistoryView historyView16 = TrackerListPresenter.this.view;
                    if (historyView16 != null) {
                        historyView16.showUnexpectedError();
                    }
                    Crashlytics.logException(e);
                    e.printStackTrace();
                }
                return Unit.INSTANCE;
            } else {
                Intrinsics.checkNotNullParameter(null, "requestedTrackerStatus");
                throw null;
            }
        }
    }

    /**
     * A null provider ends in an exception before any field is set; otherwise the repositories and
     * connectivity check come from the provider and token and uid are read from the stored
     * AppConfig.
     */
    public TrackerListPresenter(ComponentProvider componentProvider) {
        String str = null;
        if (componentProvider != null) {
            this.appConfigRepository = componentProvider.getAppConfigRepository();
            this.apiService = componentProvider.createProfileRepository();
            this.connectivity = componentProvider.createNetworkChecker();
            this.trackers = new ArrayList<>();
            this.activityDates = new ArrayList<>();
            this.stepsDates = new ArrayList<>();
            this.caloriesDates = new ArrayList<>();
            this.heartRateDates = new ArrayList<>();
            this.stressDates = new ArrayList<>();
            this.sleepDates = new ArrayList<>();
            AppConfig config = this.appConfigRepository.loadAppConfig();
            // token is built the same way as uid below: it is taken from the AppConfig present at
            // construction.
            this.token = String.valueOf(config != null ? config.token : null);
            AppConfig config2 = this.appConfigRepository.loadAppConfig();
            if (config2 != null) {
                str = config2.uid;
            }
            // str is a String that is null when AppConfig is missing, and String.valueOf then
            // gives the four-letter text "null", so uid is never a null reference.
            this.uid = String.valueOf(str);
            this.latestDates = new ArrayList<>();
            return;
        }
        Intrinsics.checkNotNullParameter(null, "repo");
        throw null;
    }

    @Override
    public void reload() {
        HistoryView historyView = this.view;
        if (historyView != null) {
            historyView.showRefreshing();
        }
        if (!this.connectivity.check()) {
            HistoryView historyView2 = this.view;
            if (historyView2 != null) {
                historyView2.hideRefreshing();
            }
            HistoryView historyView3 = this.view;
            if (historyView3 != null) {
                historyView3.showNoInternetDialog();
            }
            return;
        }
        // The request carries only the uid; the token goes alongside it to sendRequest, and one of
        // the two callbacks finishes the cycle.
        TrackersStatusRequest request = new TrackersStatusRequest(this.uid);
        this.apiService.sendRequest(this.token, request, new ErrorCallback(), new ResponseCallback());
    }

    @Override
    public void onEmpty() {
        this.view = null;
    }

    @Override
    public void startLoading() {
        HistoryView historyView = this.view;
        if (historyView != null) {
            historyView.showActivitiesTab();
        }
    }

    @Override
    public void onDeviceSelectClicked() {
        HistoryView historyView = this.view;
        if (historyView != null) {
            historyView.showConsentDialog(this.trackers);
        }
    }

    @Override
    public void onSessionExpired() {
        AppUtils.logout(this.appConfigRepository);
        HistoryView historyView = this.view;
        if (historyView != null) {
            historyView.navigateToLogin();
        }
    }

    /**
     * A null argument ends in an exception.
     */
    @Override
    public void onResult(HistoryView obj) {
        if (obj != null) {
            this.view = obj;
        } else {
            Intrinsics.checkNotNullParameter(null, "view");
            throw null;
        }
    }

    /**
     * The case values are the hash codes of the one-character strings "1" to "4", and each case
     * confirms with equals; ids "1" to "4" pass one fixed id each to setDeviceIcon. Any other
     * value, null included, shows the select-all button instead, for example a merged selection
     * that passes null.
     */
    public final void updateDeviceIcon(String str) {
        if (str != null) {
            switch (str.hashCode()) {
                case 49:
                    if (str.equals("1")) {
                        HistoryView historyView = this.view;
                        if (historyView != null) {
                            // When the view is null, a matching id returns without any view call,
                            // so showSelectAllButton is not reached.
                            historyView.setDeviceIcon(2131165437);
                            return;
                        }
                        return;
                    }
                    break;
                case 50:
                    if (str.equals("2")) {
                        HistoryView historyView2 = this.view;
                        if (historyView2 != null) {
                            historyView2.setDeviceIcon(2131165438);
                            return;
                        }
                        return;
                    }
                    break;
                case 51:
                    if (str.equals("3")) {
                        HistoryView historyView3 = this.view;
                        if (historyView3 != null) {
                            historyView3.setDeviceIcon(2131165441);
                            return;
                        }
                        return;
                    }
                    break;
                case 52:
                    if (str.equals("4")) {
                        HistoryView historyView4 = this.view;
                        if (historyView4 != null) {
                            historyView4.setDeviceIcon(2131165435);
                            return;
                        }
                        return;
                    }
                    break;
            }
        }
        // Reached for null, for ids other than "1" to "4", and for a hash collision whose equals
        // test fails.
        HistoryView historyView5 = this.view;
        if (historyView5 != null) {
            historyView5.showSelectAllButton();
        }
    }

    @Override
    public void onTrackerSelected(Device device) {
        if (device != null) {
            Checkable checkable = this.connectivity;
            if (!checkable.check()) {
                HistoryView historyView = this.view;
                if (historyView != null) {
                    historyView.showTrackerRetryDialog(device);
                }
                return;
            }
            // Cleared before the selection is worked out, so the seven adds below rebuild the list
            // from empty.
            this.latestDates.clear();
            String trackerId;
            Integer deviceId = device.deviceId;
            if (deviceId != null) {
                trackerId = String.valueOf(deviceId.intValue());
            } else {
                trackerId = null;
            }
            // Looks the device up in trackers by id text rather than by reference, so the flagged
            // object is the one the presenter holds.
            Device selectedDevice = null;
            Iterator<Device> iterator = this.trackers.iterator();
            while (iterator.hasNext()) {
                Device next = iterator.next();
                Integer nextId = next.deviceId;
                String id;
                if (nextId != null) {
                    id = String.valueOf(nextId.intValue());
                } else {
                    id = null;
                }
                if (Intrinsics.areEqual((Object) id, (Object) trackerId)) {
                    selectedDevice = next;
                    break;
                }
            }
            // Clears flagB on every tracker whose id differs; a tracker with a null deviceId
            // becomes the text "null" through String.valueOf, so it is cleared even when trackerId
            // is null.
            int size = this.trackers.size();
            for (int index = 0; index < size; index++) {
                if (!Intrinsics.areEqual((Object) String.valueOf(this.trackers.get(index).deviceId), (Object) trackerId)) {
                    this.trackers.get(index).flagB = false;
                }
            }
            if (selectedDevice != null) {
                selectedDevice.flagB = true;
            }
            // A listed tracker uses its own six dates, parsed again from its raw strings.
            if (trackerId != null && selectedDevice != null) {
                String lastActivity = selectedDevice.lastActivity;
                this.lastActivityDate = lastActivity != null ? AppUtils.parseDate(lastActivity) : null;
                String lastSteps = selectedDevice.lastSteps;
                this.lastStepsDate = lastSteps != null ? AppUtils.parseDate(lastSteps) : null;
                String lastCalories = selectedDevice.lastCalories;
                this.lastCaloriesDate = lastCalories != null ? AppUtils.parseDate(lastCalories) : null;
                String lastHeartRate = selectedDevice.lastHeartRate;
                this.lastHeartRateDate = lastHeartRate != null ? AppUtils.parseDate(lastHeartRate) : null;
                String lastStress = selectedDevice.lastStress;
                this.lastStressDate = lastStress != null ? AppUtils.parseDate(lastStress) : null;
                String lastSleep = selectedDevice.lastSleep;
                this.lastSleepDate = lastSleep != null ? AppUtils.parseDate(lastSleep) : null;
            } else {
                // no single tracker: take the latest date of each kind over all trackers
                Date latestActivity = null;
                // The strict comparison keeps the first of equal timestamps, and an empty list
                // leaves the result null, which later becomes an empty entry.
                for (Date date : this.activityDates) {
                    if (latestActivity == null || latestActivity.getTime() < date.getTime()) {
                        latestActivity = date;
                    }
                }
                this.lastActivityDate = latestActivity;
                Date latestSteps = null;
                for (Date date : this.stepsDates) {
                    if (latestSteps == null || latestSteps.getTime() < date.getTime()) {
                        latestSteps = date;
                    }
                }
                this.lastStepsDate = latestSteps;
                Date latestCalories = null;
                for (Date date : this.caloriesDates) {
                    if (latestCalories == null || latestCalories.getTime() < date.getTime()) {
                        latestCalories = date;
                    }
                }
                this.lastCaloriesDate = latestCalories;
                Date latestHeartRate = null;
                for (Date date : this.heartRateDates) {
                    if (latestHeartRate == null || latestHeartRate.getTime() < date.getTime()) {
                        latestHeartRate = date;
                    }
                }
                this.lastHeartRateDate = latestHeartRate;
                Date latestStress = null;
                for (Date date : this.stressDates) {
                    if (latestStress == null || latestStress.getTime() < date.getTime()) {
                        latestStress = date;
                    }
                }
                this.lastStressDate = latestStress;
                Date latestSleep = null;
                for (Date date : this.sleepDates) {
                    if (latestSleep == null || latestSleep.getTime() < date.getTime()) {
                        latestSleep = date;
                    }
                }
                this.lastSleepDate = latestSleep;
                // Setting trackerId to null makes the merged choice persist as no selected tracker
                // and makes updateDeviceIcon show the select-all button.
                trackerId = null;
            }
            // Example: choosing a tracker with deviceId 3 saves "3", sets icon "3" and sends that
            // tracker's dates; choosing a device that is not listed saves null and sends the
            // newest date of each kind across all trackers.
            AppConfig config = this.appConfigRepository.loadAppConfig();
            if (config != null) {
                // The choice is saved before the view updates, so a reload afterwards restores the
                // same tracker through the loop in ResponseCallback.
                config.selectedTracker = trackerId;
                AppConfigRepository repository = this.appConfigRepository;
                repository.saveAppConfig(config);
                updateDeviceIcon(trackerId);
                // Builds the same seven-entry layout as the response path, with the hasUserData
                // flag from the last response as the final entry.
                ArrayList<String> dates = this.latestDates;
                String emptyText = "";
                Date activityDate = this.lastActivityDate;
                String activityText = activityDate != null ? AppUtils.formatDate(activityDate, "yyyy-MM-dd") : emptyText;
                if (activityText == null) {
                    activityText = emptyText;
                }
                dates.add(activityText);
                Date stepsDate = this.lastStepsDate;
                String stepsText = stepsDate != null ? AppUtils.formatDate(stepsDate, "yyyy-MM-dd") : emptyText;
                if (stepsText == null) {
                    stepsText = emptyText;
                }
                dates.add(stepsText);
                Date caloriesDate = this.lastCaloriesDate;
                String caloriesText = caloriesDate != null ? AppUtils.formatDate(caloriesDate, "yyyy-MM-dd") : emptyText;
                if (caloriesText == null) {
                    caloriesText = emptyText;
                }
                dates.add(caloriesText);
                Date heartRateDate = this.lastHeartRateDate;
                String heartRateText = heartRateDate != null ? AppUtils.formatDate(heartRateDate, "yyyy-MM-dd") : emptyText;
                if (heartRateText == null) {
                    heartRateText = emptyText;
                }
                dates.add(heartRateText);
                Date stressDate = this.lastStressDate;
                String stressText = stressDate != null ? AppUtils.formatDate(stressDate, "yyyy-MM-dd") : emptyText;
                if (stressText == null) {
                    stressText = emptyText;
                }
                dates.add(stressText);
                Date sleepDate = this.lastSleepDate;
                String sleepText = sleepDate != null ? AppUtils.formatDate(sleepDate, "yyyy-MM-dd") : emptyText;
                if (sleepText == null) {
                    sleepText = emptyText;
                }
                dates.add(sleepText);
                dates.add(String.valueOf(this.hasUserData));
                HistoryView historyView2 = this.view;
                if (historyView2 != null) {
                    // updateChartData receives the id that was saved, which is null for a merged
                    // selection.
                    historyView2.updateChartData(this.latestDates, trackerId);
                }
            } else {
                // A missing AppConfig ends in an exception here; unlike the response path there is
                // no catch block, so it reaches the caller.
                Intrinsics.throwNpe();
                throw null;
            }
        } else {
            Intrinsics.checkNotNullParameter(null, "tracker");
            throw null;
        }
    }
}
