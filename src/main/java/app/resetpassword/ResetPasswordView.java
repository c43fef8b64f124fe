/*
 * Screen operations the presenter calls. The retry dialogs receive the values that were submitted,
 * so their retry actions can repeat the same request.
 */
package app.resetpassword;

public interface ResetPasswordView {

    void enableLoginButton();

    void disableLoginButton();

    void showNoInternetDialog(String uid, String token, String username, String newPw, String confirmedPw);

    void showServerErrorDialog(String uid, String token, String username, String newPw, String confirmedPw, String errorMessage);

    /**
     * Takes only the login inputs, because its retry repeats the login step alone.
     */
    void showLoginError(String username, String newPw, String errorMessage);

    void showResetSuccess();

    void showPasswordMismatchError();

    void showProgress();

    void hideProgress();

    void showUnexpectedError();

    void navigateToMenu();

    void closeScreen();

    void showInvalidPasswordError();

}
