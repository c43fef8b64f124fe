/*
 * Drives an activity-trend summary for a StatsView. It keeps the caller's token, uid, device code
 * and a selected end date, combines them with the period (DAY with length 7 or MONTH with length
 * 12) into a TrendHistoryRequest, and sends that through WearableApi.getTotal. The success
 * callback builds a TrendChartData and an AllActivitiesItem, stores the server's earliest and
 * latest dates in minDate and maxDate, and hands the card to the view. The period selectors and
 * the forward and backward steps change selectedDate and then call loadData, so the step methods'
 * bound checks need an earlier successful response. onResult attaches the view, onEmpty drops it,
 * and view calls are skipped while it is null.
 */
package activity.stats.presenter;

import com.crashlytics.android.Crashlytics;
import com.telrelix.tmt.CDGMyMove.R;

import app.di.ComponentProvider;
import app.checks.Checkable;
import app.history.api.WearableApi;
import app.activity.response.TrendData;
import app.activity.response.TrendHistoryRequest;
import app.activity.response.TrendHistoryResponse;
import app.trend.ui.ApiErrorBody;
import app.trend.ui.TrendChartData;
import app.activity.adapter.item.AllActivitiesItem;
import app.dialog.ItemSelectDialog2.ItemSelectOption;

import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import okhttp3.ResponseBody;

import retrofit2.Response;

import static app.util2.AppUtils.getSevenDaysAfter;
import static app.util2.AppUtils.getSevenDaysBefore;
import static app.util2.AppUtils.getSideDay;
import static app.util2.AppUtils.getTwelveMonthsAfter;
import static app.util2.AppUtils.getTwelveMonthsBefore;
import static app.util2.AppUtils.isTheDayAfter;
import static app.util2.AppUtils.isTheDayBefore;
import static app.util2.AppUtils.parseYyyyMmDd;
import static app.util2.AppUtils.shiftMonthBoundary;
import static app.util2.AppUtils.toApiErrorObject;
import static app.util2.AppUtils.toDateStringPattern;

public final class StatsPresenter implements StatsContract {

    // ========================================
    // Dependencies
    // ========================================
    public final WearableApi repository;

    /**
     * Its check() result decides, in loadData's failure callback, between the no-internet dialog
     * and the server error.
     */
    public final Checkable connectivity;

    // ========================================
    // View attached to this presenter
    // ========================================
    public StatsView view;

    // ========================================
    // State variable
    // ========================================
    public String token;
    /**
     * token, uid and deviceCode are written only by loadData and only from non-null arguments, so
     * later calls can pass the stored fields back in.
     */
    public String uid;

    public String deviceCode;

    /**
     * Anchor date from setCurrentDate. The period selectors copy it into selectedDate, and both
     * step methods throw NullPointerException if it is null or parseYyyyMmDd returns null for it.
     */
    public String currentDate;
    /**
     * Last date of the shown range, in yyyy-MM-dd. The range start is derived backward from it,
     * and the step methods shift it with the getSevenDays and getTwelveMonths helpers.
     */
    public String selectedDate;
    /**
     * Recomputed by every loadData from selectedDate and period. It becomes empty text when period
     * matches neither DAY nor MONTH.
     */
    public String rangeStartDate;

    /**
     * Set only to "DAY" or "MONTH" here. Each switch calls hashCode on it without a null check, so
     * it must never be null.
     */
    public String period;

    /**
     * Sent as text in the request: "7" pairs with DAY and "12" with MONTH. Each is one more than
     * the -6 and -11 offsets used to find the range start.
     */
    public String periodLength;

    /**
     * Card from the last successful response, which is the same object handed to showSummaryCard.
     * selectUnit does nothing while it is null.
     */
    public AllActivitiesItem summaryItem;

    /**
     * minDate and maxDate hold the server's firstDate and lastDate and are overwritten by each
     * successful response. The backward and forward steps throw NullPointerException while they
     * are still null.
     */
    public Date minDate;

    public Date maxDate;

    /**
     * String resource id of the chosen metric, not a list index. It defaults to duration_time,
     * marks the highlighted unit option and is copied into each new TrendChartData.
     */
    public int selectedUnit;

    /**
     * Last request built by loadData. The non-401 error branch reads deviceCode from this field,
     * not from the request passed to the callback.
     */
    public TrendHistoryRequest request;

