/*
 * Lists what a login screen must offer its presenter. That covers login button and loading state,
 * and the remember-me checkbox. It also covers username display, error and no-internet dialogs,
 * and navigation to the menu, terms or forgot-password screens. Finally, it covers push token
 * registration, deletion and topic subscription.
 */
package app.login.contract;

import app.auth.model.LoginData;

public interface LoginView {
    void registerFcmToken(String username, LoginData data);

    void showUnsubscribeError();

    void showSubscribeError();

    void navigateToMenu();

    void showUnexpectedError();

    void checkRememberBox();

    void openForgotPassword(String username);

    void showDeleteFcmTokenError(String token, String message);

    void unsubscribeFromTopic(String oldFcmToken, String topic);

    void showUsername(String username);

    void disableLoginButton();

    void showNoInternetForTerms();

    void showWrongUsernameOrPasswordDialog();

    void showTokenStoreError();

    void enableLoginButton();

    void hideLoading();

    void uncheckRememberBox();

    void subscribeToTopic(LoginData data, String username, String token, String topic);

    void openTermsOfService();

    void showNoInternetForLogin();

    void clearNews();

    void showLoading();

    void showServerError(String message);

}
