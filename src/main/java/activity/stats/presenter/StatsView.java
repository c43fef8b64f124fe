/*
 * Declares the screen actions a stats presenter may ask of its view: progress and loading
 * indicators, empty and error states, period and date-range displays, unit selection, the summary
 * card, breakdowns for each metric, and graph rows that expand, collapse and load. StatsPresenter
 * checks that its stored view is non-null before each call. In this package it drives the unit
 * list, the day and month views, the arrow and next state, the empty state, loading, the summary
 * card and the error displays.
 */
package activity.stats.presenter;

import java.util.ArrayList;

import app.activities.data.ActivityData;
import app.history.calories.HistoryCaloriesItem;
import app.heartrate.history.ui.HistoryHeartRateItem;
import app.history.graph.HistoryItem;
import app.history.steps.HistoryStepsItem;
import app.history.graph2.HistoryStressItem;
import app.activity.adapter.item.AllActivitiesItem;
import app.dialog.ItemSelectDialog2.ItemSelectOption;

public interface StatsView {

    void showProgress();
    void hideProgress();

    /**
     * Shown when getTotal fails and the connectivity check returns false.
     */
    void showNoInternetDialog();
    void hideSubHeader();

    /**
     * Set after each backward step, from whether the last range start falls after the earliest
     * date.
     */
    void showNextEnabled();
    void showNextDisabled();

    /**
     * Set after each forward step, by comparing selectedDate with the latest date.
     */
    void showUpArrow();
    void showDownArrow();

    void showMessage();
    /**
     * updateLoadingState picks hideLoading for a plain load and showLoadingIndicator for refresh
     * or paging, after each response.
     */
    void hideLoading();
    void showLoadingIndicator();

    /**
     * A plain loadData shows the empty state before sending; refresh or paging hides it.
     */
    void showEmptyState();
    void hideEmptyState();

    /**
     * Receives the card built from a successful response. selectUnit later changes the metric
     * inside this same object.
     */
    void showSummaryCard(AllActivitiesItem data);

    /**
     * The first value is the stored or the request's deviceCode. The error code is null, "1"
     * or "2", set by the presenter's error branch.
     */
    void showServerError(String deviceCode, String errorCode);

    void showLabel(String dateRange, String selectedDate);

    void showSubtitle();

    void showTitleAndSubtitle(String title, String subtitle);

    void showSubHeader(String title, String subtitle);

    void showWearableInBackground();

    void showHeader(String dateRange, String selectedDate);

    void hidePageTitle();


    void showPageTitle();

    void hideCalendar();
    void hideSubtitle();

    void hideError();

    void showNoData();

    void showDatePicker();

    void hideTitle();

    void hidePage();

    void showCalendar();

    void showGraphItems(ArrayList<Object> items);

    void showTitle();

    void showErrorMessage(String deviceCode, String errorCode);

    /**
     * Called on failure when connectivity is available, just before showServerError.
     */
    void collapseAllActivities();

    void showWarning();

    void showErrorPage(String message, String redirectUrl);

    void showUnitSelector();

    /**
     * Receives the four metric options in a fixed order, with the current one coloured as
     * selected.
     */
    void showUnitList(ArrayList<ItemSelectOption> optionList);

    void hideUnitList();

    /**
     * Receives the string resource id of the chosen metric, or empty_space when the option had
     * none.
     */
    void showSelectedUnit(int unit);

    void showTrendLoading();

    void hideUnitSelector();

    /**
     * Called by selectMonthPeriod before it reloads; selectDayPeriod calls showDayView instead.
     */
    void showMonthView();

    void hideMonthView();

    void showMonthTotal();

    void hideTotal();

    void showWeekView();

    void hideWeekView();

    void showDayView();

    void hideDayView();

    void showNextButton();
    void hideNextButton();
    void showPreviousButton();
    void hidePreviousButton();

    void showChart();

    void showNextLoading();
    void hideChartLoading();
    /**
     * Called by the presenter's onStop.
     */
    void onDataChanged();

    void hideChart();

    void showYearView();

    void hideYearView();

    void showAverage();

    void hideAverage();

    void showHighlight();

    void hideHighlight();

    void showLegend();

    void hideLegend();

    void showTooltip();

    void hideTooltip();

    /**
     * StatsPresenter calls this for an HTTP 401 response.
     */
    void showDialog();

    void hideDialog();


    void showSummaryRange(String startDate, String endDate, String dateRange, String subtitledata, boolean isSeekable);

    void hideSummaryRange();

    void showDateRange(String startDate, String endDate, String dateRange, String selectedDate, boolean type);

    void hideDatePicker();

    void showRangeLabel(String startDate, String endDate, String dateRange,
                        String subtitledata, boolean isSeekable);

    void showDetailRange(String startDate, String endDate,
                         String title, String dateRange, boolean isSeekable);

    void showTripRange(String startDate, String endDate, String dateRange,
                       String selectedDate, boolean isSeekable);

    void showTrendRange(String startDate, String endDate, String dateRange,
                        String selectedDate, boolean isSeekable);

    void showPeriodInfo(String startDate, String endDate, String dateRange, String selectedDate);

    void showActivityData(ActivityData data);
    /**
     * Overload that takes options and a tracker id. The presenter calls the no-argument form.
     */
    void showNoInternetDialog(ArrayList<String> options, String trackerId);

    // Steps data
    void showBreakdown(HistoryStepsItem breakdown);

    void removeGraphItems(int loading);

    // Calories data
    void showBreakdown(HistoryCaloriesItem breakdown);

    // Heart rate data
    void showBreakdown(HistoryHeartRateItem breakdown);

    /**
     * The showBreakdown overloads differ only by item type, so the compiler picks one from the
     * argument's static type.
     */
    void showBreakdown(HistoryItem breakdown);

    // Stress data
    void showBreakdown(HistoryStressItem breakdown);

    /**
     * Shown for any exception in the response callback, after the loading state is settled.
     */
    void showUnexpectedError();

    void hideRetry();

    void showDayLabel();
    void hideDayLabel();

    void showLayout();

    void showMonthLabel();

    void showLegendDialog();

    void hideErrorMessage();

    void showRetryButton();

    void hideMessage();
    void hideRetryButton();

    void hideLegendDialog();

    void showEmptyMessage();

    void hideEmptyMessage();

    void showLoadingMessage();
    void hideLoadingMessage();

    void showSummaryLoading();

    void hideSummaryLoading();

    void showChartLoading();

    // Graph rows of ActivityGraphPresenter: the collapse calls close an open row, the expand
    // calls open a row, and the Graph calls load it (token, uid, date, tracker id, refresh).
    void expandAllActivities();

    void showExerciseGraph(String token, String uid, String date, String trackerId);

    void collapseSteps();

    void expandSteps();

    void showStepsGraph(String token, String uid, String date, String trackerId, boolean refresh);

    void collapseCalories();

    void expandCalories();

    void showCaloriesGraph(String token, String uid, String date, String trackerId, boolean refresh);

    void collapseHeartRate();

    void expandHeartRate();

    void showHeartRateGraph(String token, String uid, String date, String trackerId, boolean refresh);

    void collapseStress();

    void expandStress();

    void showStressGraph(String token, String uid, String date, String trackerId, boolean refresh);

    void collapseSleep();

    void expandSleep();

    void showSleepGraph(String token, String uid, String date, String trackerId, boolean refresh);

    void collapseWeight();

    void expandWeight();

    void showWeightGraph(String token, String uid, String date, String trackerId, boolean refresh);

    void removeGraphItemsOfType(int type);

    void notifyAdapterChanged();

    void navigateToLogin();
}