    /**
     * Takes the history repository and network checker from the provider, then defaults to the
     * duration unit and a seven-entry DAY period. A null provider throws NullPointerException.
     */
    public StatsPresenter(ComponentProvider repo) {
        if (repo == null) {
            Intrinsics.checkNotNullParameter(null, "repo");
            throw null;
        }

        this.repository = repo.createHistoryRepository();
        this.connectivity = repo.createNetworkChecker();

        this.selectedUnit = R.string.duration_time;

        this.period = "DAY";
        this.periodLength = "7";
    }

    /**
     * Only calls onDataChanged on the attached view. The view stays attached.
     */
    @Override
    public void onStop() {
        StatsView view = this.view;

        if (view != null) view.onDataChanged();
    }

    /**
     * Detaches the view. Responses that arrive later still update fields, but every view call is
     * skipped.
     */
    @Override
    public void onEmpty() {
        this.view = null;
    }

    /**
     * Builds one option per metric in a fixed order: distance, duration, activity, calories. The
     * option whose id equals selectedUnit gets the selected colour and the rest get black.
     */
    @Override
    public void loadUnitOptions() {

        List<Integer> available = new ArrayList<>();

        available.add(R.string.distance);
        available.add(R.string.duration_time);
        available.add(R.string.activity);
        available.add(R.string.calories);

        ArrayList<ItemSelectOption> units = new ArrayList<>();

        for (Integer value : available) {
            int color = value == selectedUnit ? R.color.color_item_selected : R.color.color_black;
            units.add(new ItemSelectOption(null, value, color, null, 9));
        }

        StatsView view = this.view;
        if (view != null) view.showUnitList(units);
    }

    @Override
    public void setCurrentDate(String currentDate) {
        // Null or empty input is ignored, so an earlier date is kept.
        if (!(currentDate == null || currentDate.length() == 0)) {
            this.currentDate = currentDate;
        }
    }

    /**
     * Attaches the view that every later call and callback reads from the field. A null view
     * throws NullPointerException.
     */
    @Override
    public void onResult(StatsView view) {

        if (view == null) {
            Intrinsics.checkNotNullParameter(null, "view");
            throw null;
        }

        this.view = view;
    }

    /**
     * Moves selectedDate one period later, picks the up or down arrow by comparing the new date
     * with maxDate, then reloads.
     */
    @Override
    public void refreshDateForward() {

        String p = period;
        // The case values are the hash codes of "DAY" and "MONTH", and equals confirms the match.
        // A null selectedDate is left unchanged.
        switch (p.hashCode()) {
            case 67452:
                if (p.equals("DAY") && selectedDate != null) {
                    Date date = parseYyyyMmDd(selectedDate);
                    Date firstSevenDays = date != null ? getSevenDaysAfter(date) : null;
                    // If parsing or shifting gives null, selectedDate becomes null, and the check
                    // below then throws.
                    selectedDate = firstSevenDays != null ? toDateStringPattern(firstSevenDays, "yyyy-MM-dd") : null;
                }
                break;
            case 73542240:
                if (p.equals("MONTH") && selectedDate != null) {
                    Date date = parseYyyyMmDd(selectedDate);
                    Date firstTwelveMoths = date != null ? getTwelveMonthsAfter(date) : null;
                    selectedDate = firstTwelveMoths != null ? toDateStringPattern(firstTwelveMoths, "yyyy-MM-dd") : null;
                }
                break;
        }

        Date d = currentDate != null ? parseYyyyMmDd(currentDate) : null;

        // Fails with NullPointerException when currentDate is null or does not parse. The parsed
        // value is used only for this check.
        if (d == null) Intrinsics.throwNpe();

        Boolean dayBefore = null;
        if (selectedDate != null) {
            Date date = parseYyyyMmDd(selectedDate);
            if (date != null) {
                if (maxDate == null) Intrinsics.throwNpe();
                dayBefore = isTheDayBefore(date, maxDate);
            }
        }

        // Throws NullPointerException if selectedDate is null or does not parse. It throws earlier
        // if no successful response has set maxDate yet.
        if (dayBefore == null) Intrinsics.throwNpe();

        if (dayBefore) {
            StatsView view = this.view;
            if (view != null) view.showUpArrow();
        } else {
            StatsView view = this.view;
            if (view != null) view.showDownArrow();
        }
        // loadData keeps the stored fields and recomputes rangeStartDate from the moved
        // selectedDate.
        loadData(token, uid, selectedDate, deviceCode, false, false);

    }

    /**
     * Switches to a twelve-entry period ending at currentDate, shows the month view and reloads.
     */
    @Override
    public void selectMonthPeriod() {

        period = "MONTH";

        periodLength = "12";

        selectedDate = currentDate;

        // -11 is periodLength 12 minus one, counting the end month itself. loadData recomputes
        // this value the same way.
        rangeStartDate = selectedDate != null ? shiftMonthBoundary(currentDate, -11) : null;

        StatsView view = this.view;

        if (view != null) view.showMonthView();

        loadData(token, uid, selectedDate, deviceCode, false, false);
    }

