/*
 * Loads and shows a calories history chart that pages through seven-day (DAY) or twelve-month
 * (MONTH) windows. The view attaches through onResult, and setCurrentDate must supply currentDate
 * before any paging call or reply, since those throw NullPointerException when it is missing or
 * unparseable. Period switches and the backward and forward steps rewrite period, selectedDate and
 * rangeStart, set the paging buttons, then call loadData with all nulls so the stored token,
 * device and account are reused. loadData builds a HistoryCaloriesRequest and hands it to
 * WearableApi with a failure and a success callback. The success callback stores serverDate,
 * builds a HistoryCaloriesItem and passes it to the view.
 */
package activity.stats.presenter;

import app.di.ComponentProvider;
import app.checks.Checkable;
import app.history.api.WearableApi;
import app.activity.response.HistoryCaloriesData;
import app.activity.response.HistoryCaloriesRequest;
import app.activity.response.HistoryCaloriesResponse;
import app.trend.ui.ApiErrorBody;
import app.ui.widget.BarTrendMapper;
import app.history.calories.HistoryCaloriesItem;

import com.crashlytics.android.Crashlytics;

import app.util2.AppUtils;

import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.Date;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import okhttp3.ResponseBody;

import retrofit2.Response;

public final class CaloriesChartPresenter implements DateRangeContract {

    /**
     * Every use of the view in this class first checks it for null, so calls made before onResult
     * simply skip the UI updates.
     */
    public StatsView view;

    /**
     * Consulted only in the failure callback, to choose between the no-internet dialog and the
     * generic error message.
     */
    public final Checkable connectivity;

    /**
     * Receives each request through getHistoryCalories together with the failure and success
     * callbacks built in loadData.
     */
    public final WearableApi repository;

    /**
     * Token, device and account are written only by loadData, and only from non-null arguments, so
     * the later null-argument reloads keep the earlier values.
     */
    public String token;

    public String deviceId;

    public String accountId;

    /**
     * End of the shown window as yyyy-MM-dd text; the window start is counted back from it, and
     * paging moves it by one whole window.
     */
    public String selectedDate;

    /**
     * Recomputed from selectedDate on every loadData, so the value set while paging is overwritten
     * with the same result.
     */
    public String rangeStart;

    /**
     * Passed to BarTrendMapper in the success callback as the chart title resource.
     */
    public int titleResId;

    /**
     * Reference day that limits forward paging; set only through setCurrentDate.
     */
    public String currentDate;

    /**
     * Either DAY or MONTH as set here; any other text would leave paging unchanged and make
     * loadData send an empty start.
     */
    public String period;

    /**
     * Earliest limit for backward paging, taken from the firstDate field of the last successful
     * response.
     */
    public Date serverDate;

    public HistoryCaloriesRequest request;

    public HistoryCaloriesItem chartModel;

    /**
     * Starts in DAY mode with no dates, so setCurrentDate and a loadData carrying a token must
     * follow before anything is fetched.
     */
    public CaloriesChartPresenter(ComponentProvider repo) {
        repository = repo.createHistoryRepository();
        connectivity = repo.createNetworkChecker();
        period = "DAY";
        titleResId = com.telrelix.tmt.CDGMyMove.R.string.cal;
    }

    @Override
    public void onResult(StatsView statsView) {
        this.view = statsView;
    }

    @Override
    public void onEmpty() {
    }

