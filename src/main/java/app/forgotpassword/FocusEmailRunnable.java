/*
 * Gives the email field keyboard focus and moves the cursor past its last character; onViewCreated
 * posts it to a Handler, so it runs on a later pass of the thread's message loop, after
 * onViewCreated has returned.
 */
package app.forgotpassword;

import android.text.Editable;
import android.widget.EditText;

import com.google.android.material.textfield.TextInputEditText;

import app.ViewIds;

public final class FocusEmailRunnable
    implements Runnable
{

    public final void run()
    {
        EditText textInputEditText = (TextInputEditText)fragment.findViewCached(ViewIds.edtEmail);
        TextInputEditText textInputEditText2 = (TextInputEditText)fragment.findViewCached(ViewIds.edtEmail);
        Editable editable = textInputEditText2.getText();
        Integer length;
        if (editable != null)
        {
            length = editable.length();
        } else
        {
            length = null;
        }
        // With no Editable there is no length to select, so a NullPointerException is thrown
        // before focus is requested.
        if (length == null)
        {
            throw new NullPointerException();
        }
        // Focus is requested and the cursor is placed at the end of the current text.
        textInputEditText.requestFocus();
        textInputEditText.setSelection(length.intValue());
    }

    public FocusEmailRunnable(ForgotPasswordFragment forgotpasswordfragment)
    {
        fragment = forgotpasswordfragment;
    }

    public final ForgotPasswordFragment fragment;
}
