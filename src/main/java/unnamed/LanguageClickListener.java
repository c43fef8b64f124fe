/*
 * Forwards language button clicks to the LanguageFragment's presenter as a two-letter language
 * code.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.view.View;

import app.language.select.LanguageFragment;
import app.language.select.LanguagePresenter;

/** Language buttons: mode 0 selects English, mode 1 selects Thai. */
public final class LanguageClickListener implements View.OnClickListener {
  public final int mode;

  /**
   * Cast to LanguageFragment only at click time.
   */
  public final Object target;

  @Override
  public final void onClick(View view) {
    int mode = this.mode;
    if (mode != 0) {
      if (mode != 1) {
        // Any other mode throws NullPointerException.
        throw null;
      }
      LanguagePresenter presenter = ((LanguageFragment)this.target).presenter;
      if (presenter != null) {
        presenter.changeLanguage("th");
        return;
      }
      // The presenter is a late-initialized property; if it is still unset, both modes throw
      // instead of changing the language.
      Intrinsics.throwUninitializedPropertyAccessException("presenter");
      throw null;
    }
    LanguagePresenter presenter = ((LanguageFragment)this.target).presenter;
    if (presenter != null) {
      presenter.changeLanguage("en");
      return;
    }
    Intrinsics.throwUninitializedPropertyAccessException("presenter");
    throw null;
  }

  public LanguageClickListener(int mode, Object target) {
    this.mode = mode;
    this.target = target;
  }
}
