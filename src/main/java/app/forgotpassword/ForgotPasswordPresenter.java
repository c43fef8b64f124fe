/*
 * Presenter contract for the forgot-password screen, typed to ForgotPasswordView through
 * ResultCallback.
 */
package app.forgotpassword;

import app.ui.base.ResultCallback;

public interface ForgotPasswordPresenter extends ResultCallback<ForgotPasswordView> {
}
