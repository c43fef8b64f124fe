/*
 * Shows a weight history chart over a sliding window of seven days or twelve months and drives a
 * StatsView with the result. The fields range, endDate, startDate and currentDate hold the window
 * that all methods share. The period selectors and the forward and backward navigators change that
 * window, then each calls loadData, which builds a HistoryWeightRequest and passes it to the
 * WearableApi with two callbacks. The response callback turns the body into ActivityData for the
 * view and stores firstDate, which backward navigation reads later. Every view call is guarded for
 * null, so callbacks that arrive after onEmpty change no screen.
 */
package activity.stats.presenter;

import app.activities.data.ActivityData;
import app.activity.response.HistoryWeightRequest;
import app.activity.response.HistoryWeightResponse;
import app.activity.response.WeightData;
import app.checks.Checkable;
import app.di.ComponentProvider;
import app.history.api.WearableApi;
import app.trend.ui.ApiErrorBody;
import app.ui.widget.DoubleTrendMapper;
import app.util2.AppUtils;

import com.crashlytics.android.Crashlytics;
import com.telrelix.tmt.CDGMyMove.R;

import java.util.ArrayList;
import java.util.Date;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import okhttp3.ResponseBody;

import retrofit2.Response;

public final class WeightHistoryPresenter implements DetailContract {

    /**
     * The ids below persist across calls, since loadData overwrites one only when its argument is
     * non-null; while memberId is null, no request is ever sent.
     */
    public String memberId;
    public String userId;
    public String unitId;
    /**
     * These are "yyyy-MM-dd" strings bounding the window; loadData always recomputes startDate
     * from endDate, so endDate is the one that matters.
     */
    public String startDate;
    public String endDate;
    /**
     * The range of the details
     */
    public String range;
    /**
     * The current reference date
     */
    public String currentDate;
    /**
     * Set by onResult and cleared by onEmpty; may be null at any time.
     */
    public StatsView view;
    public final WearableApi repository;
    public final Checkable connectivity;

    public ActivityData chartData;

    /**
     * Rebuilt on every loadData call, even when memberId is null and nothing is sent.
     */
    public HistoryWeightRequest request;
    /**
     * Reset on every successful response, to null when the response carries no firstDate;
     * refreshDateBackward and the response's after flag both throw while it is null.
     */
    public Date firstDate;

    /**
     * A null repo throws NullPointerException; range starts as DAY and every date field starts
     * null.
     */
    public WeightHistoryPresenter(final ComponentProvider repo) {
        if (repo == null) {
            Intrinsics.checkNotNullParameter(null, "repo");
            throw null;
        }
        repository = repo.createHistoryRepository();
        connectivity = repo.createNetworkChecker();
        range = "DAY";
    }

    /**
     * Pending repository callbacks still run after this, but their view calls are skipped.
     */
    @Override public void onEmpty() {
        view = null;
    }

    @Override public void setCurrentDate(String currentDate) {
        this.currentDate = currentDate;
    }

    /**
     * A null view throws NullPointerException.
     */
    @Override public void onResult(final StatsView view) {
        if (view == null) {
            Intrinsics.checkNotNullParameter(null, "view");
            throw null;
        }
        this.view = view;
    }

