package app.trend.ui;

import android.widget.EditText;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

// Runs the action on the bound EditText; the argument is not used
public final class EditTextClearAction extends Lambda implements Function1 {
    public final EditText editText;
    public final Function1 action;

    /**
     * Both references are fixed here, and the same EditText goes to the action on every call.
     */
    public EditTextClearAction(EditText editText, Function1 action) {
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