    @Override
    public void refreshDateBackward() {
        // Steps one window back: DAY moves selectedDate seven days earlier, MONTH twelve months
        // earlier; a missing or unparseable selectedDate turns both selectedDate and rangeStart
        // into null.
        String period = this.period;
        // 67452 is "DAY".hashCode(), 73542240 is "MONTH".hashCode()
        int hashCode = period.hashCode();
        // After a hash match the equals call still has to agree, so any other text with the same
        // hash leaves the dates untouched.
        if (hashCode != 67452) {
            if (hashCode == 73542240 && period.equals("MONTH")) {
                String selected = this.selectedDate;
                Date parsed;
                Date previousDate;
                String formatted;
                if (selected != null && (parsed = AppUtils.parseYyyyMmDd(selected)) != null && (previousDate = AppUtils.getTwelveMonthsBefore(parsed)) != null) {
                    formatted = AppUtils.toDateStringPattern(previousDate, "yyyy-MM-dd");
                } else {
                    formatted = null;
                }
                this.selectedDate = formatted;
                // The start is eleven months before the new end, so counting the end month the
                // window covers twelve months.
                this.rangeStart = formatted != null ? AppUtils.shiftMonthBoundary(formatted, -11) : null;
            }
        } else if (period.equals("DAY")) {
            String selected = this.selectedDate;
            Date parsed;
            Date previousDate;
            String formatted;
            if (selected != null && (parsed = AppUtils.parseYyyyMmDd(selected)) != null && (previousDate = AppUtils.getSevenDaysBefore(parsed)) != null) {
                formatted = AppUtils.toDateStringPattern(previousDate, "yyyy-MM-dd");
            } else {
                formatted = null;
            }
            this.selectedDate = formatted;
            // An offset of -6 plus the selected day itself gives a seven-day window.
            this.rangeStart = formatted != null ? AppUtils.getSideDay(formatted, -6) : null;
        }
        String current = this.currentDate;
        // currentDate is not used further here, but it must parse or the method throws before the
        // buttons or data change.
        if ((current != null ? AppUtils.parseYyyyMmDd(current) : null) == null) {
            throw new NullPointerException();
        }
        String start = this.rangeStart;
        Boolean isTheDayAfter;
        // A null rangeStart or one that does not parse leaves isTheDayAfter null, which the check
        // below turns into a NullPointerException.
        if (start != null) {
            Date startParsed = AppUtils.parseYyyyMmDd(start);
            if (startParsed != null) {
                Date serverDate = this.serverDate;
                if (serverDate == null) {
                    throw new NullPointerException();
                }
                isTheDayAfter = AppUtils.isTheDayAfter(startParsed, serverDate);
            } else {
                isTheDayAfter = null;
            }
        } else {
            isTheDayAfter = null;
        }
        if (isTheDayAfter == null) {
            throw new NullPointerException();
        }
        // When the new window start is past serverDate, as isTheDayAfter reports, the previous
        // button is hidden; otherwise it is shown again.
        if (isTheDayAfter.booleanValue()) {
            StatsView statsView = this.view;
            if (statsView != null) {
                statsView.hidePreviousButton();
            }
        } else {
            StatsView statsView2 = this.view;
            if (statsView2 != null) {
                statsView2.showPreviousButton();
            }
        }
        // reload with every argument left at its default
        loadData(null, null, null, null, false);
    }

