/*
 * Contract for the ranking-list presenter: opening the group and trend filters, taking the group
 * or trend the user picked, showing a date range from a start date, and loading filter data.
 */
package app.challenge.presenter;

import app.dialog.ItemSelectDialog;
import app.dialog.ItemSelectDialog2.ItemSelectOption;
import app.ui.base.ResultCallback;

public interface ChallengeListPresenter extends ResultCallback<ChallengeListView> {

    void openGroupFilter();

    void openTrendFilter();

    void selectGroup(ItemSelectDialog.SelectItem item);

    void selectTrend(ItemSelectOption item);

    void showDateRange(String beginDate);

    void loadFilters();
}
