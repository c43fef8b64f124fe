package app.forgotpassword;

/**
 * Screen operations driven by the presenter, which checks for a detached view before every call.
 */
public interface ForgotPasswordView {

    void showLoading();

    void hideLoading();

    void showWrongUsernameDialog();

    void showNoInternetDialog();

    void enableSendButton();

    void disableSendButton();

    /**
     * backend becomes the dialog's detail text and may be null.
     */
    void showServerError(String backend);

    void showUnexpectedError();

    void showEmailSent();

    /**
     * email is the address the server returned for the username.
     */
    void openOtpScreen(String email, String username);

    void goBack();

}
