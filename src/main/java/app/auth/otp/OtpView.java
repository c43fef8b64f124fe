/*
 * Contract for the OTP screen, implemented by OtpFragment. It covers pin entry edits, countdown
 * visibility and text, and the loading state, plus error dialogs that carry the arguments needed
 * for a retry and navigation out of the screen.
 */
package app.auth.otp;

public interface OtpView {

    void startCountdown(String email);

    void navigateToResetPassword(String uid, String token, String username);

    void closeScreen();

    void deleteLastPin();

    void appendPin(String pin);

    void showCountdown();

    void hideCountdown();

    void hideLoading();

    void showLoading();

    void setCountdownText(String sec);

    void resetPinInput();

    void showOtpError(String email, String otp, String username, String message);

    void showVerifyNoInternetError(String email, String otp, String username);

    void showUnexpectedError();

    void showWrongOtpDialog();

    void showServerError(String email, String message);

    void showNoInternetError(String email);
}
