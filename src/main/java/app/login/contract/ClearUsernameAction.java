/*
 * Empties the username field when it runs as the clear-button action on that field. It ignores its
 * EditText argument, looks the field up through the fragment's view cache, and skips clearing when
 * the text is null.
 */
package app.login.contract;

import android.text.Editable;
import android.widget.EditText;

import com.google.android.material.textfield.TextInputEditText;

import app.ViewIds;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ClearUsernameAction implements Function1<EditText, Unit> {
    public final InputLoginFragment fragment;

    public ClearUsernameAction(InputLoginFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public Unit invoke(EditText editText) {
        TextInputEditText edtUser = (TextInputEditText) fragment.getViewById(ViewIds.edtUser);
        Editable text = edtUser.getText();
        if (text != null) {
            text.clear();
        }
        return Unit.INSTANCE;
    }
}
