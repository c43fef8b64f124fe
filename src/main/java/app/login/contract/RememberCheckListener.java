/*
 * Each time the checkbox changes, the current username and password texts and the new checked
 * state go to the presenter's onFormChanged, which saves the agreement flag and toggles the login
 * button.
 */
package app.login.contract;

import android.widget.CompoundButton;

import com.google.android.material.textfield.TextInputEditText;

import app.ViewIds;

public final class RememberCheckListener implements CompoundButton.OnCheckedChangeListener {
    private final InputLoginFragment fragment;

    public RememberCheckListener(InputLoginFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
        InputLoginFragment.getPresenter(fragment).onFormChanged(String.valueOf(((TextInputEditText) fragment.getViewById(ViewIds.edtUser)).getText()),
                String.valueOf(((TextInputEditText) fragment.getViewById(ViewIds.edtPass)).getText()), isChecked);
    }
}
