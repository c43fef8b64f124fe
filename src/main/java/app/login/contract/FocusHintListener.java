/*
 * Restyles the username field's floating hint when its focus changes. Gaining focus gives the
 * activated color and the active hint text. Losing focus gives the faded color and keeps the
 * inactive hint only while the field is empty.
 */
package app.login.contract;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.telrelix.tmt.CDGMyMove.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import app.ViewIds;

public final class FocusHintListener implements View.OnFocusChangeListener {
    private final InputLoginFragment fragment;

    public FocusHintListener(InputLoginFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onFocusChange(View view, boolean focused) {
        if (focused) {
            // Without a context, as when the fragment is not attached, the color change is skipped
            // but the hint text is still set.
            Context context = fragment.getContext();
            if (context != null) ((TextInputLayout) fragment.getViewById(ViewIds.tilUser)).setDefaultHintTextColor(
                    ColorStateList.valueOf(ContextCompat.getColor(context, R.color.color_edt_activated)));
            ((TextInputLayout) fragment.getViewById(ViewIds.tilUser))
                    .setHint(fragment.getString(R.string.hint_login_active));
        } else {
            Context context = fragment.getContext();
            if (context != null) ((TextInputLayout) fragment.getViewById(ViewIds.tilUser)).setDefaultHintTextColor(
                    ColorStateList.valueOf(ContextCompat.getColor(context, R.color.white_ffffff_40)));
            ((TextInputLayout) fragment.getViewById(ViewIds.tilUser))
                    .setHint((((TextInputEditText) fragment.getViewById(ViewIds.edtUser)).getText() == null ||
                            ((TextInputEditText) fragment.getViewById(ViewIds.edtUser)).getText().length() == 0)
                            ? fragment.getString(R.string.hint_login_unactive) : "");
        }
    }
}
