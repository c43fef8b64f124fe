/*
 * Deferred task that focuses the password field and puts the cursor after its last character; the
 * fragment posts it from onViewCreated, so it runs only after that callback has returned.
 */
package app.resetpassword;

import android.text.Editable;

import com.google.android.material.textfield.TextInputEditText;

import app.ViewIds;

import kotlin.jvm.internal.Intrinsics;

public final class FocusPasswordRunnable implements Runnable {
    public final ResetPasswordFragment fragment;

    public FocusPasswordRunnable(ResetPasswordFragment resetPasswordFragment) {
        this.fragment = resetPasswordFragment;
    }

    @Override
    public final void run() {
        TextInputEditText edtPw = (TextInputEditText) this.fragment.findCachedView(ViewIds.edtPw);
        Intrinsics.checkExpressionValueIsNotNull((Object) edtPw, "edtPw");
        Editable text = edtPw.getText();
        Integer num = null;
        if (text != null) {
            num = Integer.valueOf(text.length());
        }
        // For the text "abc", num is 3 and the cursor lands after the "c"; a null Editable instead
        // ends in the NullPointerException from throwNpe, with no focus change.
        if (num != null) {
            edtPw.requestFocus();
            edtPw.setSelection(num.intValue());
        } else {
            Intrinsics.throwNpe();
            throw null;
        }
    }
}
