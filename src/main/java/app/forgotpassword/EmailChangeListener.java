/*
 * Registered by the fragment through AppUtils.addTextChangedAction, it reads the current text of
 * the email field and passes it to the presenter's onEmailChanged, which enables the send button
 * for non-empty text and disables it for empty text.
 */
package app.forgotpassword;

import com.google.android.material.textfield.TextInputEditText;

import app.ViewIds;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class EmailChangeListener extends Lambda
        implements Function1 {


    public Object invoke(Object obj) {
        ForgotPasswordPresenterImpl presenter = ForgotPasswordFragment.getPresenter(fragment);
        TextInputEditText textInputEditText = (TextInputEditText) fragment.findViewCached(ViewIds.edtEmail);
        presenter.onEmailChanged(String.valueOf(textInputEditText.getText()));

        return Unit.INSTANCE;
    }


    public final ForgotPasswordFragment fragment;


    public EmailChangeListener(ForgotPasswordFragment forgotpasswordfragment) {
        super(1);
        fragment = forgotpasswordfragment;
    }
}
