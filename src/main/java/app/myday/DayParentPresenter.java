/*
 * Drives the day screen. It keeps the selected date and the padded week around it, pushes them to
 * an attached DayView, and asks the tracker API which devices have data. loadDays fills the week
 * header with the calendar disabled. When online, it then sends the tracker status request with
 * two callbacks. A successful response saves the devices and rebuilds the pages through
 * refreshDays; when device 1 reports data, it also shows the tabs and enables the calendar. Paging
 * to position 0 or 8, reported through setPendingPosition and then onWeekChanged, re-centres the
 * week on the date at that position.
 */
package app.myday;

import android.util.Log;

import com.crashlytics.android.Crashlytics;
import com.telrelix.tmt.CDGMyMove.R;

import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.Objects;

import app.di.ComponentProvider;
import app.api.ApiService;
import app.api.model.Device;
import app.api.model.TrackersStatusRequest;
import app.api.model.TrackersStatusResponse;
import app.checks.Checkable;
import app.config.AppConfig;
import app.config.AppConfigRepository;
import app.trend.ui.ApiErrorBody;
import app.util2.AppUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import okhttp3.ResponseBody;

import retrofit2.Response;

public final class DayParentPresenter implements DayTabView {
    public final AppConfigRepository configRepository;
    public final ApiService trackerApi;
    /**
     * Null when no view is attached, since onEmpty clears it. Each view call below re-reads this
     * field and checks it, so a callback that arrives after detach changes no UI.
     */
    public DayView view;
    /**
     * The padded week from getWeekDatesWithPadding around selectedDate. It is replaced on each
     * rebuild and indexed by pendingPosition in onWeekChanged.
     */
    public ArrayList<Date> days;
    public Date selectedDate;
    public final Checkable connectivity;
    /**
     * -1 means no page is pending. onWeekChanged acts only on 0 or 8 and then resets this to -1.
     */
    public int pendingPosition = -1;

    /**
     * Seven string resource ids, from mon to sun, passed unchanged to each view method that takes
     * dayNames.
     */
    public Integer[] dayNames = {
            R.string.mon,
            R.string.tue,
            R.string.wed,
            R.string.thu,
            R.string.fri,
            R.string.sat,
            R.string.sun};

    public DayParentPresenter(  final ComponentProvider repo) {
        configRepository = repo.getAppConfigRepository();
        trackerApi = repo.createProfileRepository();
        connectivity = repo.createNetworkChecker();
    }

    @Override
    public void sendSelectedDate() {
        // The date goes out as decimal epoch milliseconds. With no date, String.valueOf of the
        // null Long gives the text "null".
        final DayView dayView = view;
        if (dayView != null)
            dayView.openCalendar(String.valueOf(
                    selectedDate != null ? selectedDate.getTime() : null));
    }

    @Override
    public void onEmpty() {
        // Later callbacks find no view and skip all UI updates.
        view = null;
    }

    @Override
    public void setDate( final Date date) {
        // The date is stored and the week rebuilt only when check() passes. Otherwise the view
        // offers a no-internet retry and selectedDate is left unchanged.
        if (connectivity.check()) {
            selectedDate = date;
            refreshDays();
        } else {
            final DayView dayView = view;
            if (dayView != null)
                dayView.showNoInternetForDate(date);
        }
    }

    @Override
    public void attachView( final DayView view) {
        this.view = view;
    }