    /**
     * The day counterpart of selectMonthPeriod. Passing -6 to getSideDay is periodLength 7 minus
     * one.
     */
    @Override
    public void selectDayPeriod() {

        period = "DAY";
        periodLength = "7";

        selectedDate = currentDate;
        rangeStartDate = selectedDate != null ? getSideDay(currentDate, -6) : null;

        StatsView view = this.view;

        if (view != null) view.showDayView();

        loadData(token, uid, selectedDate, deviceCode, false, false);

    }

    /**
     * Changes the metric on the existing card with no network call. With no card yet, the call
     * returns early and selectedUnit keeps its old value.
     */
    @Override
    public void selectUnit(ItemSelectOption unit) {

        AllActivitiesItem item = summaryItem;

        if (unit == null) {
            Intrinsics.checkNotNullParameter(null, "unit");
            throw null;
        }

        if (item == null) return;


        Integer textId = unit.textId;
        // An option without a textId falls back to the empty_space string id.
        selectedUnit = textId != null ? textId : R.string.empty_space;

        TrendChartData data = item.graphData;

        // Changes the graph data in place, so the card earlier passed to showSummaryCard carries
        // the new metric.
        if (data != null) data.metric = selectedUnit;

        StatsView view = this.view;
        if (view != null) view.showSelectedUnit(selectedUnit);

    }

