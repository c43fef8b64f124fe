package app.login.contract;

import app.auth.model.LoginData;

/**
 * Everything the login presenter can ask of its screen: progress, messages, dialogs, navigation
 * and field resets.
 */
public interface LoginView {
    void showItems(String title, LoginData data);

    void showUnsubscribeError();

    void showSubscribeError();

    void showEnd();

    void showUnexpectedError();

    void checkRememberBox();

    void showTitle(String title);

    void showDeleteFcmTokenError(String token, String message);

    void showInfo(String title, String text);

    void showUsername(String username);

    void disableLoginButton();

    void showNoInternetForTerms();

    void showWrongUsernameOrPasswordDialog();

    void showTokenStoreError();

    void enableLoginButton();

    void hideLoading();

    void uncheckRememberBox();

    void showDetails(LoginData data, String str1, String str2, String str3);

    void navigateBack();

    void showNoInternetForLogin();

    void showSummary();

    void showLoading();

    void showServerError(String message);

}
