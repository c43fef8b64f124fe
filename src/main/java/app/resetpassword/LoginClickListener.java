/*
 * Click handler for the login button that reads both password fields when clicked and passes them
 * to the presenter's submitNewPassword. The uid, token and username sent with them were fixed when
 * onViewCreated built the listener, so every click resends the same three values.
 */
package app.resetpassword;

import android.view.View;

import com.google.android.material.textfield.TextInputEditText;

import app.ViewIds;

import kotlin.jvm.internal.Intrinsics;

public final class LoginClickListener implements View.OnClickListener {
    public final ResetPasswordFragment fragment;
    public final String uid;
    public final String token;
    public final String username;

    public LoginClickListener(ResetPasswordFragment resetPasswordFragment, String uid, String token, String username) {
        this.fragment = resetPasswordFragment;
        this.uid = uid;
        this.token = token;
        this.username = username;
    }

    @Override
    public final void onClick(View view) {
        ResetPasswordPresenter presenter = ResetPasswordFragment.getPresenter(fragment);
        String uid = this.uid;
        String token = this.token;
        String username = this.username;
        // findCachedView returns null only while the fragment has no view, and
        // checkExpressionValueIsNotNull throws in that case.
        TextInputEditText edtPw = (TextInputEditText) fragment.findCachedView(ViewIds.edtPw);
        Intrinsics.checkExpressionValueIsNotNull((Object) edtPw, "edtPw");
        // String.valueOf turns a null Editable into the text "null" rather than failing, so the
        // presenter's non-null parameter checks never fire from this call.
        String newPw = String.valueOf(edtPw.getText());
        TextInputEditText edtConPw = (TextInputEditText) fragment.findCachedView(ViewIds.edtConPw);
        Intrinsics.checkExpressionValueIsNotNull((Object) edtConPw, "edtConPw");
        presenter.submitNewPassword(uid, token, username, newPw, String.valueOf(edtConPw.getText()));
    }
}
