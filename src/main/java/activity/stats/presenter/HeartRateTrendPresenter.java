/*
 * Drives a heart rate trend screen. It keeps the user, account and device ids plus a selected date
 * and a DAY or MONTH period, turns them into a HistoryHeartRateRequest and asks WearableApi for
 * history. Results come back through ResponseHandler or ErrorHandler, which either build a
 * HistoryHeartRateItem for showBreakdown or pick an error message on the attached StatsView.
 * setCurrentDate must run before paging forward, and a successful response must set latestDate
 * before paging backward, because both paths throw otherwise. The period selectors and the two
 * paging methods first move the date window and then call loadData with null arguments, so the
 * stored ids are reused.
 */
package activity.stats.presenter;

import app.ui.widget.LineTrendMapper;
import app.di.ComponentProvider;
import app.history.api.WearableApi;
import app.activity.response.HeartRateDate;
import app.activity.response.HistoryHeartRateRequest;
import app.activity.response.HistoryHeartRateResponse;
import app.checks.Checkable;
import app.trend.ui.ApiErrorBody;
import app.heartrate.history.ui.HistoryHeartRateItem;
import com.crashlytics.android.Crashlytics;
import com.telrelix.tmt.CDGMyMove.R;
import app.util2.AppUtils;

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

public final class HeartRateTrendPresenter implements TripContract {

    /**
     * Screen being driven. It is null until onResult and again after onEmpty, which is why each UI
     * call below checks it first; calls made while detached only update fields.
     */
    public StatsView view;
    public final WearableApi repository;
    public final Checkable network;

    /**
     * Ids kept between loadData calls; a null argument there leaves the stored value in place.
     */
    public String userKey;
    public String accountId;
    public String deviceId;
    /**
     * Last request built by loadData, rebuilt on every call.
     */
    public HistoryHeartRateRequest request;
    /**
     * DAY or MONTH; it picks the date jump used when paging and the formula loadData uses for
     * startDate.
     */
    public String period = "DAY";
    /**
     * End of the window as yyyy-MM-dd text. startDate is derived from it with
     * getSideDay(selectedDate, -6) in DAY mode and shiftMonthBoundary(selectedDate, -11) in MONTH
     * mode.
     */
    public String selectedDate;
    /**
     * Current day as yyyy-MM-dd text from setCurrentDate; both period selectors reset selectedDate
     * to it.
     */
    public String today;
    public String startDate;
    /**
     * Parsed firstDate of the last successful response; paging backward compares the new startDate
     * against it to decide on the previous button.
     */
    public Date latestDate;
    /**
     * Label resource handed to LineTrendMapper with each successful response.
     */
    public int titleRes = R.string.bpm;
    /**
     * Last item passed to showBreakdown.
     */
    public HistoryHeartRateItem chartData;


    /**
     * Takes the history API and the connectivity checker from the provider; a null provider makes
     * the Intrinsics check throw before any field is set.
     */
    public HeartRateTrendPresenter(ComponentProvider repo) {
        if (repo == null) {
            Intrinsics.checkParameterIsNotNull(repo, "repo");
            throw null;
        }
        this.repository = repo.createHistoryRepository();
        this.network = repo.createNetworkChecker();
    }

    @Override
    public void onEmpty() {
        view = null;
    }

    @Override
    public void setCurrentDate(String today) {
        this.today = today;
    }

    @Override
    public void onResult(StatsView view) {
        if (view == null) {
            Intrinsics.checkParameterIsNotNull(view, "view");
            throw null;
        }
        this.view = view;
    }

