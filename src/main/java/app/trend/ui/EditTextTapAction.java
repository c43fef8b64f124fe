package app.trend.ui;

import android.widget.EditText;

// Runs the action on the bound EditText; the argument is not used
public final class EditTextTapAction extends w.r.c.j implements w.r.b.b {
    public final EditText editText;
    public final w.r.b.b action;

    /**
     * The EditText and action are bound once, and every call reuses this EditText.
     */
    public EditTextTapAction(EditText editText, w.r.b.b action) {
        super(1);
        this.editText = editText;
        this.action = action;
    }

    @Override
    public Object b(Object obj) {
        this.action.b(this.editText);
        return w.l.a;
    }
}