    /**
     * Order: show loading, fill the week header, set the month title, then either request tracker
     * status or show the no-internet dialog.
     */
    @Override
    public void loadDays() {
        final DayView loadingView = view;
        if (loadingView != null) loadingView.showLoading();

        // The first load centres on today; later loads reuse the date already chosen.
        if (selectedDate == null)
            selectedDate = AppUtils.getCurrentDate();

        days = AppUtils.getWeekDatesWithPadding(
                selectedDate == null
                        ? AppUtils.getCurrentDate()
                        : selectedDate);
        // Until the tracker response arrives, the header shows the week without day pages and the
        // calendar stays disabled. Only the success path with data enables it.
        if (selectedDate != null && days != null) {
            final DayView dayNamesView = view;
            if (dayNamesView != null)
                dayNamesView.showDayNames(dayNames);
            final DayView weekDataView = view;
            if (weekDataView != null)
                weekDataView.setWeekData(days, dayNames, selectedDate);

            final DayView dayNamesDateView = view;
            if (dayNamesDateView != null)
                dayNamesDateView.showDayNamesForDate(dayNames, selectedDate);

            final DayView weekLoadedView = view;
            if (weekLoadedView != null)
                weekLoadedView.disableCalendar();

        }

        // The title is the full month name from pattern MMMM, so a date in March gives "March" in
        // an English locale.
        final DayView monthView = view;
        if (monthView != null)
            monthView.setMonthTitle(String.valueOf(
                                    selectedDate != null
                                            ? AppUtils.toDateStringPattern(selectedDate, "MMMM")
                                            : null));
        final AppConfig tempAppConfig = configRepository.loadAppConfig();

        // String.valueOf turns a missing config or token into the text "null", which is sent as
        // is. The same holds for the user id below.
        final String sessionToken = String.valueOf(tempAppConfig != null ? tempAppConfig.token : null);
        final AppConfig appCfg = configRepository.loadAppConfig();

        final String userId = String.valueOf(appCfg != null ? appCfg.uid : null);
        final TrackersStatusRequest requestedTrackerStatus =
                new TrackersStatusRequest(userId);

        // The request is sent only when check() passes. Otherwise the final else hides progress
        // and shows the no-internet dialog.
        if (connectivity.check())
            trackerApi.sendRequest(sessionToken,
                    requestedTrackerStatus,
                    new Function2() {

                        // First callback: progress is hidden and the server-error dialog opens
                        // with null.
                        @Override
                        public Object invoke(Object p1, Object p2) {
                            final DayView dayView = view;
                            if (dayView != null) dayView.hideProgress();

                            final DayView trackerView = view;
                            if (trackerView != null) trackerView.showServerError(null);

                            return Unit.INSTANCE;
                        }

                    },

                    new Function2() {

                        @Override
                        @SuppressWarnings("unchecked")
                        public Object invoke(Object p1, Object p2) {
                                 // p1 carries the Retrofit response; p2 is not read.
                                 final Response<TrackersStatusResponse> response =
                                (Response<TrackersStatusResponse>) p1;

                            try {
                                // A 2xx response with no body or no devices list ends in the catch
                                // as an unexpected error.
                                if (response.isSuccessful()) {
                                    final TrackersStatusResponse body = response.body();
                                    if (body != null) {
                                        final ArrayList<Device> devices = body.devices;
                                        if (devices != null) {
                                            // The devices list is saved before any UI is updated
                                            // from it.
                                            configRepository.saveTrackers(devices);
                                            configRepository.loadAppConfig();
                                            final String trackerStatus =
                                                    String.valueOf(1);
                                            final DayView trackerView2;
                                            switch (trackerStatus) {
                                                default:
                                                    break;
                                                case "1":
                                                    trackerView2 = view;
                                                    if (trackerView2 != null)
                                                        trackerView2.setTrackerIcon(2131165437);
                                                    break;

                                                case "2":
                                                    trackerView2 = view;
                                                    if (trackerView2 != null)
                                                        trackerView2.setTrackerIcon(2131165438);
                                                    break;

                                                case "3":
                                                    trackerView2 = view;
                                                    if (trackerView2 != null)
                                                        trackerView2.setTrackerIcon(2131165441);
                                                    break;

                                            }

                                            // Pushes the rebuilt week and its pages to the view
                                            // before deciding whether tabs and the calendar are
                                            // shown.
                                            refreshDays();
                                            // First device whose id is 1, if any.
                                            Device device = null;
                                            final Iterator<Device> iter = devices.iterator();
                                            while (iter.hasNext()) {
                                                final Device candidate = iter.next();
                                                final Integer deviceId = candidate.deviceId;
                                                // The null check comes first because deviceId != 1
                                                // unboxes the Integer.
                                                if (deviceId == null || deviceId != 1) continue;
                                                device = candidate;
                                                break;
                                            }
                                            // Objects.equals is null-safe, so no device with id 1,
                                            // or a null isData, falls to the else branch. Only the
                                            // exact string "true" shows the tabs; "TRUE" does not.
                                            if (Objects.equals(device != null ? device.isData : null, "true")) {
                                                if (days != null) {
                                                    if (selectedDate != null) {
                                                        DayView mDayView = view;
                                                        if (mDayView != null)
                                                            mDayView.showTabs(days, dayNames, selectedDate);
                                                        mDayView = view;
                                                        if (mDayView != null) mDayView.enableCalendar();
                                                    }
                                                }
                                            } else {
                                                final Date date = selectedDate;
                                                if (date != null) {
                                                    DayView mDayView = view;
                                                    if (mDayView != null)
                                                        mDayView.showDayNamesForDate(dayNames, date);
                                                    mDayView = view;
                                                    if (mDayView != null) mDayView.disableCalendar();
                                                }
                                            }
                                            final DayView hideContentView = view;
                                            // Refresh is disabled on every path through a non-null
                                            // devices list.
                                            if (hideContentView != null) hideContentView.disableRefresh();
                                        } else {
                                            // Throwing null raises a NullPointerException. The
                                            // catch below turns it, like a missing body, into the
                                            // unexpected-error dialog.
                                            throw null;
                                        }
                                    } else {
                                        throw null;
                                    }
                                } else {
                                    // A 401 shows the unauthorized dialog; any other failure code
                                    // inspects the error body.
                                    if (response.code() != 401) {
                                        final ResponseBody errorBody = response.errorBody();
                                        final ApiErrorBody backendError =
                                                errorBody != null ? AppUtils.toApiErrorObject(errorBody) : null;
                                        // A parsed body whose backendError is not TRUE shows no
                                        // dialog, and only progress is hidden below.
                                        if (backendError != null) {
                                            if (Objects.equals(backendError.backendError, Boolean.TRUE)) {
                                                final DayView trackerView3 = view;
                                                if (trackerView3 != null)
                                                    trackerView3.showServerError("2");
                                            }
                                        } else {
                                            // Reached when there is no error body or
                                            // toApiErrorObject gives null; the dialog gets detail
                                            // "1".
                                            final DayView trackerView4 = view;
                                            if (trackerView4 != null)
                                                trackerView4.showServerError("1");
                                        }
                                    } else {
                                        final DayView logoutView = view;
                                        if (logoutView != null) {
                                            logoutView.showUnauthorized();
                                        }
                                    }
                                }

                                // Reached on every path that does not throw, including the 401 and
                                // error-body branches.
                                final DayView progressView = view;
                                if (progressView != null)
                                    progressView.hideProgress();

                            } catch (Exception e) {
                                // Any exception is logged, the week header is restored if a date
                                // exists, and the unexpected-error dialog is shown.
                                Crashlytics.logException(e);

                                if (selectedDate != null) {
                                    final DayView DayNamesView = view;
                                    if (DayNamesView != null)
                                        DayNamesView.showDayNamesForDate(dayNames, selectedDate);

                                    final DayView weekLoadedView = view;
                                    if (weekLoadedView != null) weekLoadedView.disableCalendar();

                                }

                                final DayView networkErrorView = view;
                                if (networkErrorView != null) networkErrorView.showUnexpectedError();

                                final DayView hideProgressView = view;
                                if (hideProgressView != null) hideProgressView.hideProgress();
                            }

                            return Unit.INSTANCE;
                        }

                    }
            );

        else {
            // Progress is hidden first, then the no-internet dialog offers a reload of the whole
            // week.
            final DayView hideProgressView1 = view;
            if (hideProgressView1 != null)
                hideProgressView1.hideProgress();
            final DayView defaultView = view;
            if (defaultView != null)
                defaultView.showNoInternetForDays();
        }
    }

