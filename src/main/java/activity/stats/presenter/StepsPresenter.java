/*
 * Keeps a step-history date window given by startDate and endDate, seven days long in DAY mode or
 * twelve months in MONTH mode. It turns that window into a HistoryStepsRequest and sends it
 * through WearableApi.getHistorySteps with two local callbacks. The callbacks build a
 * HistoryStepsItem from the reply or choose an error display, then update the attached StatsView.
 * period, endDate, startDate, targetDate and lastSyncDate are shared by the paging, tab and
 * loading methods. onResult attaches the view and onEmpty detaches it. targetDate must be set
 * through setCurrentDate before paging. refreshDateBackward also needs lastSyncDate, which only a
 * successful reply fills in.
 */
package activity.stats.presenter;

import app.ui.widget.StackedBarTrendMapper;
import app.di.ComponentProvider;
import app.history.api.WearableApi;
import app.activity.response.HistoryStepData;
import app.activity.response.HistoryStepsRequest;
import app.activity.response.HistoryStepsResponse;
import app.checks.Checkable;
import app.trend.ui.ApiErrorBody;
import app.history.steps.HistoryStepsItem;
import com.crashlytics.android.Crashlytics;
import com.telrelix.tmt.CDGMyMove.R;

import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.Date;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import okhttp3.ResponseBody;
import retrofit2.Response;
import app.util2.AppUtils;

/**
 * Presenter for the steps history chart shown by {@link StatsView}.
 */

public final class StepsPresenter implements SummaryContract {
    /**
     * Account name stored by loadData and sent in each request; the error callback also passes it
     * to showErrorMessage when the network is available.
     */
    public String accountName;

    /**
     * yyyy-MM-dd string set by setCurrentDate; forward paging stops at it and the tab methods
     * reset endDate to it.
     */
    public String targetDate;

    /**
     * The most recent request, rebuilt on every loadData call even when no call is sent.
     */
    public HistoryStepsRequest request;

    /**
     * Attached screen, or null once onEmpty runs; every use checks for null, so replies arriving
     * after detaching change no UI.
     */
    public StatsView view;

    /**
     * "DAY" or "MONTH"; chooses the paging step and how startDate is derived. It must stay
     * non-null because the switches call hashCode on it.
     */
    public String period;

    /**
     * Inclusive end of the window as yyyy-MM-dd; startDate is always recomputed from it.
     */
    public String endDate;

    /**
     * Sent through String.valueOf, so a missing id reaches the request as the text "null".
     */
    public String deviceId;

    /**
     * loadData sends nothing while this is null.
     */
    public String userId;

    /**
     * Inclusive start of the window; loadData derives it again from endDate, so values set
     * elsewhere are only used before that call.
     */
    public String startDate;

    /**
     * Last chart item built from a successful reply; stored before the view is checked, so it is
     * kept while no view is attached.
     */
    public HistoryStepsItem chartData;

    /**
     * Parsed from the reply's firstDate; it is the backward limit for the Previous button and the
     * comparison date for firstDateAfterLastInDays.
     */
    public Date lastSyncDate;

    /**
     * Title resource handed to StackedBarTrendMapper; the constructor sets it to the steps string.
     */
    public int titleResId;

    public final WearableApi repository;

    public final Checkable connectivity;

    /**
     * A null provider fails at once with the name "repo". The repository and network checker are
     * created once here and reused for every request. The presenter starts in DAY mode.
     */
    public StepsPresenter(ComponentProvider componentProvider) {
        if (componentProvider == null) {
            Intrinsics.checkNotNullParameter(null, "repo");
            throw null;
        }
        this.repository = componentProvider.createHistoryRepository();
        this.connectivity = componentProvider.createNetworkChecker();
        this.period = "DAY";
        this.titleResId = R.string.steps;
    }

    @Override
    public void onEmpty() {
        // Drops the view reference so that later callbacks skip all UI calls.
        this.view = null;
    }

