package app.trend.ui;

import android.text.Editable;
import android.text.TextWatcher;

public final class CallbackTextWatcher implements TextWatcher {
    public final w.r.b.a afterChanged;
    public final w.r.b.b textChanged;

    public void afterTextChanged(Editable editable) {
        w.r.b.a callback = this.afterChanged;
        if (callback != null) {
            callback.invoke();
        }
    }

    /**
     * Left empty; only the during-change and after-change events are forwarded.
     */
    public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    /**
     * Either callback may be null, and a null one is skipped.
     */
    public CallbackTextWatcher(w.r.b.a afterChanged, w.r.b.b textChanged) {
        this.afterChanged = afterChanged;
        this.textChanged = textChanged;
    }

    public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        w.r.b.b callback = this.textChanged;
        if (callback != null) {
            // The whole current text is passed as a String.
            callback.b(String.valueOf(charSequence));
        }
    }
}