    @Override
    public void onWeekChanged(int current) {

        // Once the pager is idle on position 0 or 8, rebuild the week around the date shown there.
        if ((pendingPosition == 0 || pendingPosition == 8) &&
                current == 0) {
            Log.d("MyDayParentPresenter", "setNextPreviousWeek() called " +
                    "with: state = [" + current + "], pos = [" +
                    pendingPosition + ']');


            // When pendingPosition is 8, days.get needs at least nine entries. With a null days
            // list, selectedDate becomes null, the week below falls back to today and the view is
            // not updated.
            selectedDate = days != null ? days.get(pendingPosition) : null;
            // Reset before the rebuild, so a further idle event at position 0 does not shift the
            // week again.
            pendingPosition = -1;
            Log.d("MyDayParentPresenter", "setNextPreviousWeek: selectedDate ="
                    + (selectedDate != null
                    ? AppUtils.toDateStringPattern(selectedDate, "d MMM yyyy")
                    : null));
            days = AppUtils.getWeekDatesWithPadding(
                    selectedDate == null
                            ? AppUtils.getCurrentDate()
                            : selectedDate);
            // Unlike refreshDays, this path does not call showDayPagesWithNames.
            if (days != null && selectedDate != null) {
                final DayView weekDataView = view;
                if (weekDataView != null)
                    weekDataView.setWeekData(days, dayNames, selectedDate);
                final DayView dayPageView = view;
                if (dayPageView != null)
                    dayPageView.showDayPages(selectedDate, days);
            }
        }
    }