    /**
     * Null arguments keep the stored values, so callers can pass only what changed.
     */
    @Override
    public void loadData(String token, String uid, String selectedDate, String deviceCode,
                         final boolean isRefresh, final boolean isPaging) {

        if (token != null) this.token = token;
        if (uid != null) this.uid = uid;
        if (deviceCode != null) this.deviceCode = deviceCode;
        if (selectedDate != null) this.selectedDate = selectedDate;

        String p = period;

        // Get date range
        switch (p.hashCode()) {
            // DAY passes -6 to getSideDay and MONTH passes -11 to shiftMonthBoundary. A null
            // selectedDate gives a null start.
            case 67452:
                if (p.equals("DAY"))
                    rangeStartDate = this.selectedDate != null ? getSideDay(this.selectedDate, -6) : null;
                else rangeStartDate = "";
                break;
            case 73542240:
                if (p.equals("MONTH"))
                    rangeStartDate = this.selectedDate != null ? shiftMonthBoundary(this.selectedDate, -11) : null;
                else rangeStartDate = "";
                break;
            default:
                rangeStartDate = "";
        }

        // The stored token, not the argument, controls the call. With no token ever supplied, no
        // request is sent and the view sees no change, yet this.request is still replaced.
        String storedToken = this.token;

        // String.valueOf turns a null uid into the text "null" in the request.
        TrendHistoryRequest request = new TrendHistoryRequest(this.deviceCode, period, periodLength, this.selectedDate, rangeStartDate, String.valueOf(this.uid));

        this.request = request;

        if (storedToken != null) {

            if (request != null) {

                // A plain load shows the empty state while waiting; refresh or paging hides it
                // instead.
                if (isRefresh || isPaging) {
                    final StatsView view = this.view;
                    if (view != null) view.hideEmptyState();
                } else {
                    StatsView view = this.view;
                    if (view != null) view.showEmptyState();
                }

                // id, request, error callback, response callback
                repository.getTotal(storedToken, request, new Function2<Throwable, TrendHistoryRequest, Unit>() {

                            // Failure callback, given the error and the request that was sent.
                            // Either being null throws before the loading state is settled.
                            @Override
                            public Unit invoke(Throwable e, TrendHistoryRequest request) {

                                if (e == null) {
                                    Intrinsics.checkNotNullParameter(null, "<anonymous parameter 0>");
                                    throw null;
                                }

                                if (request == null) {
                                    Intrinsics.checkNotNullParameter(null, "<anonymous parameter 1>");
                                    throw null;
                                }

                                // The loading state is settled before choosing which error to
                                // show.
                                updateLoadingState(StatsPresenter.this, isRefresh, isPaging);

                                // check() picks the view: false shows no internet, true collapses the
                                // row and then shows the server error for the stored id with no code.
                                if (!connectivity.check()) {
                                    StatsView view = StatsPresenter.this.view;
                                    if (view != null) view.showNoInternetDialog();
                                } else {
                                    StatsView view = StatsPresenter.this.view;
                                    if (view != null) view.collapseAllActivities();
                                    view = StatsPresenter.this.view;
                                    if (view != null) view.showServerError(StatsPresenter.this.deviceCode, null);
                                }

                                return Unit.INSTANCE;

                            }
                        },
                        new Function2<Response<TrendHistoryResponse>, TrendHistoryRequest, Unit>() {

                            // Response callback. Anything thrown inside, including the null
                            // checks, lands in the catch below and calls showUnexpectedError.
                            @Override
                            public Unit invoke(Response<TrendHistoryResponse> response, final TrendHistoryRequest request2) {

                                if (response == null) {
                                    Intrinsics.checkNotNullParameter(null, "response");
                                    throw null;
                                }

                                if (request2 == null) {
                                    Intrinsics.checkNotNullParameter(null, "<anonymous parameter 1>");
                                    throw null;
                                }

                                try {

                                    // 200s
                                    if (response.isSuccessful()) {

                                        // A null body or a null data list throws
                                        // NullPointerException into the catch below.
                                        TrendHistoryResponse data = response.body();
                                        if (data == null) Intrinsics.throwNpe();

                                        Intrinsics.checkExpressionValueIsNotNull(data, "response.body()!!");

                                        List<TrendData> trendData = data.data;

                                        if (trendData == null) Intrinsics.throwNpe();

                                        Date startDate, endDate;

                                        // first and last throw NoSuchElementException on an empty
                                        // list, which also ends in showUnexpectedError. The card's
                                        // start comes from the first entry and its end from the
                                        // last entry.
                                        String startDate2 = CollectionsKt.first(trendData).startDate;

                                        startDate = startDate2 != null ? parseYyyyMmDd(startDate2) : null;

                                        String endDate2 = CollectionsKt.last(trendData).endDate;

                                        endDate = endDate2 != null ? parseYyyyMmDd(endDate2) : null;

                                        String minDate2 = data.firstDate;

                                        // These overwrite the bounds that refreshDateBackward and
                                        // refreshDateForward compare against.
                                        minDate = minDate2 != null ? parseYyyyMmDd(minDate2) : null;

                                        String maxDate2 = data.lastDate;

                                        maxDate = maxDate2 != null ? parseYyyyMmDd(maxDate2) : null;

                                        int unit = selectedUnit;

                                        String range = "";

                                        // Get trend range
                                        switch (request2.mode.hashCode()) {
                                            // Maps the answered request's mode, not the current
                                            // period, to the chart range name. Any other mode
                                            // leaves the name empty.
                                            case 67452:
                                                if (request2.mode.equals("DAY")) range = "SEVEN_DAY";
                                                break;
                                            case 73542240:
                                                if (request2.mode.equals("MONTH")) range = "TWELVE_MONTH";
                                                break;
                                        }

                                        TrendChartData graph = new TrendChartData(trendData, unit, range);

                                        // before compares the range end with maxDate and after
                                        // compares the range start with minDate. Each stays null
                                        // when its date is missing, and a missing bound throws.
                                        Boolean before = null;
                                        if (endDate != null) {
                                            if (maxDate == null) Intrinsics.throwNpe();
                                            before = isTheDayBefore(endDate, maxDate);
                                        }

                                        Boolean after = null;
                                        if (startDate != null) {
                                            if (minDate == null) Intrinsics.throwNpe();
                                            after = isTheDayAfter(startDate, minDate);
                                        }

                                        // The DAY and MONTH flags also come from request2.mode, so
                                        // a late response for an older request is labelled by its
                                        // own period.
                                        summaryItem = new AllActivitiesItem(R.string.all_activities, R.drawable.ic_allacti, graph, Boolean.valueOf(Intrinsics.areEqual(request2.mode, "DAY")), Boolean.valueOf(Intrinsics.areEqual(request2.mode, "MONTH")), startDate, endDate, false, true, before, after);

                                        AllActivitiesItem item = summaryItem;

                                        if (item != null) {
                                            final StatsView view = StatsPresenter.this.view;
                                            if (view != null) view.showSummaryCard(item);
                                        }

                                    }
                                    // 401
                                    else if (response.code() == HttpURLConnection.HTTP_UNAUTHORIZED) {
                                        // A 401 response only shows the dialog. The loading state
                                        // is still settled after the branches.
                                        StatsView view = StatsPresenter.this.view;
                                        if (view != null) view.showDialog();
                                    }
                                    // Others
                                    else {

                                        ApiErrorBody errorBody = null;

                                        ResponseBody body = response.errorBody();


                                        if (body != null) {
                                            errorBody = toApiErrorObject(body);
                                        }

                                        if (errorBody != null) {
                                            // A parsed body with backendError true shows code "2".
                                            // A parsed body without that flag shows nothing. A
                                            // null result (no error body, or toApiErrorObject gave
                                            // null) shows "1".
                                            if (Intrinsics.areEqual(errorBody.backendError, true)) {
                                                final StatsView view = StatsPresenter.this.view;
                                                if (view != null) {
                                                    // deviceCode comes from the presenter's latest
                                                    // request, which may be newer than request2.
                                                    TrendHistoryRequest request1 = StatsPresenter.this.request;
                                                    if (request1 == null) Intrinsics.throwNpe();
                                                    view.showServerError(request1.deviceCode, "2");
                                                }
                                            }
                                        } else {
                                            final StatsView view = StatsPresenter.this.view;
                                            if (view != null) {
                                                TrendHistoryRequest request1 = StatsPresenter.this.request;
                                                if (request1 == null) Intrinsics.throwNpe();
                                                view.showServerError(request1.deviceCode, "1");
                                            }
                                        }
                                    }

                                    // Reached by every branch that did not throw.
                                    updateLoadingState(StatsPresenter.this, isRefresh, isPaging);

                                } catch (Exception e) {
                                    // Any exception, including the null checks above, settles the
                                    // loading state, logs to Crashlytics and shows the generic
                                    // error.
                                    updateLoadingState(StatsPresenter.this, isRefresh, isPaging);
                                    e.printStackTrace();
                                    Crashlytics.logException(e);

                                    StatsView view = StatsPresenter.this.view;
                                    if (view != null) view.showUnexpectedError();
                                }
                                return Unit.INSTANCE;

                            }

                        }
                );
            }
        }
    }

