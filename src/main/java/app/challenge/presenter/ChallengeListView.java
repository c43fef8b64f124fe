/*
 * Callbacks a list presenter calls to update the screen. Several come in pairs that the caller
 * must keep balanced: showLoading with hideLoading, enableRefresh with disableRefresh, and
 * enableTrendFilter with disableTrendFilter. The dialog methods receive ready-built option lists,
 * showTrendName takes an int text id, and failures go to showError, showUnexpectedError or
 * showSessionExpired.
 */
package app.challenge.presenter;

import app.dialog.ItemSelectDialog;
import app.dialog.ItemSelectDialog2.ItemSelectOption;

import java.util.ArrayList;

/**
 * Screen contract for the overall-ranking screen: its trend and group filters, date pager and
 * refresh spinner.
 */
public interface ChallengeListView {

    void showError(String message);

    void showLoading();

    void showTitle(String message);

    void showTrendName(int textId);

    void showTitleAndSubtitle(String period, String type);

    void showTrendDialog(ArrayList<ItemSelectOption> result);

    void showGroupDialog(ArrayList<ItemSelectDialog.SelectItem> items);

    void showUnexpectedError();

    void disableRefresh();

    void showSessionExpired();

    void hideLoading();

    void disableTrendFilter();

    void showDatePager();

    void enableTrendFilter();

    void showGroupFilter();

    void enableRefresh();
}
