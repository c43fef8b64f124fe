/*
 * Calls a presenter makes on the history screen: refresh state, the device selector and icon, page
 * setup from date lists, error and retry dialogs, and navigation to login.
 */
package app.history.ui;

import app.api.model.Device;

import java.util.ArrayList;

public interface HistoryView {

    void updateChartData(
            ArrayList<String> latestActiveDate,
            String selectedTrackId
    );

    void showConsentDialog(
            ArrayList<Device> trackers
    );

    void navigateToLogin();

    void showRefreshing();

    void hideRefreshing();

    void stopRefreshingAndDisable();

    /**
     * In HistoryFragment this installs two placeholder pages and may start loading.
     */
    void setupAdapter();

    void setDeviceIcon(
            int imageRes
    );

    void showSessionExpiredDialog();

    void showDeviceLayout();

    void showSelectAllButton();

    /**
     * HistoryFragment rebuilds the graph and activities pages from the dates and the tracker id.
     */
    void showActivityList(
            String token,
            String uid,
            ArrayList<String> latestDateList,
            String selectedTrackId
    );

    void showDeviceSelector();

    void showActivitiesTab();

    void showTrackerRetryDialog(
            Device tracker
    );

    void hideDeviceArrow();

    void showLatestDates(
            ArrayList<String> latestDateList
    );

    void showServerError(
            String errorMessage
    );

    void showNoInternetDialog();

    void showUnexpectedError();

}
