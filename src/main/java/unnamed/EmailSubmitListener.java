/*
 * Routes forgot-password screen clicks to the ForgotPasswordFragment held in target, reaching its
 * presenter through the static getPresenter accessor.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.view.View;

import app.ViewIds;
import app.forgotpassword.ForgotPasswordFragment;
import app.forgotpassword.ForgotPasswordPresenterImpl;
import app.forgotpassword.ForgotPasswordView;
import com.google.android.material.textfield.TextInputEditText;

/** Forgot-password buttons: mode 0 submits the entered e-mail, mode 1 goes back. */
public final class EmailSubmitListener implements View.OnClickListener {
  public final int mode;

  public final Object target;

  @Override
  public final void onClick(View view) {
    int mode = this.mode;
    if (mode != 0) {
      if (mode != 1) {
        // Modes other than 0 and 1 throw NullPointerException.
        throw null;
      }
      ForgotPasswordPresenterImpl presenter = ForgotPasswordFragment.getPresenter((ForgotPasswordFragment)this.target);
      // Going back needs the presenter's view; with no view attached, the click does nothing.
      ForgotPasswordView forgotPasswordView = presenter.view;
      if (forgotPasswordView != null)
        forgotPasswordView.goBack();
      return;
    }
    ForgotPasswordPresenterImpl presenter = ForgotPasswordFragment.getPresenter((ForgotPasswordFragment)this.target);
    TextInputEditText edtEmail = (TextInputEditText)((ForgotPasswordFragment)this.target).findViewCached(ViewIds.edtEmail);
    // Throws if the cached lookup found no edtEmail view.
    Intrinsics.checkExpressionValueIsNotNull(edtEmail, "edtEmail");
    // String.valueOf turns null text into the string "null", so the presenter never receives a
    // null e-mail.
    presenter.sendOtp(String.valueOf(edtEmail.getText()));
  }

  public EmailSubmitListener(int mode, Object target) {
    this.mode = mode;
    this.target = target;
  }
}