    @Override
    public void setCurrentDate(String targetDate) {
        // Stored without parsing; a bad value only fails later, when paging or a reply parses it.
        this.targetDate = targetDate;
    }

    @Override
    public void refreshDateForward() {
        String period = this.period;
        // Only exact "DAY" or "MONTH" move the window; any other period leaves both dates
        // unchanged but still runs the checks and the reload below.
        switch (period.hashCode()) {
            case 67452:
                if (period.equals("DAY")) {
                    // Moves the window forward by seven days. A missing or unparsable end leaves
                    // both endDate and startDate null, and the check below then throws.
                    String endDate = this.endDate;
                    Date parsedEnd;
                    Date nextEnd;
                    String newEndDate;
                    if (endDate != null && (parsedEnd = AppUtils.parseYyyyMmDd(endDate)) != null
                            && (nextEnd = AppUtils.getSevenDaysAfter(parsedEnd)) != null) {
                        newEndDate = AppUtils.toDateStringPattern(nextEnd, "yyyy-MM-dd");
                    } else {
                        newEndDate = null;
                    }
                    this.endDate = newEndDate;
                    String startDate;
                    // The -6 offset pairs with the seven-day step. If the end moves from day 20
                    // to day 27, the start date is taken with -6 from day 27, which gives a
                    // seven-day span when counted inclusively.
                    if (newEndDate != null) {
                        startDate = AppUtils.getSideDay(newEndDate, -6);
                    } else {
                        startDate = null;
                    }
                    this.startDate = startDate;
                }
                break;
            case 73542240:
                if (period.equals("MONTH")) {
                    String endDate = this.endDate;
                    Date parsedEnd;
                    Date nextEnd;
                    String newEndDate;
                    if (endDate != null && (parsedEnd = AppUtils.parseYyyyMmDd(endDate)) != null
                            && (nextEnd = AppUtils.getTwelveMonthsAfter(parsedEnd)) != null) {
                        newEndDate = AppUtils.toDateStringPattern(nextEnd, "yyyy-MM-dd");
                    } else {
                        newEndDate = null;
                    }
                    this.endDate = newEndDate;
                    String startDate;
                    // The -11 offset pairs with the twelve-month step, so the start and end
                    // dates cover twelve months counted inclusively.
                    if (newEndDate != null) {
                        startDate = AppUtils.shiftMonthBoundary(newEndDate, -11);
                    } else {
                        startDate = null;
                    }
                    this.startDate = startDate;
                }
                break;
        }
        // targetDate must parse, or an exception is thrown before the view is touched or data
        // reloaded.
        String targetDateString = this.targetDate;
        Date targetDate;
        if (targetDateString != null) {
            targetDate = AppUtils.parseYyyyMmDd(targetDateString);
        } else {
            targetDate = null;
        }
        if (targetDate == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        String endDate = this.endDate;
        Date parsedEnd;
        Boolean isBeforeTarget;
        if (endDate != null && (parsedEnd = AppUtils.parseYyyyMmDd(endDate)) != null) {
            isBeforeTarget = AppUtils.isTheDayBefore(parsedEnd, targetDate);
        } else {
            isBeforeTarget = null;
        }
        if (isBeforeTarget == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        StatsView statsView;
        // Next stays enabled only while isTheDayBefore(end, target) holds, so the window cannot
        // move past targetDate.
        if (isBeforeTarget.booleanValue()) {
            statsView = this.view;
            if (statsView != null) {
                statsView.showNextButton();
            }
        } else {
            statsView = this.view;
            if (statsView != null) {
                statsView.hideNextButton();
            }
        }
        // All-null arguments keep the stored user, device, account and the freshly moved endDate.
        // false makes loadData show the empty state before sending.
        loadData(null, null, null, null, false);
    }

    @Override
    public void selectMonthPeriod() {
        // Switching tabs resets the window so it ends at targetDate, dropping any paging done on
        // the other tab.
        this.period = "MONTH";
        String targetDate = this.targetDate;
        String startDate = targetDate;
        // endDate and startDate stay null when targetDate is unset, and the request then
        // carries no dates.
        this.endDate = startDate;
        if (startDate != null) {
            startDate = AppUtils.shiftMonthBoundary(startDate, -11);
        } else {
            startDate = null;
        }
        this.startDate = startDate;
        StatsView statsView = this.view;
        if (statsView != null) {
            statsView.showMonthView();
        }
        loadData(null, null, null, null, false);
    }

    @Override
    public void selectDayPeriod() {
        this.period = "DAY";
        String targetDate = this.targetDate;
        String startDate = targetDate;
        this.endDate = startDate;
        if (startDate != null) {
            startDate = AppUtils.getSideDay(startDate, -6);
        } else {
            startDate = null;
        }
        this.startDate = startDate;
        StatsView statsView = this.view;
        if (statsView != null) {
            statsView.showDayView();
        }
        loadData(null, null, null, null, false);
    }

    @Override
    public void loadData(String newUserId, String newDeviceId, String newEndDate, String newAccountName, final boolean refresh) {
        // Only non-null arguments overwrite the stored values, so a call with nulls reuses the
        // previous user, device, account and end date.
        if (newUserId != null) {
            this.userId = newUserId;
        }
        if (newDeviceId != null) {
            this.deviceId = newDeviceId;
        }
        if (newAccountName != null) {
            this.accountName = newAccountName;
        }
        if (newEndDate != null) {
            this.endDate = newEndDate;
        }
        // Recomputing here means startDate always matches endDate at send time, whatever paging or
        // tab code set earlier.
        String period = this.period;
        String startDate;
        // startDate is null when endDate is null, and "" when the period is neither DAY nor
        // MONTH.
        switch (period.hashCode()) {
            case 67452:
                if (period.equals("DAY")) {
                    String endDate = this.endDate;
                    if (endDate != null) {
                        startDate = AppUtils.getSideDay(endDate, -6);
                    } else {
                        startDate = null;
                    }
                } else {
                    startDate = "";
                }
                break;
            case 73542240:
                if (period.equals("MONTH")) {
                    String endDate = this.endDate;
                    if (endDate != null) {
                        startDate = AppUtils.shiftMonthBoundary(endDate, -11);
                    } else {
                        startDate = null;
                    }
                } else {
                    startDate = "";
                }
                break;
            default:
                startDate = "";
                break;
        }
        this.startDate = startDate;
        String accountName = this.accountName;
        String requestPeriod = this.period;
        String endDate = this.endDate;
        // String.valueOf turns a null deviceId into "null" instead of failing.
        String deviceId = String.valueOf(this.deviceId);
        this.request = new HistoryStepsRequest(accountName, endDate, requestPeriod, startDate, deviceId);
        // request was assigned just above, so only userId decides whether a call is made; without
        // it the view is not touched at all.
        if (this.userId != null && this.request != null) {
            StatsView statsView = this.view;
            // refresh false shows the empty state before the call, and true hides it.
            if (!refresh) {
                if (statsView != null) {
                    statsView.showEmptyState();
                }
            } else if (statsView != null) {
                statsView.hideEmptyState();
            }
            WearableApi repository = this.repository;
            String userId = String.valueOf(this.userId);
            HistoryStepsRequest historyStepsRequest = this.request;
            if (historyStepsRequest == null) {
                Intrinsics.throwNpe();
                throw null;
            }

            // Handles a failed call: it updates progress from refresh, then asks the network
            // checker whether to show an error message or the no-internet dialog.
            final class ErrorCallback extends Lambda implements Function2 {
                ErrorCallback() {
                    super(2);
                }

                @Override
                public Object invoke(Object p1, Object p2) {
                    Throwable error = (Throwable) p1;
                    HistoryStepsRequest request = (HistoryStepsRequest) p2;
                    if (error == null) {
                        Intrinsics.checkNotNullParameter(null, "error");
                        throw null;
                    }
                    if (request == null) {
                        Intrinsics.checkNotNullParameter(null, "request");
                        throw null;
                    }
                    setProgressVisible(StepsPresenter.this, refresh);
                    // A true check means the device is online, so the failure is reported as an
                    // error message with no code instead of a connectivity dialog.
                    if (connectivity.check()) {
                        StatsView statsView = view;
                        if (statsView != null) {
                            statsView.showErrorMessage(StepsPresenter.this.accountName, null);
                        }
                    } else {
                        StatsView statsView = view;
                        if (statsView != null) {
                            statsView.showNoInternetDialog();
                        }
                    }
                    return Unit.INSTANCE;
                }
            }

            // Handles any HTTP reply. Success builds and shows the chart. Failure chooses a dialog
            // or error code from the status and error body. Any exception is caught, logged and
            // shown as an unexpected error.
            final class ResponseCallback extends Lambda implements Function2 {
                ResponseCallback() {
                    super(2);
                }

                @Override
                public Object invoke(Object p1, Object p2) {
                    Response response = (Response) p1;
                    HistoryStepsRequest request = (HistoryStepsRequest) p2;
                    if (response == null) {
                        Intrinsics.checkNotNullParameter(null, "response");
                        throw null;
                    }
                    if (request == null) {
                        Intrinsics.checkNotNullParameter(null, "request");
                        throw null;
                    }
                    try {
                        // isSuccessful covers 2xx status codes; anything else goes to the error
                        // branch below.
                        if (response.isSuccessful()) {
                            HistoryStepsResponse historyStepsResponse = (HistoryStepsResponse) response.body();
                            if (historyStepsResponse == null) {
                                Intrinsics.throwNpe();
                                throw null;
                            }
                            ArrayList trendList = historyStepsResponse.data;
                            if (trendList == null) {
                                Intrinsics.throwNpe();
                                throw null;
                            }
                            // An empty data list makes first() throw, and a null body or data list
                            // throws too. Each case lands in the catch below, which hides or shows
                            // progress, logs to Crashlytics and calls showUnexpectedError.
                            String firstDateString = ((HistoryStepData) CollectionsKt.first(trendList)).startDate;
                            // The chart range runs from the first item's startDate to the last
                            // item's endDate; each is null when missing, and then its related flag
                            // below stays null.
                            Date firstDate = firstDateString != null ? AppUtils.parseYyyyMmDd(firstDateString) : null;
                            String lastDateString = ((HistoryStepData) CollectionsKt.last(trendList)).endDate;
                            Date lastDate = lastDateString != null ? AppUtils.parseYyyyMmDd(lastDateString) : null;
                            StepsPresenter presenter = StepsPresenter.this;
                            String responseFirstDate = historyStepsResponse.firstDate;
                            presenter.lastSyncDate = responseFirstDate != null ? AppUtils.parseYyyyMmDd(responseFirstDate) : null;
                            int titleResId = StepsPresenter.this.titleResId;
                            // The period comes from the request that was sent, not from the
                            // current field.
                            String period = request.mode;
                            String compareMode = "";
                            // DAY maps to SEVEN_DAY and MONTH to TWELVE_MONTH; any other mode
                            // leaves compareMode empty.
                            switch (period.hashCode()) {
                                case 67452:
                                    if (period.equals("DAY")) {
                                        compareMode = "SEVEN_DAY";
                                        break;
                                    }
                                    break;
                                case 73542240:
                                    if (period.equals("MONTH")) {
                                        compareMode = "TWELVE_MONTH";
                                        break;
                                    }
                                    break;
                            }
                            StackedBarTrendMapper trendMapper = new StackedBarTrendMapper(historyStepsResponse, titleResId, compareMode);
                            // Stays null when the last item has no end date, so the check against
                            // targetDate is skipped.
                            Boolean lastDateBeforeBadgeDate = null;
                            // Needs a parsable targetDate. A null one throws inside the try and
                            // ends in showUnexpectedError.
                            if (lastDate != null) {
                                String badgeDate = StepsPresenter.this.targetDate;
                                Date parsed = badgeDate != null ? AppUtils.parseYyyyMmDd(badgeDate) : null;
                                if (parsed == null) {
                                    Intrinsics.throwNpe();
                                    throw null;
                                }
                                lastDateBeforeBadgeDate = AppUtils.isTheDayBefore(lastDate, parsed);
                            }
                            Boolean firstDateAfterLastInDays = null;
                            // Stays null when the first item has no start date.
                            if (firstDate != null) {
                                // lastSyncDate was set just above from response.firstDate. If that
                                // field is absent while the first item has a start date, this
                                // throws and the catch calls showUnexpectedError.
                                Date lastSync = StepsPresenter.this.lastSyncDate;
                                if (lastSync == null) {
                                    Intrinsics.throwNpe();
                                    throw null;
                                }
                                firstDateAfterLastInDays = AppUtils.isTheDayAfter(firstDate, lastSync);
                            }
                            // The period flags come from the request, so a period changed while
                            // the request was in flight does not relabel the chart.
                            Boolean isDay = Boolean.valueOf(Intrinsics.areEqual(period, "DAY"));
                            Boolean isMonth = Boolean.valueOf(Intrinsics.areEqual(period, "MONTH"));
                            // The chart item uses the fixed steps title and step icon instead of
                            // titleResId, together with the range and the two comparison flags
                            // computed above.
                            StepsPresenter.this.chartData = new HistoryStepsItem(R.string.steps, R.drawable.ic_step, trendMapper, isDay, isMonth, firstDate, lastDate, false, true, lastDateBeforeBadgeDate, firstDateAfterLastInDays);
                            StatsView statsView = view;
                            if (statsView != null) {
                                HistoryStepsItem historyStepsItem = StepsPresenter.this.chartData;
                                if (historyStepsItem == null) {
                                    Intrinsics.throwNpe();
                                    throw null;
                                }
                                statsView.showBreakdown(historyStepsItem);
                            }
                        } else {
                            StatsView statsView;
                            // A 401 status shows a dialog. Other failures show an error message
                            // keyed by the request's deviceCode, or nothing.
                            if (response.raw().code() != HttpURLConnection.HTTP_UNAUTHORIZED) {
                                ResponseBody errorBody = response.errorBody();
                                ApiErrorBody apiError = errorBody != null ? AppUtils.toApiErrorObject(errorBody) : null;
                                // With a parsed error body, a message appears only when
                                // backendError is true; otherwise only progress is updated. A
                                // missing or unparsable body gives code "1".
                                if (apiError != null) {
                                    if (Intrinsics.areEqual(apiError.backendError, Boolean.valueOf(true))) {
                                        statsView = view;
                                        if (statsView != null) {
                                            statsView.showErrorMessage(request.deviceCode, "2");
                                        }
                                    }
                                } else {
                                    statsView = view;
                                    if (statsView != null) {
                                        statsView.showErrorMessage(request.deviceCode, "1");
                                    }
                                }
                            } else {
                                statsView = view;
                                if (statsView != null) {
                                    statsView.showDialog();
                                }
                            }
                        }
                        // Runs after both the success and error branches; the catch makes the same
                        // call, so every path through this callback updates progress once.
                        setProgressVisible(StepsPresenter.this, refresh);
                    } catch (Exception e) {
                        setProgressVisible(StepsPresenter.this, refresh);
                        e.printStackTrace();
                        Crashlytics.logException(e);
                        StatsView statsView = view;
                        if (statsView != null) {
                            statsView.showUnexpectedError();
                        }
                    }
                    return Unit.INSTANCE;
                }
            }

            // Starts the call; both callbacks capture refresh and read the presenter's view when
            // they run.
            repository.getHistorySteps(userId, historyStepsRequest, new ErrorCallback(), new ResponseCallback());
        }
    }

    @Override
    public void refreshDateBackward() {
        Date date;
        Date parsedEnd;
        String period = this.period;
        switch (period.hashCode()) {
            case 67452:
                if (period.equals("DAY")) {
                    // Moves the window back by seven days or twelve months and recomputes
                    // startDate from the new end, mirroring refreshDateForward.
                    String endDate = this.endDate;
                    if (endDate == null || (parsedEnd = AppUtils.parseYyyyMmDd(endDate)) == null) {
                        date = null;
                    } else {
                        date = AppUtils.getSevenDaysBefore(parsedEnd);
                    }
                    this.endDate = date != null ? AppUtils.toDateStringPattern(date, "yyyy-MM-dd") : null;
                    String newEndDate = this.endDate;
                    String sideDay;
                    if (newEndDate != null) {
                        sideDay = AppUtils.getSideDay(newEndDate, -6);
                    } else {
                        sideDay = null;
                    }
                    this.startDate = sideDay;
                }
                break;
            case 73542240:
                if (period.equals("MONTH")) {
                    String endDate = this.endDate;
                    if (endDate == null || (parsedEnd = AppUtils.parseYyyyMmDd(endDate)) == null) {
                        date = null;
                    } else {
                        date = AppUtils.getTwelveMonthsBefore(parsedEnd);
                    }
                    this.endDate = date != null ? AppUtils.toDateStringPattern(date, "yyyy-MM-dd") : null;
                    String newEndDate = this.endDate;
                    String shiftMonthBoundary;
                    if (newEndDate != null) {
                        shiftMonthBoundary = AppUtils.shiftMonthBoundary(newEndDate, -11);
                    } else {
                        shiftMonthBoundary = null;
                    }
                    this.startDate = shiftMonthBoundary;
                }
                break;
        }
        // targetDate is only checked for parsing here; an unset or bad value throws before the
        // Previous button or reload is reached.
        String targetDateString = this.targetDate;
        Date targetDate;
        if (targetDateString != null) {
            targetDate = AppUtils.parseYyyyMmDd(targetDateString);
        } else {
            targetDate = null;
        }
        if (targetDate == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        // A null or unparsable startDate leaves this null and throws below. A parsable one needs
        // lastSyncDate, so paging back before any reply carrying firstDate throws.
        Boolean isAfterLastSync = null;
        String startDateString = this.startDate;
        if (startDateString != null) {
            Date startDate = AppUtils.parseYyyyMmDd(startDateString);
            if (startDate != null) {
                Date lastSyncDate = this.lastSyncDate;
                if (lastSyncDate == null) {
                    Intrinsics.throwNpe();
                    throw null;
                }
                isAfterLastSync = AppUtils.isTheDayAfter(startDate, lastSyncDate);
            }
        }
        if (isAfterLastSync == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        StatsView statsView;
        // Previous is enabled only while isTheDayAfter(startDate, lastSyncDate) holds. This uses
        // the response's firstDate as the backward limit.
        if (isAfterLastSync.booleanValue()) {
            statsView = this.view;
            if (statsView != null) {
                statsView.showPreviousButton();
            }
        } else {
            statsView = this.view;
            if (statsView != null) {
                statsView.hidePreviousButton();
            }
        }
        // Reloads with stored values; false shows the empty state until the reply arrives.
        loadData(null, null, null, null, false);
    }

    /**
     * Static helper used by both callbacks: true shows the loading indicator, false hides it, and
     * nothing happens without an attached view.
     */
    public static final void setProgressVisible(StepsPresenter presenter, boolean visible) {
        if (!visible) {
            StatsView statsView = presenter.view;
            if (statsView != null) {
                statsView.hideLoading();
            }
        } else {
            StatsView statsView = presenter.view;
            if (statsView != null) {
                statsView.showLoadingIndicator();
            }
        }
    }

    @Override
    public void onResult(StatsView fragment) {
        // A null argument fails with the parameter name "view".
        StatsView statsView = fragment;
        if (statsView == null) {
            Intrinsics.checkNotNullParameter(null, "view");
            throw null;
        }
        this.view = statsView;
    }
}
