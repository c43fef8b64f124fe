/*
 * Adds no members; it only fixes ResultCallback's type argument to OtpView.
 */
package app.auth.otp;

import app.ui.base.ResultCallback;

public interface OtpPresenter extends ResultCallback<OtpView> {
}
