package app.trend.ui;

import android.widget.EditText;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

// Runs the action on the bound EditText; the argument is not used
public final class EditTextTapAction extends Lambda implements Function1 {
    public final EditText editText;
    public final Function1 action;

    /**
     * The EditText and action are bound once, and every call reuses this EditText.
     */
    public EditTextTapAction(EditText editText, Function1 action) {
        super(1);
        this.editText = editText;
        this.action = action;
    }

    @Override
    public Object invoke(Object obj) {
        this.action.invoke(this.editText);
        return Unit.INSTANCE;
    }
}