    @Override
    public void refreshDateForward() {
        // Moves the selected range one period forward
        switch (period) {
            case "DAY":
                // DAY jump: parse, move seven days forward, format back, then recompute the start
                // six days before. A null at any step leaves selectedDate null, which makes the
                // check below throw.
                Date date = selectedDate != null ? AppUtils.parseYyyyMmDd(selectedDate) : null;
                Date sevenDaysAfter = date != null ? AppUtils.getSevenDaysAfter(date) : null;
                selectedDate = sevenDaysAfter != null ? AppUtils.toDateStringPattern(sevenDaysAfter,
                                "yyyy-MM-dd") : null;
                startDate = selectedDate != null ? AppUtils.getSideDay(selectedDate, -6) : null;
                break;
            case "MONTH":
                // MONTH jump: the same chain with a twelve-month step, with the start taken from
                // shiftMonthBoundary eleven steps back.
                date = selectedDate != null ? AppUtils.parseYyyyMmDd(selectedDate) : null;
                Date twelveMonthsAfter = date != null ? AppUtils.getTwelveMonthsAfter(date) : null;
                selectedDate = twelveMonthsAfter != null ? AppUtils.toDateStringPattern(twelveMonthsAfter,
                                "yyyy-MM-dd") : null;
                startDate = selectedDate != null ? AppUtils.shiftMonthBoundary(selectedDate, -11) : null;
                break;
        }
        // today must be set through setCurrentDate first, or this throws NPE. selectedDate also has to
        // survive the shift above.
        Date todayDate = today != null ? AppUtils.parseYyyyMmDd(today) : null;
        if (todayDate == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        Date parseYyyyMmDd = selectedDate != null ? AppUtils.parseYyyyMmDd(selectedDate) : null;
        Boolean isTheDayBefore = parseYyyyMmDd != null ? AppUtils.isTheDayBefore(parseYyyyMmDd, todayDate) : null;
        if (isTheDayBefore == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        // The next button shows only while AppUtils.isTheDayBefore reports the new selected date
        // as before today.
        if (isTheDayBefore) {
            StatsView statsView = view;
            if (statsView != null) {
                statsView.showNextButton();
            }
        } else {
            StatsView statsView = view;
            if (statsView != null) {
                statsView.hideNextButton();
            }
        }
        // Reload with every argument left at its default
        loadData(null, null, null, null, false);
    }

    @Override
    public void selectMonthPeriod() {
        // Resets to the months ending today. loadData recomputes startDate with the same formula,
        // so the value set here is only a preview.
        period = "MONTH";
        selectedDate = today;
        startDate = today != null ? AppUtils.shiftMonthBoundary(today, -11) : null;
        StatsView statsView = view;
        if (statsView != null) {
            statsView.showMonthView();
        }
        loadData(null, null, null, null, false);
    }

    @Override
    public void selectDayPeriod() {
        // Resets to the seven days ending today and switches the view to the day layout before
        // reloading.
        this.period = "DAY";
        this.selectedDate = today;
        this.startDate = this.today != null ? AppUtils.getSideDay(this.today, -6) : null;
        StatsView statsView = this.view;
        if (statsView != null) {
            statsView.showDayView();
        }
        loadData(null, null, null, null, false);
    }

    /**
     * Builds the request from stored state and sends it only when a device id is known; without
     * one, nothing is requested and no view method runs.
     */
    @Override
    public void loadData(String deviceId,
                         final String accountId,
                         String selectedDate,
                         final String _userKey,
                         final boolean refresh) {

        // Null arguments keep the values from the previous call. This lets a reload pass all
        // nulls and reuse the stored ids and dates.
        if (deviceId != null) {
            this.deviceId = deviceId;
        }
        if (accountId != null) {
            this.accountId = accountId;
        }
        if (_userKey != null) {
            this.userKey = _userKey;
        }
        if (selectedDate != null) {
            this.selectedDate = selectedDate;
        }
        // Cleared first so that a period other than DAY or MONTH sends an empty start date rather
        // than a stale one.
        this.startDate = "";
        switch (this.period) {
            case "DAY":
                this.startDate = this.selectedDate != null ? AppUtils.getSideDay(this.selectedDate, -6) : null;
                break;
            case "MONTH":
                this.startDate = this.selectedDate != null ? AppUtils.shiftMonthBoundary(this.selectedDate, -11) : null;
                break;
        }

        // String.valueOf turns a never-set accountId into the text "null" instead of failing.
        HistoryHeartRateRequest historyHeartRateRequest = new HistoryHeartRateRequest(this.userKey,
                this.selectedDate, this.period, this.startDate, String.valueOf(this.accountId));
        this.request = historyHeartRateRequest;
        if (this.deviceId != null && historyHeartRateRequest != null) {
            // Before the call, refresh false shows the empty state and refresh true hides it.
            if (!refresh) {
                StatsView statsView2 = view;
                if (statsView2 != null) {
                    statsView2.showEmptyState();
                }
            } else {
                StatsView statsView3 = view;
                if (statsView3 != null) {
                    statsView3.hideEmptyState();
                }
            }

            WearableApi wearableApi = this.repository;
            String valueOf = String.valueOf(this.deviceId);
            HistoryHeartRateRequest historyHeartRateRequest2 = this.request;
            if (historyHeartRateRequest2 == null) {
                Intrinsics.throwNpe();
                throw null;
            }

            // Each handler keeps its own copy of refresh, so it settles the loading state for this
            // call even if a later loadData has started.
            wearableApi.getHistoryHeartRate(valueOf, historyHeartRateRequest2, new ErrorHandler(refresh), new ResponseHandler(refresh));
        }
    }

    // Called when the heart rate history request fails
    private final class ErrorHandler extends Lambda implements Function2 {
        private final boolean refresh;

        public ErrorHandler(boolean refresh) {
            super(2);
            this.refresh = refresh;
        }

        @Override
        public Object invoke(Object error, Object request) {
            Throwable th = (Throwable) error;
            final HistoryHeartRateRequest historyHeartRateRequest = (HistoryHeartRateRequest) request;
            if (th == null) {
                Intrinsics.checkParameterIsNotNull(th, "error");
                throw null;
            }
            if (historyHeartRateRequest == null) {
                Intrinsics.checkParameterIsNotNull(historyHeartRateRequest, "request");
                throw null;
            }

            // The loading state is settled before the message is chosen, so it changes whichever
            // message follows.
            toggleLoading(this.refresh);
            // Connectivity decides the message: offline error when network.check() fails,
            // otherwise showServerError with the user key.
            if (!HeartRateTrendPresenter.this.network.check()) {
                StatsView statsView = HeartRateTrendPresenter.this.view;
                if (statsView != null) {
                    statsView.showNoInternetDialog();
                }
            } else {
                StatsView statsView2 = HeartRateTrendPresenter.this.view;
                if (statsView2 != null) {
                    // This path passes the user key and no code, unlike the response path, which
                    // passes the request's device code with "1" or "2".
                    statsView2.showServerError(userKey, null);
                }
            }
            return Unit.INSTANCE;
        }
    }

    // Handles the heart rate history response
    private final class ResponseHandler extends Lambda implements Function2 {
        private final boolean refresh;

        public ResponseHandler(boolean refresh) {
            super(2);
            this.refresh = refresh;
        }

        @Override
        public Object invoke(Object response, Object request) {

            Response response_ = (Response) response;
            final HistoryHeartRateRequest historyHeartRateRequest = (HistoryHeartRateRequest) request;
            if (response_ == null) {
                Intrinsics.checkParameterIsNotNull(response_, "response");
                throw null;
            }
            if (historyHeartRateRequest == null) {
                Intrinsics.checkParameterIsNotNull(historyHeartRateRequest, "request");
                throw null;
            }

            try {
                if (response_.isSuccessful()) {
                    Object body = response_.body();
                    if (body == null) {
                        Intrinsics.throwNpe();
                        throw null;
                    }
                    Intrinsics.checkExpressionValueIsNotNull(body, "response.body()!!");
                    HistoryHeartRateResponse body2 = (HistoryHeartRateResponse) body;

                    ArrayList<HeartRateDate> heartRateData = body2.data;
                    if (heartRateData == null) {
                        Intrinsics.throwNpe();
                        throw null;
                    }

                    // CollectionsKt.first and last throw on an empty list; that lands in the catch
                    // below and calls showUnexpectedError. The first entry gives the range start and
                    // the last gives its end, as the list is oldest first.
                    HeartRateDate first = CollectionsKt.first(heartRateData);
                    Date startDate = first.startDate != null ? AppUtils.parseYyyyMmDd(first.startDate) : null;
                    HeartRateDate last = CollectionsKt.last(heartRateData);
                    Date access = last.endDate != null ? AppUtils.parseYyyyMmDd(last.endDate) : null;
                    // latestDate keeps the response's firstDate. refreshDateBackward needs it and
                    // throws NPE if no successful response has set it yet.
                    latestDate = body2.firstDate != null ? AppUtils.parseYyyyMmDd(body2.firstDate) : null;
                    String periodLength;
                    // A switch on a null mode throws NullPointerException, which the catch turns
                    // into showUnexpectedError; modes other than DAY or MONTH give an empty period
                    // label.
                    switch (historyHeartRateRequest.mode) {
                        case "MONTH":
                            periodLength = "TWELVE_MONTH";
                            break;
                        case "DAY":
                            periodLength = "SEVEN_DAY";
                            break;
                        default:
                            periodLength = "";
                            break;
                    }
                    LineTrendMapper lineTrendMapper = new LineTrendMapper(body2,
                            titleRes, periodLength);
                    Boolean isTheDayBefore;
                    // End flag: the last entry's end date is compared with today. It stays null
                    // when the end date is absent, and a missing today throws here.
                    if (access != null) {
                        Date todayDate = today != null ? AppUtils.parseYyyyMmDd(today) : null;
                        if (todayDate == null) {
                            Intrinsics.throwNpe();
                            throw null;
                        }
                        isTheDayBefore = AppUtils.isTheDayBefore(access, todayDate);
                    } else {
                        isTheDayBefore = null;
                    }
                    Boolean isTheDayAfter;
                    // Start flag: the first entry's start date is compared with latestDate. A
                    // response with no firstDate but a start date throws here and ends in
                    // showUnexpectedError.
                    if (startDate != null) {
                        if (latestDate == null) {
                            Intrinsics.throwNpe();
                            throw null;
                        }
                        isTheDayAfter = AppUtils.isTheDayAfter(startDate, latestDate);
                    } else {
                        isTheDayAfter = null;
                    }

                    // The two mode flags come from the request that was sent, not from the current
                    // period field, so a reply to an older request is labeled by the mode it asked
                    // for.
                    chartData = new HistoryHeartRateItem(
                            R.string.heart_rate,
                            R.drawable.ic_heartrate,
                            lineTrendMapper,
                            Intrinsics.areEqual((Object) historyHeartRateRequest.mode, (Object) "DAY"),
                            Intrinsics.areEqual((Object) historyHeartRateRequest.mode, (Object) "MONTH"),
                            startDate,
                            access, false, true, isTheDayBefore, isTheDayAfter);

                    StatsView statsView = view;
                    if (statsView != null) {
                        HistoryHeartRateItem historyHeartRateItem = chartData;
                        if (historyHeartRateItem == null) {
                            Intrinsics.throwNpe();
                            throw null;
                        }
                        statsView.showBreakdown(historyHeartRateItem);
                    }
                } else if (response_.code() != HttpURLConnection.HTTP_UNAUTHORIZED) {
                    ResponseBody errorBody = response_.errorBody();
                    // An error body that AppUtils cannot turn into ApiErrorBody leaves this null
                    // and takes the code "1" branch.
                    ApiErrorBody apiErrorObject = errorBody != null ? AppUtils.toApiErrorObject(errorBody) : null;

                    // A parsed error body whose backendError is not true shows nothing. Only an
                    // absent or unparseable body falls through to error code "1".
                    if (apiErrorObject != null) {
                        if (Intrinsics.areEqual(apiErrorObject.backendError, (Boolean) true)) {
                            StatsView statsView2 = view;
                            if (statsView2 != null) {
                                statsView2.showServerError(historyHeartRateRequest.deviceCode, "2");
                            }
                        }
                    } else {
                        StatsView statsView3 = view;
                        if (statsView3 != null) {
                            statsView3.showServerError(historyHeartRateRequest.deviceCode, "1");
                        }
                    }
                } else {
                    StatsView statsView4 = view;
                    if (statsView4 != null) {
                        statsView4.showDialog();
                    }
                }
                // Reached after any branch that finishes without throwing; the catch makes the
                // same call, so the loading state is settled on both paths.
                toggleLoading(this.refresh);
            } catch (Exception e) {
                toggleLoading(this.refresh);
                e.printStackTrace();
                // The exception is logged to Crashlytics as well as stderr before the generic
                // error is shown.
                Crashlytics.logException(e);
                StatsView statsView5 = view;
                if (statsView5 != null) {
                    statsView5.showUnexpectedError();
                }
            }
            return Unit.INSTANCE;
        }
    }

    @Override
    public void refreshDateBackward() {
        // Moves the selected range one period back
        switch (this.period) {
            case "DAY":
                // DAY jump back: seven days earlier, with the start recomputed six days before the
                // new selected date.
                Date parseYyyyMmDd = this.selectedDate != null ? AppUtils.parseYyyyMmDd(this.selectedDate) : null;
                Date sevenDaysBefore = parseYyyyMmDd != null ? AppUtils.getSevenDaysBefore(parseYyyyMmDd) : null;
                this.selectedDate = sevenDaysBefore != null ? AppUtils.toDateStringPattern(sevenDaysBefore,
                        "yyyy-MM-dd") : null;
                this.startDate = this.selectedDate != null ? AppUtils.getSideDay(this.selectedDate, -6) : null;
                break;
            case "MONTH":
                // MONTH jump back: twelve months earlier, with the start from shiftMonthBoundary
                // eleven steps back.
                Date parseYyyyMmDd2 = this.selectedDate != null ? AppUtils.parseYyyyMmDd(this.selectedDate) : null;
                Date twelveMonthsBefore2 = parseYyyyMmDd2 != null ? AppUtils.getTwelveMonthsBefore(parseYyyyMmDd2) : null;
                this.selectedDate = twelveMonthsBefore2 != null ? AppUtils.toDateStringPattern(twelveMonthsBefore2,
                        "yyyy-MM-dd") : null;
                this.startDate = this.selectedDate != null ? AppUtils.shiftMonthBoundary(this.selectedDate, -11) : null;
                break;
        }
        // bool stays null when startDate is null or does not parse, and that throws below, just as
        // a missing latestDate throws inside.
        Boolean bool;
        if (this.startDate != null) {
            Date parsedStartDate = AppUtils.parseYyyyMmDd(this.startDate);
            if (parsedStartDate != null) {
                Date date = this.latestDate;
                if (date == null) {
                    Intrinsics.throwNpe();
                    throw null;
                }
                bool = AppUtils.isTheDayAfter(parsedStartDate, date);
            } else {
                bool = null;
            }
        } else {
            bool = null;
        }

        if (bool == null) {
            Intrinsics.throwNpe();
            throw null;
        }

        // The previous button shows only when AppUtils.isTheDayAfter holds for the new start
        // against latestDate from the last successful response.
        if (bool) {
            StatsView statsView2 = view;
            if (statsView2 != null) {
                statsView2.showPreviousButton();
            }
        } else {
            StatsView statsView3 = view;
            if (statsView3 != null) {
                statsView3.hidePreviousButton();
            }
        }
        loadData(null, null, null, null, false);
    }

    /**
     * refresh false calls hideLoading and refresh true calls showLoadingIndicator. Both handlers
     * call this once a result or error arrives.
     */
    private final void toggleLoading(boolean refresh) {
        if (!refresh) {
            StatsView statsView = view;
            if (statsView != null) {
                statsView.hideLoading();
            }
        } else {
            StatsView statsView2 = view;
            if (statsView2 != null) {
                statsView2.showLoadingIndicator();
            }
        }
    }
}
