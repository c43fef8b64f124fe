/*
 * Drives a sleep history chart for a view. It keeps the period mode, token, user id, device code
 * and the start, end and today date strings as mutable state, and turns them into a
 * HistorySleepRequest sent through WearableApi. refreshDateForward and refreshDateBackward step
 * endDate by one range in DAY or MONTH mode, recompute startDate and set the next or previous
 * button, then reload through loadData with all-null arguments so the stored values are reused.
 * Two callbacks handle the outcome: the error one shows a no-connection or error message, and the
 * response one builds a HistoryItem for showBreakdown or maps the HTTP failure to a dialog or
 * message. The view is attached by onResult and detached by onEmpty, and every view call is
 * skipped while it is null.
 */
package activity.stats.presenter;

import com.crashlytics.android.Crashlytics;

import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.Date;

import app.ui.widget.HourTrendMapper;
import app.di.ComponentProvider;
import app.checks.Checkable;
import app.history.api.WearableApi;
import app.activity.response.HistorySleepRequest;
import app.activity.response.HistorySleepResponse;
import app.activity.response.SleepData;
import app.trend.ui.ApiErrorBody;
import app.history.graph.HistoryItem;
import app.util2.AppUtils;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import okhttp3.ResponseBody;

import retrofit2.Response;

public final class SleepPresenter implements ChartContract {
    /**
     * Null until onResult and again after onEmpty. Each use checks it, so work done with no view
     * attached still updates state but shows nothing.
     */
    public StatsView view;
    public final WearableApi wearableApi;

    /**
     * Replaced on every loadData call. The callbacks receive the sent request as a parameter, so a
     * late response reads its own request but the presenter's current fields.
     */
    public HistorySleepRequest request;
    /**
     * Earliest date taken from the last successful response. refreshDateBackward throws if it is
     * still null when startDate parses.
     */
    public Date firstDate;
    public final Checkable connectivity;
    public HistoryItem chartData;
    /**
     * Matched as exact strings: DAY and MONTH choose the paging steps, and any other value leaves
     * the dates untouched in both refresh methods.
     */
    public String period;
    public String token;
    public String uid;
    public String deviceCode;
    /**
     * startDate and endDate are yyyy-MM-dd text when a refresh method writes them. endDate is the
     * anchor, and every method that writes startDate derives it from endDate.
     */
    public String startDate;
    public String endDate;
    public String currentDate;

    /**
     * Fails fast on a null provider; the mode starts as "DAY", so paging and loadData use the
     * seven-day window until period is changed.
     */
    public SleepPresenter(ComponentProvider provider) {
        // The Kotlin intrinsic throws and names the parameter repo, so the following throw null is
        // not reached.
        if (provider == null) {
            Intrinsics.checkNotNullParameter(null, "repo");
            throw null;
        }
        // Both collaborators are created once here and kept for the presenter's lifetime, since
        // the fields are final.
        this.wearableApi = provider.createHistoryRepository();
        this.connectivity = provider.createNetworkChecker();
        this.period = "DAY";
    }

    @Override
    public void onEmpty() {
        // Detaches the view. Callbacks still in flight then find view null and skip their UI
        // updates.
        this.view = null;
    }

    @Override
    public void setCurrentDate(String value) {
        // Must be set before refreshDateForward or any successful response, because both read it as
        // today's date and throw when it is missing or does not parse.
        this.currentDate = value;
    }

    @Override
    public void onResult(StatsView obj) {
        StatsView statsView = obj;
        // A null argument throws instead of detaching, so onEmpty is the only way to clear the
        // view.
        if (statsView != null) {
            this.view = statsView;
        } else {
            Intrinsics.checkNotNullParameter(null, "view");
            throw null;
        }
    }

