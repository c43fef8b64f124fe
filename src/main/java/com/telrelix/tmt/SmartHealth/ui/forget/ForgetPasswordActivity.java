/*
 * Shows the password-reset screen: inflates its layout and, on first creation only, adds a new
 * ForgotPasswordFragment to the content frame, with the "Username" extra copied into the
 * fragment's arguments (stored as null when the extra is absent).
 */
package com.telrelix.tmt.SmartHealth.ui.forget;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.telrelix.tmt.CDGMyMove.R;

import app.forgotpassword.ForgotPasswordFragment;
import app.ui.base.BaseActivity;

/**
 * Hosts ForgotPasswordFragment, passing on the Username extra it was started with.
 */
public final class ForgetPasswordActivity extends BaseActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forget_password);
        // After recreation the fragment manager restores the fragment it already holds, so adding
        // one here again would stack a second copy.
        if (savedInstanceState == null) {
            Fragment fragment = new ForgotPasswordFragment();
            Bundle arguments = new Bundle();
            arguments.putString("Username", getIntent().getStringExtra("Username"));
            fragment.setArguments(arguments);
            addFragment(fragment, R.id.contentFrame);
        }
    }
}
