/*
 * Declares the screen callbacks for progress, the connection list, navigation, consent URLs and
 * error dialogs keyed by Device or device id; the handlers shown here call three of them.
 */
package app.jalrevex;

import app.api.model.Device;

import java.util.ArrayList;

public interface ConnectionView {

  void hideProgress();

  void showProgress();

  void showConnections(ArrayList<Device> connectedTrackers, String message);

  void navigateToLogin();

  void showUnexpectedError();

  void openConsentUrl(String url, int requestCode);

  void onUnauthorized();

  void showConnectNoInternetDialog(Device connectedTracker);

  void showNoInternetDialog(Integer deviceId);

  void showConsentError(Device connectedTracker, String errorKey);

  void showServerError(Integer deviceId, String message);
}
