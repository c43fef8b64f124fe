/*
 * Adapts Android's TextWatcher to two optional Kotlin callbacks. One runs with no arguments after
 * each edit, the other receives the current text on every change, and the before-change hook does
 * nothing.
 */
package app.trend.ui;

import android.text.Editable;
import android.text.TextWatcher;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class CallbackTextWatcher implements TextWatcher {
    public final Function0 afterChanged;
    public final Function1 textChanged;

    public void afterTextChanged(Editable editable) {
        Function0 callback = this.afterChanged;
        if (callback != null) {
            callback.invoke();
        }
    }

    public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    public CallbackTextWatcher(Function0 afterChanged, Function1 textChanged) {
        this.afterChanged = afterChanged;
        this.textChanged = textChanged;
    }

    /**
     * A null callback is skipped. The whole current text is passed as a String, not just the
     * changed range.
     */
    public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        Function1 callback = this.textChanged;
        if (callback != null) {
            callback.invoke(String.valueOf(charSequence));
        }
    }
}
