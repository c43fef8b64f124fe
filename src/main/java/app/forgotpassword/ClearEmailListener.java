/*
 * Clears the email field of the forgot-password fragment when invoked; the fragment passes it to
 * AppUtils.addClearTextButton as the clear-button action, and it returns Unit.
 */
package app.forgotpassword;

import android.text.Editable;

import com.google.android.material.textfield.TextInputEditText;

import app.ViewIds;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ClearEmailListener extends Lambda
    implements Function1
{

    public Object invoke(Object obj)
    {
        TextInputEditText textInputEditText = (TextInputEditText)fragment.findViewCached(ViewIds.edtEmail);
        Editable editable = textInputEditText.getText();
        // A null Editable leaves nothing to clear, so the call is skipped rather than failing.
        if (editable != null)
        {
            editable.clear();
        }
        return Unit.INSTANCE;
    }

    public final ForgotPasswordFragment fragment;

    public ClearEmailListener(ForgotPasswordFragment forgotpasswordfragment)
    {
        super(1);
        fragment = forgotpasswordfragment;
    }
}
