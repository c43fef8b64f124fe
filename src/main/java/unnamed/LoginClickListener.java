/*
 * Sends login screen clicks to the presenter of the InputLoginFragment held in target, reading the
 * user and password fields where a mode needs them.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.view.View;

import app.ViewIds;
import app.login.contract.InputLoginFragment;
import app.login.contract.LoginPresenter;
import app.login.contract.LoginView;
import com.google.android.material.textfield.TextInputEditText;

/** Login screen buttons: mode 0 opens forgot password with the user name, mode 1 logs in, mode 2 checks the connection. */
public final class LoginClickListener implements View.OnClickListener {
  public final int mode;

  public final Object target;

  @Override
  public final void onClick(View view) {
    int mode = this.mode;
    if (mode != 0) {
      if (mode != 1) {
        if (mode != 2) {
          // Modes outside 0 to 2 throw NullPointerException.
          throw null;
        }
        // Checking the connection needs no form input, so no views are read.
        InputLoginFragment.getPresenter((InputLoginFragment)this.target).checkConnection();
        return;
      }
      LoginPresenter presenter = InputLoginFragment.getPresenter((InputLoginFragment)this.target);
      TextInputEditText edtUser = (TextInputEditText)((InputLoginFragment)this.target).getViewById(ViewIds.edtUser);
      Intrinsics.checkExpressionValueIsNotNull(edtUser, "edtUser");
      // Throws through the Kotlin check if the user field is missing, and null text becomes
      // "null".
      String user = String.valueOf(edtUser.getText());
      TextInputEditText edtPass = (TextInputEditText)((InputLoginFragment)this.target).getViewById(ViewIds.edtPass);
      Intrinsics.checkExpressionValueIsNotNull(edtPass, "edtPass");
      // Both fields are read at click time and passed straight through, so requestLogin sees them
      // exactly as typed.
      presenter.requestLogin(user, String.valueOf(edtPass.getText()));
      return;
    }
    LoginPresenter presenter = InputLoginFragment.getPresenter((InputLoginFragment)this.target);
    TextInputEditText edtUser = (TextInputEditText)((InputLoginFragment)this.target).getViewById(ViewIds.edtUser);
    Intrinsics.checkExpressionValueIsNotNull(edtUser, "edtUser");
    // The user name is read even when no view is attached to receive it.
    String user = String.valueOf(edtUser.getText());
    // Mode 0 opens forgot password with the typed user name only when a view is attached;
    // otherwise the click does nothing.
    LoginView loginView = presenter.view;
    if (loginView != null)
      loginView.openForgotPassword(user);
  }

  public LoginClickListener(int mode, Object target) {
    this.mode = mode;
    this.target = target;
  }
}
