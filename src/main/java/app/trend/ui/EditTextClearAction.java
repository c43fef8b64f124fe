package app.trend.ui;

import android.widget.EditText;

// Runs the action on the bound EditText; the argument is not used
public final class EditTextClearAction extends w.r.c.j implements w.r.b.b {
    public final EditText editText;
    public final w.r.b.b action;

    /**
     * Both references are fixed here, and the same EditText goes to the action on every call.
     */
    public EditTextClearAction(EditText editText, w.r.b.b action) {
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
