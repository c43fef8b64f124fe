package app.login.contract;

import app.auth.model.LoginData;

/**
 * Everything the login presenter can ask of its screen: progress, messages, dialogs, navigation
 * and field resets.
 */
public interface LoginView {
    void showItems(String title, LoginData data);

    void showError();

    void showStart();

    void showEnd();

    void dismiss();

    void checkRememberBox();

    void showTitle(String title);

    void showWarning(String title, String text);

    void showInfo(String title, String text);

    void showUsername(String username);

    void disableLoginButton();

    void showSuccess();

    void showDialog();

    void showHome();

    void enableLoginButton();

    void hideLoading();

    void uncheckRememberBox();

    void showDetails(LoginData data, String str1, String str2, String str3);

    void navigateBack();

    void reset();

    void showSummary();

    void showLoading();

    void showMessage(String text);

}
