/*
 * Declares presenter calls for logout, starting a tracker connection and reloading connections by
 * device id.
 */
package app.jalrevex;

import app.api.model.Device;
import app.ui.base.ResultCallback;

public interface ConnectionPresenter extends ResultCallback<ConnectionView> {
    void logout();

    void connectTracker(Device connectedTrackers);

    void loadConnections(Integer deviceId);
}
