/*
 * Actions the history screen asks of its presenter: reloading, tracker and device selection,
 * session expiry and starting a load.
 */
package app.history.ui;

import app.api.model.Device;
import app.ui.base.ResultCallback;

public interface HistoryPresenter extends ResultCallback<HistoryView> {

    void reload();

    void onTrackerSelected(
            Device selectedTracker
    );

    void onSessionExpired();

    void onDeviceSelectClicked();

    void startLoading();

}