    /**
     * Mirrors refreshDateBackward going forward. Here the button depends on the new selectedDate
     * against currentDate, not on serverDate.
     */
    @Override
    public void refreshDateForward() {
        String period = this.period;
        int hashCode = period.hashCode();
        if (hashCode != 67452) {
            if (hashCode == 73542240 && period.equals("MONTH")) {
                String selected = this.selectedDate;
                Date parsed;
                Date twelveMonthsAfter;
                String formatted;
                // Same structure as the backward step, with twelve months or seven days added
                // instead of subtracted.
                if (selected != null && (parsed = AppUtils.parseYyyyMmDd(selected)) != null && (twelveMonthsAfter = AppUtils.getTwelveMonthsAfter(parsed)) != null) {
                    formatted = AppUtils.toDateStringPattern(twelveMonthsAfter, "yyyy-MM-dd");
                } else {
                    formatted = null;
                }
                this.selectedDate = formatted;
                this.rangeStart = formatted != null ? AppUtils.shiftMonthBoundary(formatted, -11) : null;
            }
        } else if (period.equals("DAY")) {
            String selected = this.selectedDate;
            Date parsed;
            Date sevenDaysAfter;
            String formatted;
            if (selected != null && (parsed = AppUtils.parseYyyyMmDd(selected)) != null && (sevenDaysAfter = AppUtils.getSevenDaysAfter(parsed)) != null) {
                formatted = AppUtils.toDateStringPattern(sevenDaysAfter, "yyyy-MM-dd");
            } else {
                formatted = null;
            }
            this.selectedDate = formatted;
            this.rangeStart = formatted != null ? AppUtils.getSideDay(formatted, -6) : null;
        }
        String current = this.currentDate;
        Date currentParsed = current != null ? AppUtils.parseYyyyMmDd(current) : null;
        if (currentParsed == null) {
            throw new NullPointerException();
        }
        // Reads the selectedDate just written, so when the step above produced null the method
        // throws below without touching the buttons or reloading.
        String selected = this.selectedDate;
        Date selectedParsed;
        Boolean isTheDayBefore;
        if (selected != null && (selectedParsed = AppUtils.parseYyyyMmDd(selected)) != null) {
            isTheDayBefore = AppUtils.isTheDayBefore(selectedParsed, currentParsed);
        } else {
            isTheDayBefore = null;
        }
        if (isTheDayBefore == null) {
            throw new NullPointerException();
        }
        if (isTheDayBefore.booleanValue()) {
            StatsView statsView = this.view;
            if (statsView != null) {
                statsView.hideNextButton();
            }
        } else {
            StatsView statsView2 = this.view;
            if (statsView2 != null) {
                statsView2.showNextButton();
            }
        }
        // Reload with all arguments null, keeping the stored token, device and account.
        loadData(null, null, null, null, false);
    }

    @Override
    public void selectDayPeriod() {
        // Resets the window to the seven days ending at currentDate; the paging buttons are left
        // as they were.
        this.period = "DAY";
        String current = this.currentDate;
        this.selectedDate = current;
        this.rangeStart = current != null ? AppUtils.getSideDay(current, -6) : null;
        StatsView statsView = this.view;
        if (statsView != null) {
            statsView.showDayView();
        }
        loadData(null, null, null, null, false);
    }

    @Override
    public void selectMonthPeriod() {
        // Resets the window to the twelve months ending at currentDate; the paging buttons are
        // left as they were.
        this.period = "MONTH";
        String current = this.currentDate;
        this.selectedDate = current;
        // Twelve months ending at currentDate, the same span that loadData computes for MONTH.
        this.rangeStart = current != null ? AppUtils.shiftMonthBoundary(current, -11) : null;
        StatsView statsView = this.view;
        if (statsView != null) {
            statsView.showMonthView();
        }
        loadData(null, null, null, null, false);
    }

