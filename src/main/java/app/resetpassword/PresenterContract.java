/*
 * Presenter contract that adds nothing to ResultCallback beyond fixing its type to
 * ResetPasswordView.
 */
package app.resetpassword;

import app.ui.base.ResultCallback;

public interface PresenterContract extends ResultCallback<ResetPasswordView> {

}
