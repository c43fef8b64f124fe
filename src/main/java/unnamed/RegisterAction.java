/*
 * Function1 callback for the reset-password form. After a null check on its string argument, it
 * rereads the new-password and confirmation fields from the ResetPasswordFragment in host. Both
 * values then go to the presenter's onPasswordChanged.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import app.ViewIds;
import app.resetpassword.ResetPasswordFragment;
import app.resetpassword.ResetPasswordPresenter;
import com.google.android.material.textfield.TextInputEditText;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/** Callback taking a string; in either mode it submits the new and the confirmed password. */
public final class RegisterAction extends Lambda implements Function1 {
  public final int mode;

  /**
   * Cast to ResetPasswordFragment on each call.
   */
  public final Object host;

  @Override
  public final Object invoke(Object input) {
    int mode = this.mode;
    Unit unit = Unit.INSTANCE;
    if (mode != 0) {
      if (mode != 1) {
        // Any mode besides 0 and 1 throws NullPointerException.
        throw null;
      }
      String value = (String)input;
      // The argument itself is not sent; both values come from the views, so the presenter always
      // receives the current pair.
      if (value != null) {
        ResetPasswordPresenter presenter = ResetPasswordFragment.getPresenter((ResetPasswordFragment)this.host);
        TextInputEditText edtPw = (TextInputEditText)((ResetPasswordFragment)this.host).findCachedView(ViewIds.edtPw);
        Intrinsics.checkExpressionValueIsNotNull(edtPw, "edtPw");
        // String.valueOf turns null text into "null". For example, fields "abc1" and "abc2" reach
        // onPasswordChanged as ("abc1", "abc2").
        String password = String.valueOf(edtPw.getText());
        TextInputEditText edtConPw = (TextInputEditText)((ResetPasswordFragment)this.host).findCachedView(ViewIds.edtConPw);
        Intrinsics.checkExpressionValueIsNotNull(edtConPw, "edtConPw");
        presenter.onPasswordChanged(password, String.valueOf(edtConPw.getText()));
        return unit;
      } 
      // A null argument throws through the Kotlin parameter check, and nothing is submitted.
      Intrinsics.checkNotNullParameter(null, "it");
      throw null;
    } 
    String value = (String)input;
    if (value != null) {
      ResetPasswordPresenter presenter = ResetPasswordFragment.getPresenter((ResetPasswordFragment)this.host);
      TextInputEditText edtPw = (TextInputEditText)((ResetPasswordFragment)this.host).findCachedView(ViewIds.edtPw);
      Intrinsics.checkExpressionValueIsNotNull(edtPw, "edtPw");
      String password = String.valueOf(edtPw.getText());
      TextInputEditText edtConPw = (TextInputEditText)((ResetPasswordFragment)this.host).findCachedView(ViewIds.edtConPw);
      Intrinsics.checkExpressionValueIsNotNull(edtConPw, "edtConPw");
      presenter.onPasswordChanged(password, String.valueOf(edtConPw.getText()));
      return unit;
    } 
    Intrinsics.checkNotNullParameter(null, "it");
    throw null;
  }

  public RegisterAction(int mode, Object host) {
    // Arity 1 for the Kotlin Lambda base, matching invoke's single argument.
    super(1);
    this.mode = mode;
    this.host = host;
  }
}