    @Override
    public void loadData(String token, String deviceId, String selectedDate, String accountId, final boolean refresh) {
        if (token != null) {
            this.token = token;
        }
        if (deviceId != null) {
            this.deviceId = deviceId;
        }
        if (accountId != null) {
            this.accountId = accountId;
        }
        if (selectedDate != null) {
            this.selectedDate = selectedDate;
        }
        // The start is recomputed from the stored selectedDate with the same offsets used by
        // paging, -11 months for MONTH and -6 days for DAY.
        String period = this.period;
        int hashCode = period.hashCode();
        String start;
        if (hashCode != 67452) {
            if (hashCode != 73542240 || !period.equals("MONTH")) {
                start = "";
            } else {
                String selected = this.selectedDate;
                start = selected != null ? AppUtils.shiftMonthBoundary(selected, -11) : null;
            }
        } else if (!period.equals("DAY")) {
            start = "";
        } else {
            String selected = this.selectedDate;
            start = selected != null ? AppUtils.getSideDay(selected, -6) : null;
        }
        this.rangeStart = start;
        // The request carries account, end date, period, start and the device id as text;
        // String.valueOf turns a null device id into the text null.
        HistoryCaloriesRequest newRequest = this.request = new HistoryCaloriesRequest(this.accountId, this.selectedDate, this.period, start, String.valueOf(this.deviceId));
        // Without a stored token the request is built and kept, but no indicator changes and
        // nothing is sent.
        if (this.token != null && newRequest != null) {
            // A first load calls showEmptyState and a refresh calls hideEmptyState; hideProgress
            // is then called with the same flag when the reply arrives.
            if (!refresh) {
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
            WearableApi wearableApi = this.repository;
            String tokenValue = String.valueOf(this.token);
            HistoryCaloriesRequest historyCaloriesRequest = this.request;
            if (historyCaloriesRequest == null) {
                throw new NullPointerException();
            }
            // Failure callback: clears the indicator first, then reports either missing
            // connectivity or a generic error keyed by the stored account id.
            wearableApi.getHistoryCalories(tokenValue, historyCaloriesRequest, new Function2<Throwable, HistoryCaloriesRequest, Unit>() {
                @Override
                public Unit invoke(Throwable error, HistoryCaloriesRequest failedRequest) {
                    CaloriesChartPresenter presenter = CaloriesChartPresenter.this;
                    hideProgress(presenter, refresh);
                    if (!presenter.connectivity.check()) {
                        StatsView statsView = presenter.view;
                        if (statsView != null) {
                            statsView.showNoInternetDialog();
                        }
                    } else {
                        StatsView statsView = presenter.view;
                        if (statsView != null) {
                            statsView.showErrorMessage(presenter.accountId, null);
                        }
                    }
                    return Unit.INSTANCE;
                }
            }, new Function2<Response<HistoryCaloriesResponse>, HistoryCaloriesRequest, Unit>() {
                @Override
                public Unit invoke(Response<HistoryCaloriesResponse> response, HistoryCaloriesRequest sentRequest) {
                    CaloriesChartPresenter presenter = CaloriesChartPresenter.this;
                    ApiErrorBody apiError = null;
                    try {
                        if (response.isSuccessful()) {
                            HistoryCaloriesResponse body = response.body();
                            if (body == null) {
                                throw new NullPointerException();
                            }
                            ArrayList<HistoryCaloriesData> items = body.data;
                            if (items == null) {
                                throw new NullPointerException();
                            }
                            // The window shown is taken from the first item's startDate and the
                            // last item's endDate; an empty list makes first throw, which the
                            // catch below reports as an unexpected error.
                            String firstDate = kotlin.collections.CollectionsKt.first(items).startDate;
                            Date startDate = firstDate != null ? AppUtils.parseYyyyMmDd(firstDate) : null;
                            String lastDate = kotlin.collections.CollectionsKt.last(items).endDate;
                            Date endDate = lastDate != null ? AppUtils.parseYyyyMmDd(lastDate) : null;
                            String serverDateText = body.firstDate;
                            // Each successful response overwrites serverDate. If the field is
                            // absent it becomes null, and the next refreshDateBackward then
                            // throws.
                            presenter.serverDate = serverDateText != null ? AppUtils.parseYyyyMmDd(serverDateText) : null;
                            int titleResId = presenter.titleResId;
                            String currentPeriod = sentRequest.mode;
                            int periodHash = currentPeriod.hashCode();
                            String trendType;
                            // The trend type is chosen from the period the request was sent with,
                            // so a period switch made before the reply does not relabel the data.
                            if (periodHash != 67452) {
                                if (periodHash == 73542240 && currentPeriod.equals("MONTH")) {
                                    trendType = "TWELVE_MONTH";
                                } else {
                                    trendType = "";
                                }
                            } else if (currentPeriod.equals("DAY")) {
                                trendType = "SEVEN_DAY";
                            } else {
                                trendType = "";
                            }
                            // The mapper receives the whole body, the title resource and the trend
                            // type, SEVEN_DAY for DAY, TWELVE_MONTH for MONTH, otherwise empty.
                            BarTrendMapper mapper = new BarTrendMapper(body, titleResId, trendType);
                            // Uses the same rule as refreshDateForward to tell the item whether
                            // the end of the data lies before currentDate.
                            Boolean isEndBeforeToday;
                            if (endDate != null) {
                                String current = presenter.currentDate;
                                Date currentParsed = current != null ? AppUtils.parseYyyyMmDd(current) : null;
                                if (currentParsed == null) {
                                    throw new NullPointerException();
                                }
                                isEndBeforeToday = AppUtils.isTheDayBefore(endDate, currentParsed);
                            } else {
                                isEndBeforeToday = null;
                            }
                            // Uses the same rule as refreshDateBackward, with the serverDate
                            // stored just above, to tell the item whether the data starts after
                            // that limit.
                            Boolean isStartAfterServerDate;
                            if (startDate != null) {
                                Date serverDate = presenter.serverDate;
                                if (serverDate == null) {
                                    throw new NullPointerException();
                                }
                                isStartAfterServerDate = AppUtils.isTheDayAfter(startDate, serverDate);
                            } else {
                                isStartAfterServerDate = null;
                            }
                            Boolean isDay = "DAY".equals(currentPeriod);
                            Boolean isMonth = "MONTH".equals(currentPeriod);
                            // The item bundles the label and icon resources, the mapper, flags for
                            // the period the request was sent with, the date range, two fixed
                            // flags and the two paging results.
                            presenter.chartModel = new HistoryCaloriesItem(com.telrelix.tmt.CDGMyMove.R.string.calories,
                                    com.telrelix.tmt.CDGMyMove.R.drawable.ic_kcal, mapper, isDay, isMonth,
                                    startDate, endDate, false, true, isEndBeforeToday, isStartAfterServerDate);
                            StatsView statsView = presenter.view;
                            if (statsView != null) {
                                HistoryCaloriesItem item = presenter.chartModel;
                                if (item == null) {
                                    throw new NullPointerException();
                                }
                                statsView.showBreakdown(item);
                            }
                        } else if (response.raw().code() != HttpURLConnection.HTTP_UNAUTHORIZED) {
                            ResponseBody errorBody = response.errorBody();
                            if (errorBody != null) {
                                apiError = AppUtils.parseErrorBody(errorBody);
                            }
                            if (apiError != null) {
                                if (Boolean.TRUE.equals(apiError.backendError)) {
                                    StatsView statsView = presenter.view;
                                    if (statsView != null) {
                                        statsView.showErrorMessage(sentRequest.deviceCode, "2");
                                    }
                                }
                            } else {
                                StatsView statsView = presenter.view;
                                if (statsView != null) {
                                    statsView.showErrorMessage(sentRequest.deviceCode, "1");
                                }
                            }
                        } else {
                            // A 401 reply shows the view's dialog instead of an error message.
                            StatsView statsView = presenter.view;
                            if (statsView != null) {
                                statsView.showDialog();
                            }
                        }
                        // Runs after every branch above, so the indicator is cleared whether the
                        // reply held data or an error.
                        hideProgress(presenter, refresh);
                    } catch (Exception e) {
                        hideProgress(presenter, refresh);
                        e.printStackTrace();
                        Crashlytics.logException(e);
                        StatsView statsView = presenter.view;
                        if (statsView != null) {
                            statsView.showUnexpectedError();
                        }
                    }
                    return Unit.INSTANCE;
                }
            });
        }
    }

    // Hides the indicator that loadData showed for the same refresh flag
    public static final void hideProgress(CaloriesChartPresenter presenter, boolean refresh) {
        // A first load calls hideLoading, while a refresh calls showLoadingIndicator.
        if (!refresh) {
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
    public void setCurrentDate(String currentDate) {
        // Expected in the yyyy-MM-dd form that parseYyyyMmDd reads; it also sets the end date used
        // by selectDayPeriod and selectMonthPeriod.
        this.currentDate = currentDate;
    }
}