    @Override
    public void refreshDateForward() {
        Date date;
        Date date2;
        String str;
        String str2;
        String str3;
        Date date3;
        String str4 = this.period;
        int hashCode = str4.hashCode();
        // The hash test is followed by equals, so only the exact strings DAY and MONTH move the
        // dates. With any other period, endDate stays as it is.
        if (hashCode != 67452) {
            if (hashCode == 73542240 && str4.equals("MONTH")) {
                String str5 = this.endDate;
                // A missing end, an unparseable end or a null step leaves endDate null, which
                // nulls startDate too. canGoNext then ends up null and throws below.
                if (str5 == null || (date = AppUtils.parseDate(str5)) == null || (date2 = AppUtils.nextMonthRange(date)) == null) {
                    str = null;
                } else {
                    str = AppUtils.formatDate(date2, "yyyy-MM-dd");
                }
                this.endDate = str;
                if (str != null) {
                    // Eleven months back from the new end gives a twelve-month window in MONTH
                    // mode.
                    str2 = AppUtils.addMonths(str, -11);
                } else {
                    str2 = null;
                }
                this.startDate = str2;
            }
        } else if (str4.equals("DAY")) {
            String str6 = this.endDate;
            // Example: if nextDayRange yields a date D, endDate becomes D and startDate D minus
            // six days, which is seven days counting both ends.
            if (str6 == null || (date3 = AppUtils.parseDate(str6)) == null || (date2 = AppUtils.nextDayRange(date3)) == null) {
                str3 = null;
            } else {
                str3 = AppUtils.formatDate(date2, "yyyy-MM-dd");
            }
            this.endDate = str3;
            if (str3 != null) {
                str2 = AppUtils.addDays(str3, -6);
            } else {
                str2 = null;
            }
            this.startDate = str2;
        }
        String str7 = this.currentDate;
        Date today = str7 != null ? AppUtils.parseDate(str7) : null;
        // An unset or unparseable currentDate throws here, before any button change or reload.
        if (today == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        String str8 = this.endDate;
        Date endDate;
        Boolean canGoNext;
        if (str8 != null && (endDate = AppUtils.parseDate(str8)) != null) {
            // The next button stays only while AppUtils.isBefore reports the new end before today.
            canGoNext = AppUtils.isBefore(endDate, today);
        } else {
            canGoNext = null;
        }
        if (canGoNext == null) {
            Intrinsics.throwNpe();
            throw null;
        } else if (canGoNext.booleanValue()) {
            StatsView statsView = this.view;
            if (statsView != null) {
                statsView.showNextButton();
            }
        } else {
            StatsView statsView2 = this.view;
            if (statsView2 != null) {
                statsView2.hideNextButton();
            }
        }
        // All-null arguments keep the stored token, uid, deviceCode and the new endDate. false
        // makes loadData show the empty state before the call and hide the loading indicator when
        // a callback finishes.
        loadData(null, null, null, null, false);
    }

    @Override
    public void loadData(String str, String str2, String str3, String str4, final boolean z) {
        String str5;
        if (str != null) {
            this.token = str;
        }
        if (str2 != null) {
            this.uid = str2;
        }
        if (str4 != null) {
            this.deviceCode = str4;
        }
        if (str3 != null) {
            // An explicit endDate here overrides one that a refresh method stepped. startDate is
            // then derived from it again below.
            this.endDate = str3;
        }
        String str7 = this.endDate;
        if (str7 != null) {
            // The start is the end minus 11 months in MONTH mode, otherwise the end minus six days.
            str5 = "MONTH".equals(this.period) ? AppUtils.addMonths(str7, -11) : AppUtils.addDays(str7, -6);
        } else {
            str5 = null;
        }
        this.startDate = str5;
        // String.valueOf turns a null uid into the text "null" in the request. The token below
        // is built the same way.
        HistorySleepRequest historySleepRequest = new HistorySleepRequest(this.deviceCode, this.endDate, this.period, str5, String.valueOf(this.uid));
        this.request = historySleepRequest;
        String str8 = this.token;
        // No request is sent until token has been set by some call.
        if (str8 != null && historySleepRequest != null) {
            // z false shows the empty state while the request runs, and z true hides it.
            if (!z) {
                StatsView statsView = this.view;
                if (statsView != null) {
                    statsView.showEmptyState();
                }
            } else {
                StatsView statsView2 = this.view;
                if (statsView2 != null) {
                    statsView2.hideEmptyState();
                }
            }
            WearableApi wearableApi2 = this.wearableApi;
            // The check above ensures token is set, so String.valueOf gives the stored text here.
            String token = String.valueOf(this.token);
            HistorySleepRequest historySleepRequest2 = this.request;
            if (historySleepRequest2 == null) {
                Intrinsics.throwNpe();
                throw null;
            }

            // Runs when the request fails with a throwable. A failed check() shows the
            // no-connection state. Otherwise the error shows the presenter's current deviceCode, not the one in the
            // failed request.
            final class ErrorCallback extends Lambda implements Function2 {
                @Override
                public Object invoke(Object obj, Object obj2) {
                    Throwable th = (Throwable) obj;
                    HistorySleepRequest historySleepRequest = (HistorySleepRequest) obj2;
                    if (th == null) {
                        Intrinsics.checkNotNullParameter(null, "error");
                        throw null;
                    } else if (historySleepRequest != null) {
                        // The loading state is updated first, whichever message follows.
                        SleepPresenter.setLoading(SleepPresenter.this, z);
                        if (!SleepPresenter.this.connectivity.check()) {
                            StatsView statsView2 = SleepPresenter.this.view;
                            if (statsView2 != null) {
                                statsView2.showNoInternetDialog();
                            }
                        } else {
                            SleepPresenter sleepPresenter = SleepPresenter.this;
                            StatsView statsView3 = sleepPresenter.view;
                            if (statsView3 != null) {
                                statsView3.showErrorMessage(sleepPresenter.deviceCode, null);
                            }
                        }
                        return Unit.INSTANCE;
                    } else {
                        Intrinsics.checkNotNullParameter(null, "request");
                        throw null;
                    }
                }

                public ErrorCallback() {
                    super(2);
                }
            }

            final class ResponseCallback extends Lambda implements Function2 {
                @Override
                public Object invoke(Object obj, Object obj2) {
                    Response response = (Response) obj;
                    HistorySleepRequest historySleepRequest = (HistorySleepRequest) obj2;
                    ApiErrorBody apiErrorBody = null;
                    if (response == null) {
                        Intrinsics.checkNotNullParameter(null, "response");
                        throw null;
                    } else if (historySleepRequest != null) {
                        // The throwNpe calls below for a missing body or data list are caught by
                        // this try. They end in showUnexpectedError and are logged to Crashlytics,
                        // not thrown to the caller.
                        try {
                            if (response.isSuccessful()) {
                                Object obj3 = response.body();
                                if (obj3 == null) {
                                    Intrinsics.throwNpe();
                                    throw null;
                                }
                                Intrinsics.checkExpressionValueIsNotNull(obj3, "response.body()!!");
                                HistorySleepResponse sleepResponse = (HistorySleepResponse) obj3;
                                ArrayList<SleepData> arrayList = sleepResponse.data;
                                if (arrayList == null) {
                                    Intrinsics.throwNpe();
                                    throw null;
                                }
                                // The first and last entries of the data list give the shown
                                // range. On an empty list CollectionsKt.first throws
                                // NoSuchElementException, which the catch turns into
                                // showUnexpectedError.
                                String fromDate = CollectionsKt.first(arrayList).startDate;
                                Date rangeStart = fromDate != null ? AppUtils.parseDate(fromDate) : null;
                                String toDate = CollectionsKt.last(arrayList).endDate;
                                Date rangeEnd = toDate != null ? AppUtils.parseDate(toDate) : null;
                                String responseFirstDate = sleepResponse.firstDate;
                                // Overwritten on each successful response and set to null when the
                                // response lacks it. A null here also makes the next
                                // refreshDateBackward throw.
                                SleepPresenter.this.firstDate = responseFirstDate != null ? AppUtils.parseDate(responseFirstDate) : null;
                                // The mapper always gets "SEVEN_DAY". The mode only feeds the
                                // boolean that compares period with "DAY".
                                HourTrendMapper trendMapper = new HourTrendMapper(sleepResponse, "SEVEN_DAY");
                                Boolean canGoNext;
                                if (rangeEnd != null) {
                                    String str3 = SleepPresenter.this.currentDate;
                                    Date today = str3 != null ? AppUtils.parseDate(str3) : null;
                                    if (today == null) {
                                        Intrinsics.throwNpe();
                                        throw null;
                                    }
                                    // Next stays possible while the returned range ends strictly
                                    // before today. A null today throws inside the try and leads
                                    // to showUnexpectedError.
                                    canGoNext = AppUtils.isBefore(rangeEnd, today);
                                } else {
                                    canGoNext = null;
                                }
                                Boolean canGoPrevious;
                                if (rangeStart != null) {
                                    Date date3 = SleepPresenter.this.firstDate;
                                    // firstDate comes from this same response, so a response
                                    // without it but with a range start ends in showUnexpectedError.
                                    if (date3 == null) {
                                        Intrinsics.throwNpe();
                                        throw null;
                                    }
                                    // Previous stays possible only while AppUtils.isAfter reports
                                    // the range start after the earliest date.
                                    canGoPrevious = AppUtils.isAfter(rangeStart, date3);
                                } else {
                                    canGoPrevious = null;
                                }
                                // The item is stored in chartData before it is shown. canGoNext
                                // and canGoPrevious pass through as null when the matching range
                                // end is missing or does not parse.
                                SleepPresenter.this.chartData = new HistoryItem(com.telrelix.tmt.CDGMyMove.R.string.sleep,
                                        com.telrelix.tmt.CDGMyMove.R.drawable.ic_night, trendMapper,
                                        Intrinsics.areEqual((Object) SleepPresenter.this.period, (Object) "DAY"), rangeStart, rangeEnd,
                                        false, true, canGoNext, canGoPrevious);
                                StatsView statsView = SleepPresenter.this.view;
                                if (statsView != null) {
                                    HistoryItem historyItem = SleepPresenter.this.chartData;
                                    if (historyItem == null) {
                                        Intrinsics.throwNpe();
                                        throw null;
                                    }
                                    statsView.showBreakdown(historyItem);
                                }
                            } else if (response.code() != HttpURLConnection.HTTP_UNAUTHORIZED) {
                                ResponseBody errorBody = response.errorBody();
                                if (errorBody != null) {
                                    apiErrorBody = AppUtils.parseErrorBody(errorBody);
                                }
                                if (apiErrorBody != null) {
                                    // An error message appears only when backendError is exactly
                                    // Boolean true. A parsed body with any other flag shows
                                    // nothing.
                                    if (Intrinsics.areEqual(apiErrorBody.backendError, Boolean.valueOf(true))) {
                                        StatsView statsView3 = SleepPresenter.this.view;
                                        if (statsView3 != null) {
                                            // Reports code "2" against the device that was
                                            // actually requested, even if deviceCode has changed
                                            // since.
                                            statsView3.showErrorMessage(historySleepRequest.deviceCode, "2");
                                        }
                                    }
                                } else {
                                    // An error body that is absent or cannot be parsed shows error
                                    // "1" for the request's deviceCode.
                                    StatsView statsView4 = SleepPresenter.this.view;
                                    if (statsView4 != null) {
                                        statsView4.showErrorMessage(historySleepRequest.deviceCode, "1");
                                    }
                                }
                            } else {
                                StatsView statsView5 = SleepPresenter.this.view;
                                if (statsView5 != null) {
                                    // A 401 shows the dialog with no message, whatever the body
                                    // holds.
                                    statsView5.showDialog();
                                }
                            }
                            // Reached after each branch that does not throw, so success and every
                            // HTTP failure update the loading state. The catch below does the same
                            // for exceptions.
                            SleepPresenter.setLoading(SleepPresenter.this, z);
                        } catch (Exception e) {
                            SleepPresenter.setLoading(SleepPresenter.this, z);
                            e.printStackTrace();
                            Crashlytics.logException(e);
                            StatsView statsView6 = SleepPresenter.this.view;
                            if (statsView6 != null) {
                                statsView6.showUnexpectedError();
                            }
                        }
                        return Unit.INSTANCE;
                    } else {
                        Intrinsics.checkNotNullParameter(null, "request");
                        throw null;
                    }
                }

                public ResponseCallback() {
                    super(2);
                }
            }

            // Both callbacks are handed over together with the captured z. A response therefore
            // always uses the UI mode of the call that sent it, even if later calls pass another.
            wearableApi2.getHistorySleep(token, historySleepRequest2, new ErrorCallback(), new ResponseCallback());
            return;
        }
    }

    @Override
    public void refreshDateBackward() {
        String str2;
        Boolean bool;
        Date date;
        Date date2;
        Date date3;
        String str3;
        Date date4;
        String str4 = this.period;
        int hashCode = str4.hashCode();
        if (hashCode != 67452) {
            // Mirrors refreshDateForward: it steps endDate back one range with previousMonthRange
            // or previousDayRange and derives startDate again. It then checks the new start
            // against firstDate instead of checking the end against today.
            if (hashCode == 73542240 && str4.equals("MONTH")) {
                String str5 = this.endDate;
                String str6 = null;
                if (str5 != null) {
                    date = AppUtils.parseDate(str5);
                } else {
                    date = null;
                }
                if (date != null) {
                    date2 = AppUtils.previousMonthRange(date);
                } else {
                    date2 = null;
                }
                if (date2 != null) {
                    str6 = AppUtils.formatDate(date2, "yyyy-MM-dd");
                }
                // A failed parse or step leaves endDate and startDate null. The bool check below
                // then throws before any reload.
                this.endDate = str6;
                String str7 = this.endDate;
                if (str7 != null) {
                    str3 = AppUtils.addMonths(str7, -11);
                } else {
                    str3 = null;
                }
                this.startDate = str3;
            }
        } else if (str4.equals("DAY")) {
            String str8 = this.endDate;
            String str9 = null;
            if (str8 != null) {
                date3 = AppUtils.parseDate(str8);
            } else {
                date3 = null;
            }
            if (date3 != null) {
                date4 = AppUtils.previousDayRange(date3);
            } else {
                date4 = null;
            }
            if (date4 != null) {
                str9 = AppUtils.formatDate(date4, "yyyy-MM-dd");
            }
            this.endDate = str9;
            String str10 = this.endDate;
            if (str10 != null) {
                str2 = AppUtils.addDays(str10, -6);
            } else {
                str2 = null;
            }
            this.startDate = str2;
        }
        String str11 = this.startDate;
        if (str11 != null) {
            Date startDate = AppUtils.parseDate(str11);
            if (startDate != null) {
                Date date5 = this.firstDate;
                // firstDate must come from an earlier successful response. Otherwise this throws,
                // so paging backward before the first load fails.
                if (date5 != null) {
                    bool = AppUtils.isAfter(startDate, date5);
                } else {
                    Intrinsics.throwNpe();
                    throw null;
                }
            } else {
                bool = null;
            }
        } else {
            bool = null;
        }
        if (bool == null) {
            Intrinsics.throwNpe();
            throw null;
        } else if (bool.booleanValue()) {
            StatsView statsView = this.view;
            if (statsView != null) {
                statsView.showPreviousButton();
            }
        } else {
            StatsView statsView2 = this.view;
            if (statsView2 != null) {
                statsView2.hidePreviousButton();
            }
        }
        // Same reload as after refreshDateForward. It runs only once the button state has been set
        // without throwing.
        loadData(null, null, null, null, false);
    }

    /**
     * Static so the local callback classes can call it with the enclosing presenter. false hides
     * the loading indicator and true shows it, and with no view attached it does nothing.
     */
    public static final void setLoading(SleepPresenter sleepPresenter, boolean z) {
        if (!z) {
            StatsView statsView = sleepPresenter.view;
            if (statsView != null) {
                statsView.hideLoading();
            }
        } else {
            StatsView statsView2 = sleepPresenter.view;
            if (statsView2 != null) {
                statsView2.showLoadingIndicator();
            }
        }
    }
}