    @Override
    public void setPendingPosition(int position) {
        // Any value is stored, but only 0 and 8 later trigger a week change.
        pendingPosition = position;
    }

    /**
     * Rebuilds days around selectedDate, or today if none is set, and then pushes week data, named
     * pages and pages to the view. It is called from setDate and after a successful tracker
     * response, and it leaves the calendar, progress and refresh state alone.
     */
    public void refreshDays() {

        if (selectedDate == null)
            selectedDate = AppUtils.getCurrentDate();
        days = AppUtils.getWeekDatesWithPadding(
                selectedDate == null ? AppUtils.getCurrentDate() : selectedDate);
        if (selectedDate != null && days != null) {
            final DayView weekDataView = view;
            if (weekDataView != null)
                weekDataView.setWeekData(days, dayNames, selectedDate);

            final DayView pagesWithNamesView = view;
            if (pagesWithNamesView != null)
                pagesWithNamesView.showDayPagesWithNames(selectedDate, days, dayNames);

            final DayView pagesView = view;
            if (pagesView != null)
                pagesView.showDayPages(selectedDate, days);
        }
    }

    @Override
    public void openTrackerSettings() {
        final DayView dayView = view;
        if (dayView != null)
            dayView.openTrackerSettings();
    }

    @Override
    public void logout() {
        // Logout runs before the login screen opens, even when no view is attached.
        AppUtils.logout(configRepository);
        final DayView dayView = view;
        if (dayView != null)
            dayView.navigateToLogin();
    }

    @Override
    public void selectDate( final int position,
                                      final String mills) {
        // mills must be decimal epoch milliseconds, or Long.parseLong throws
        // NumberFormatException. Only the date, scroll position and month title change; days is
        // not rebuilt.
        selectedDate = new Date(Long.parseLong(mills));
        final DayView scrollView = view;
        if (scrollView != null)
            scrollView.setScrollPosition(position);
        final DayView monthView = view;
        if (monthView != null)
            monthView.setMonthTitle(String.valueOf(
                                    selectedDate != null
                                            ? AppUtils.toDateStringPattern(selectedDate, "MMMM")
                                            : null));
    }
}