    /**
     * Moves selectedDate one period earlier and recomputes the range start. It enables or disables
     * next by comparing that start with minDate, then reloads.
     */
    @Override
    public void refreshDateBackward() {

        String p = period;
        switch (p.hashCode()) {
            case 67452:
                if (p.equals("DAY") && selectedDate != null) {
                    Date date = parseYyyyMmDd(selectedDate);
                    Date lastSevenDays = date != null ? getSevenDaysBefore(date) : null;
                    selectedDate = lastSevenDays != null ? toDateStringPattern(lastSevenDays, "yyyy-MM-dd") : null;
                    // Set here because the check below reads rangeStartDate before loadData
                    // recomputes it.
                    rangeStartDate = selectedDate != null ? getSideDay(selectedDate, -6) : null;
                }
                break;
            case 73542240:
                if (p.equals("MONTH") && selectedDate != null) {
                    Date date = parseYyyyMmDd(selectedDate);
                    Date lastTwelveMonth = date != null ? getTwelveMonthsBefore(date) : null;
                    selectedDate = lastTwelveMonth != null ? toDateStringPattern(lastTwelveMonth, "yyyy-MM-dd") : null;
                    rangeStartDate = selectedDate != null ? shiftMonthBoundary(selectedDate, -11) : null;
                }
                break;
        }

        Date d = currentDate != null ? parseYyyyMmDd(currentDate) : null;

        // Fails with NullPointerException when currentDate is null or does not parse.
        if (d == null) Intrinsics.throwNpe();

        Boolean dayAfter = null;
        // Checks the range start of the new range, computed from the moved selectedDate above.
        if (rangeStartDate != null) {
            Date date = parseYyyyMmDd(rangeStartDate);
            if (date != null) {
                if (minDate == null) Intrinsics.throwNpe();
                dayAfter = isTheDayAfter(date, minDate);
            }
        }

        // Throws NullPointerException if rangeStartDate is null or does not parse. It throws
        // earlier if minDate was never set.
        if (dayAfter == null) Intrinsics.throwNpe();

        if (dayAfter) {
            StatsView view = this.view;
            if (view != null) view.showNextEnabled();
        } else {
            StatsView view = this.view;
            if (view != null) view.showNextDisabled();
        }
        loadData(token, uid, selectedDate, deviceCode, false, false);
    }

    /**
     * Both getTotal callbacks call this when they finish. It reads the presenter's current view,
     * so a detached view is skipped. Refresh or paging shows the indicator, and a plain load hides
     * loading.
     */
    public static final void updateLoadingState(StatsPresenter stat, boolean isRefresh, boolean isPaging) {
        if (isRefresh || isPaging) {
            StatsView view = stat.view;
            if (view != null) view.showLoadingIndicator();
        } else {
            StatsView view = stat.view;
            if (view != null) view.hideLoading();
        }
    }

}
