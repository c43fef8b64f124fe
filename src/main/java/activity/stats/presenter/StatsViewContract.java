/*
 * Presenter contract attached to a StatsView through ResultCallback. It offers logout, an options
 * list with the selected option, a summary card, and a generic data hook, and it overloads
 * showBreakdown by item type so the compiler picks the version from the argument's static type.
 */
package activity.stats.presenter;

import java.util.ArrayList;

import app.ui.base.ResultCallback;
import app.activities.data.ActivityData;
import app.history.calories.HistoryCaloriesItem;
import app.heartrate.history.ui.HistoryHeartRateItem;
import app.history.graph.HistoryItem;
import app.history.steps.HistoryStepsItem;
import app.history.graph2.HistoryStressItem;
import app.activity.adapter.item.AllActivitiesItem;

public interface StatsViewContract extends ResultCallback<StatsView> {

    void logout();

    void showOptions(ArrayList<String> options, String selectedOption);

    // Steps data
    void showBreakdown(HistoryStepsItem breakdown);

    // Calories data
    void showBreakdown(HistoryCaloriesItem breakdown);

    // Heart rate data
    void showBreakdown(HistoryHeartRateItem breakdown);

    void showBreakdown(HistoryItem breakdown);

    // Stress data
    void showBreakdown(HistoryStressItem breakdown);

    /**
     * Takes Object, so any value compiles here, unlike the typed showBreakdown overloads.
     */
    void showData(Object data);

    // Activity data
    void showBreakdown(ActivityData data);

    /**
     * Takes the same AllActivitiesItem type that StatsPresenter builds and passes to
     * StatsView.showSummaryCard.
     */
    void showSummary(AllActivitiesItem data);


}
