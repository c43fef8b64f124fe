/*
 * Presenter contract for the splash screen: version check, update choices, message id and onward
 * navigation.
 */
package app.splash;

import app.ui.base.ResultCallback;

public interface SplashPresenter extends ResultCallback<SplashView> {

    void checkForUpdate();

    void setMessageId(String messageId);

    void onUpdateClicked();

    void checkAppVersion(String currentVersion);

    void onForceUpdateClicked();
}