    /**
     * Moves endDate seven days later (DAY) or twelve months later (MONTH) and rederives startDate
     * with offset -6 or -11, matching the limits loadData uses. Any other range leaves both dates
     * unchanged.
     */
    @Override public void refreshDateForward() {
        Date cal;
        switch (range) {
            case "DAY":
                if (this.endDate != null) {
                    cal = AppUtils.parseYyyyMmDd(endDate);
                    // endDate is cleared before the shift, so an unparseable endDate ends up null
                    // rather than stale; startDate then becomes null too, and the check below
                    // throws.
                    endDate = null;
                    if (cal != null) {
                        cal = AppUtils.getSevenDaysAfter(cal);
                        if (cal != null) {
                            endDate = AppUtils.toDateStringPattern(cal, "yyyy-MM-dd");
                        }
                    }
                }
                startDate = endDate != null ? AppUtils.getSideDay(endDate, -6) : null;
                break;

            case "MONTH":
                if (this.endDate != null) {
                    cal = AppUtils.parseYyyyMmDd(endDate);
                    endDate = null;
                    if (cal != null) {
                        cal = AppUtils.getTwelveMonthsAfter(cal);
                        if (cal != null) {
                            endDate = AppUtils.toDateStringPattern(cal, "yyyy-MM-dd");
                        }
                    }
                }
                startDate = endDate != null ? AppUtils.shiftMonthBoundary(endDate, -11) : null;
                break;
            default:
                break;
        }

        // currentDate must be set through setCurrentDate and must parse, or navigation throws
        // NullPointerException before any reload.
        final Date currentDateParsed = currentDate != null ? AppUtils.parseYyyyMmDd(currentDate) : null;
        if (currentDateParsed == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        final Date endDateParsed = endDate != null ? AppUtils.parseYyyyMmDd(endDate) : null;
        // A null new endDate leaves this flag null, which throws just below; Next is shown only
        // when isTheDayBefore returns true for the new endDate against currentDate.
        final Boolean isReferenceDateTheDayBefore =
            endDateParsed != null ? AppUtils.isTheDayBefore(endDateParsed, currentDateParsed) : null;
        if (isReferenceDateTheDayBefore == null) {
            Intrinsics.throwNpe();
            throw null;
        }

        if (isReferenceDateTheDayBefore && view != null) {
            view.showNextButton();
        } else if (view != null) {
            view.hideNextButton();
        }

        // All-null arguments reuse the stored ids and the shifted endDate, and false shows the
        // full progress view.
        loadData(null, null, null, null, false);
    }

    /**
     * Resets the window to end at currentDate; loadData recomputes startDate with the same -11
     * offset, so the assignment here only matters if memberId is null.
     */
    @Override public void selectMonthPeriod() {
        range = "MONTH";

        endDate = currentDate;
        startDate = currentDate != null ? AppUtils.shiftMonthBoundary(currentDate, -11) : null;

        if (view != null) {
            view.showMonthView();
        }

        loadData(null, null, null, null, false);
    }

    /**
     * Day counterpart of selectMonthPeriod, using the -6 day offset.
     */
    @Override public void selectDayPeriod() {
        range = "DAY";

        endDate = currentDate;
        startDate = currentDate != null ? AppUtils.getSideDay(currentDate, -6) : null;

        if (view != null) {
            view.showDayView();
        }

        loadData(null, null, null, null, false);
    }

    /**
     * Null arguments keep the stored values. Flag b picks the feedback: false calls showProgress,
     * true only hides the empty state, and the same flag is passed on to toggleLoading when the
     * callbacks finish.
     */
    @Override
    public void loadData(String memberId, String unitId, String endDate, String userId,
        boolean b) {

        if (memberId != null) this.memberId = memberId;
        if (unitId != null) this.unitId = unitId;
        if (userId != null) this.userId = userId;

        if (endDate != null) this.endDate = endDate;

        switch (range) {
            case "MONTH":
                startDate = this.endDate != null ? AppUtils.shiftMonthBoundary(this.endDate, -11) : null;
                break;
            case "DAY":
                startDate = this.endDate != null ? AppUtils.getSideDay(this.endDate, -6) : null;
                break;
            default:
                // Only a range other than DAY or MONTH reaches this, giving an empty startDate in
                // the request.
                startDate = "";
                break;
        }

        // String.valueOf turns a null unitId into the text "null" rather than a null field.
        request = new HistoryWeightRequest(this.userId, this.endDate, this.range, startDate,
            String.valueOf(this.unitId));

        // request was just constructed and is never null here, so only memberId decides whether
        // the call is made.
        if (this.memberId != null && request != null) {
            if (!b) {
                if (view != null) view.showProgress();
            } else {
                if (view != null) view.hideEmptyState();
            }

            // These copies fix the flag and range as of this call, so a period change before the
            // reply does not alter how that reply is mapped; currentDate and firstDate, by
            // contrast, are read live.
            final boolean showProgressBar = b;
            final String requestRange = this.range;

            // The first callback handles a Throwable and the second a retrofit Response; both
            // receive the request that was sent.
            repository.getHistoryWeight(String.valueOf(this.memberId), request,
                new Function2() {
                    @Override
                    public Object invoke(Object errorArg, Object requestArg) {
                        // A null error or request throws NullPointerException inside the callback,
                        // before the loading state is reset.
                        final Throwable error = (Throwable) errorArg;
                        final HistoryWeightRequest request = (HistoryWeightRequest) requestArg;
                        if (error == null) {
                            Intrinsics.checkNotNullParameter(null, "error");
                            throw null;
                        }
                        if (request == null) {
                            Intrinsics.checkNotNullParameter(null, "request");
                            throw null;
                        }
                        toggleLoading(showProgressBar);
                        // Connectivity is checked only after a failure, to choose between the
                        // no-internet dialog and a generic error tagged with userId.
                        if (!connectivity.check()) {
                            if (view != null) view.showNoInternetDialog();
                        } else {
                            if (view != null) view.showErrorMessage(WeightHistoryPresenter.this.userId, null);
                        }

                        return Unit.INSTANCE;
                    }
                },
                new Function2() {
                    @Override
                    public Object invoke(Object responseArg, Object requestArg) {
                        final Response response = (Response) responseArg;
                        final HistoryWeightRequest request = (HistoryWeightRequest) requestArg;

                        if (response == null) {
                            Intrinsics.checkNotNullParameter(null, "response");
                            throw null;
                        }
                        if (request == null) {
                            Intrinsics.checkNotNullParameter(null, "request");
                            throw null;
                        }

                        // Every exception below, including the explicit NullPointerExceptions,
                        // goes to the catch, which resets loading and shows an unexpected-error
                        // state.
                        try {
                            if (response.isSuccessful()) {
                                String rangeType = "";
                                // DoubleTrendMapper receives TWELVE_MONTH for MONTH, SEVEN_DAY for
                                // DAY and an empty string otherwise.
                                switch (requestRange) {
                                    case "MONTH":
                                        rangeType = "TWELVE_MONTH";
                                        break;
                                    case "DAY":
                                        rangeType = "SEVEN_DAY";
                                        break;
                                    default:
                                        break;
                                }

                                // A successful response with no body or no data list throws and
                                // lands in the catch.
                                final HistoryWeightResponse r = (HistoryWeightResponse) response.body();
                                if (r == null) {
                                    Intrinsics.throwNpe();
                                    throw null;
                                }

                                final ArrayList<WeightData> weightList = r.data;

                                if (weightList == null) {
                                    Intrinsics.throwNpe();
                                    throw null;
                                }

                                // Bounds come from the first entry's startDate and the last
                                // entry's endDate in list order; an empty list leaves both null,
                                // and then before and after stay null.
                                final WeightData wdFirst = CollectionsKt.firstOrNull(weightList);
                                final Date minAchived =
                                    wdFirst != null && wdFirst.startDate != null ? AppUtils.parseYyyyMmDd(
                                        wdFirst.startDate) : null;
                                final WeightData wdLast = CollectionsKt.lastOrNull(weightList);

                                final Date maxAchived =
                                    wdLast != null && wdLast.endDate != null ? AppUtils.parseYyyyMmDd(
                                        wdLast.endDate) : null;

                                // firstDate is kept on the presenter. refreshDateBackward needs it and
                                // throws if no successful response has set it yet.
                                firstDate =
                                    r.firstDate != null ? AppUtils.parseYyyyMmDd(r.firstDate) : null;

                                DoubleTrendMapper data = new DoubleTrendMapper(r, rangeType);

                                Boolean before = null;
                                Date currentDateParsed;
                                // before is true when isTheDayBefore holds for the last entry's
                                // end against currentDate; a null currentDate throws here.
                                if (maxAchived != null) {
                                    currentDateParsed = currentDate != null ? AppUtils.parseYyyyMmDd(
                                        currentDate) : null;
                                    if (currentDateParsed == null) {
                                        Intrinsics.throwNpe();
                                        throw null;
                                    }
                                    before = AppUtils.isTheDayBefore(maxAchived, currentDateParsed);
                                }

                                Boolean after = null;
                                if (minAchived != null) {
                                    // A NullPointerException thrown here or by the currentDate
                                    // check above is caught below and ends in showUnexpectedError.
                                    if (firstDate == null) {
                                        Intrinsics.throwNpe();
                                        throw null;
                                    }
                                    after = AppUtils.isTheDayAfter(minAchived, firstDate);
                                }

                                // The two booleans come from the captured range: DAY gives true
                                // then false, MONTH gives false then true, and any other range
                                // gives false for both.
                                chartData =
                                    new ActivityData(R.string.weight, 2131165555, data,
                                        Intrinsics.areEqual((Object) requestRange, (Object) "DAY"), Intrinsics.areEqual((Object) requestRange, (Object) "MONTH"), minAchived,
                                        maxAchived, false, true, before, after);

                                if (view != null) {
                                    // chartData was assigned just above, so this branch never
                                    // throws.
                                    if (chartData == null) {
                                        Intrinsics.throwNpe();
                                        throw null;
                                    }

                                    view.showActivityData(chartData);
                                }
                            } else {
                                // A 401 shows the dialog without reading the error body.
                                if (response.code() == 401) {
                                    if (view != null) view.showDialog();
                                } else {
                                    // Pick the error code from the parsed error body
                                    ApiErrorBody apiError = null;
                                    final ResponseBody errorBody = response.errorBody();
                                    if (errorBody != null) {
                                        apiError = AppUtils.toApiErrorObject(errorBody);
                                    }

                                    // Only a parsed body whose backendError equals true shows code
                                    // "2"; a parsed body without that flag shows nothing, and an
                                    // absent or unparseable body shows code "1".
                                    if (apiError != null) {
                                        if (Intrinsics.areEqual(apiError.backendError, Boolean.valueOf(true))) {
                                            if (view != null)
                                                view.showErrorMessage(request.deviceCode, "2");
                                        }
                                    } else {
                                        if (view != null) view.showErrorMessage(request.deviceCode, "1");
                                    }
                                }
                            }

                            // Runs after every handled response, success or error, so the loading
                            // state is reset once per reply.
                            toggleLoading(showProgressBar);
                        } catch (Exception e) {
                            // The exception is printed, sent to Crashlytics and then reported to
                            // the view.
                            toggleLoading(showProgressBar);
                            e.printStackTrace();
                            Crashlytics.logException(e);
                            if (view != null) view.showUnexpectedError();
                        }

                        return Unit.INSTANCE;
                    }
                });
        }
    }

    /**
     * Mirror of refreshDateForward with the opposite shift. Previous is enabled only when the new
     * startDate is after firstDate. A null or unparseable startDate, or a firstDate not yet set by
     * a response, throws NullPointerException before reloading.
     */
    @Override public void refreshDateBackward() {

        Date cal;
        switch (range) {
            case "DAY":
                if (this.endDate != null) {
                    cal = AppUtils.parseYyyyMmDd(endDate);
                    // As in the forward case, clearing before parsing leaves endDate and startDate
                    // null if endDate cannot be parsed, which throws below.
                    endDate = null;
                    if (cal != null) {
                        cal = AppUtils.getSevenDaysBefore(cal);
                        if (cal != null) {
                            endDate = AppUtils.toDateStringPattern(cal, "yyyy-MM-dd");
                        }
                    }
                }
                startDate = endDate != null ? AppUtils.getSideDay(endDate, -6) : null;
                break;

            case "MONTH":
                if (this.endDate != null) {
                    cal = AppUtils.parseYyyyMmDd(endDate);
                    endDate = null;
                    if (cal != null) {
                        cal = AppUtils.getTwelveMonthsBefore(cal);
                        if (cal != null) {
                            endDate = AppUtils.toDateStringPattern(cal, "yyyy-MM-dd");
                        }
                    }
                }
                startDate = endDate != null ? AppUtils.shiftMonthBoundary(endDate, -11) : null;
                break;
            default:
                break;
        }

        Boolean isReferenceDateAfterFirstDate = null;
        // The flag stays null when startDate is null or will not parse, and that null throws
        // before reloading.
        if (startDate != null) {
            final Date startDateParsed = AppUtils.parseYyyyMmDd(startDate);
            if (startDateParsed != null) {
                if (firstDate == null) {
                    Intrinsics.throwNpe();
                    throw null;
                }
                isReferenceDateAfterFirstDate = AppUtils.isTheDayAfter(startDateParsed, firstDate);
            }
        }
        if (isReferenceDateAfterFirstDate == null) {
            Intrinsics.throwNpe();
            throw null;
        }

        if (isReferenceDateAfterFirstDate && view != null) {
            view.showPreviousButton();
        } else if (view != null) {
            view.hidePreviousButton();
        }
        // Reloads with the stored ids and the shifted endDate, using the full progress view.
        loadData(null, null, null, null, false);
    }

    /**
     * With false this hides the loading view; with true it calls showLoadingIndicator instead.
     */
    private void toggleLoading(boolean b) {
        if (!b) {
            if (view != null) view.hideLoading();
        } else {
            if (view != null) view.showLoadingIndicator();
        }
    }

}
