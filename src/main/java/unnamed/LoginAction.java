/*
 * Function1 callback that uses the text it receives only for a null check. It then reads the user
 * field, password field and remember checkbox from the InputLoginFragment in host and reports all
 * three to the presenter's onFormChanged. Each call rereads every input, so the presenter gets the
 * whole form rather than just the value that changed.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.widget.CheckBox;

import app.ViewIds;
import app.login.contract.InputLoginFragment;
import app.login.contract.LoginPresenter;
import com.google.android.material.textfield.TextInputEditText;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/** Callback taking a string; in either mode it hands the form's user, password and remember flag to onFormChanged. */
public final class LoginAction extends Lambda implements Function1 {
  public final int mode;

  /**
   * Cast to InputLoginFragment on each call, so its views must exist by then.
   */
  public final Object host;

  @Override
  public final Object invoke(Object input) {
    String text;
    int mode = this.mode;
    Unit unit = Unit.INSTANCE;
    // Modes 0 and 1 run identical bodies, and any other mode throws NullPointerException. Keep
    // both branches in step when changing the onFormChanged call.
    if (mode != 0) {
      if (mode == 1) {
        text = (String)input;
        // Only the null check uses the text; the values sent come from the views.
        if (text != null) {
          LoginPresenter presenter = InputLoginFragment.getPresenter((InputLoginFragment)this.host);
          TextInputEditText edtUser = (TextInputEditText)((InputLoginFragment)this.host).getViewById(ViewIds.edtUser);
          Intrinsics.checkExpressionValueIsNotNull(edtUser, "edtUser");
          // String.valueOf maps a null field text to "null" rather than passing null on.
          String user = String.valueOf(edtUser.getText());
          TextInputEditText edtPass = (TextInputEditText)((InputLoginFragment)this.host).getViewById(ViewIds.edtPass);
          Intrinsics.checkExpressionValueIsNotNull(edtPass, "edtPass");
          String pass = String.valueOf(edtPass.getText());
          // Each view lookup is checked, so a missing view throws before the presenter is called.
          CheckBox cbLogin = (CheckBox)((InputLoginFragment)this.host).getViewById(ViewIds.cbLogin);
          Intrinsics.checkExpressionValueIsNotNull(cbLogin, "cbLogin");
          presenter.onFormChanged(user, pass, cbLogin.isChecked());
          return unit;
        }
        // A null argument throws here through the Kotlin parameter check, and onFormChanged is not
        // called.
        Intrinsics.checkNotNullParameter(null, "it");
        throw null;
      } 
      throw null;
    } 
    text = (String)input;
    if (text != null) {
      LoginPresenter presenter = InputLoginFragment.getPresenter((InputLoginFragment)this.host);
      TextInputEditText edtUser = (TextInputEditText)((InputLoginFragment)this.host).getViewById(ViewIds.edtUser);
      Intrinsics.checkExpressionValueIsNotNull(edtUser, "edtUser");
      String user = String.valueOf(edtUser.getText());
      TextInputEditText edtPass = (TextInputEditText)((InputLoginFragment)this.host).getViewById(ViewIds.edtPass);
      Intrinsics.checkExpressionValueIsNotNull(edtPass, "edtPass");
      String pass = String.valueOf(edtPass.getText());
      CheckBox cbLogin = (CheckBox)((InputLoginFragment)this.host).getViewById(ViewIds.cbLogin);
      Intrinsics.checkExpressionValueIsNotNull(cbLogin, "cbLogin");
      presenter.onFormChanged(user, pass, cbLogin.isChecked());
      return unit;
    } 
    Intrinsics.checkNotNullParameter(null, "it");
    throw null;
  }

  public LoginAction(int mode, Object host) {
    // Arity 1 tells the Kotlin Lambda base that invoke takes a single argument.
    super(1);
    this.mode = mode;
    this.host = host;
  }
}
