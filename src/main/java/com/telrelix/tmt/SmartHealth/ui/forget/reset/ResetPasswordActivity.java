/*
 * Shows the reset-password screen. The UID, ResetPasswordToken and Username extras of the starting
 * intent are copied under the same keys into the arguments of a ResetPasswordFragment placed in
 * the content frame.
 */
package com.telrelix.tmt.SmartHealth.ui.forget.reset;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.telrelix.tmt.CDGMyMove.R;

import app.ui.base.BaseActivity;
import app.resetpassword.ResetPasswordFragment;

public final class ResetPasswordActivity extends BaseActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reset_password);
        String uid = getIntent().getStringExtra("UID");
        String resetPasswordToken = getIntent().getStringExtra("ResetPasswordToken");
        String username = getIntent().getStringExtra("Username");
        // This is skipped when state is restored, because the fragment manager recreates the
        // fragment and its arguments itself. A missing extra arrives as a null argument.
        if (savedInstanceState == null) {
            Fragment fragment = new ResetPasswordFragment();
            Bundle arguments = new Bundle();
            arguments.putString("UID", uid);
            arguments.putString("ResetPasswordToken", resetPasswordToken);
            arguments.putString("Username", username);
            fragment.setArguments(arguments);
            addFragment(fragment, R.id.contentFrame);
        }
    }
}
