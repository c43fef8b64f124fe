/*
 * Shows the OTP entry screen by placing an OtpFragment in the content frame. The Email and
 * Username extras of the starting intent are passed to it as fragment arguments under the same
 * keys.
 */
package com.telrelix.tmt.SmartHealth.ui.forget.otp;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.telrelix.tmt.CDGMyMove.R;

import app.ui.base.BaseActivity;
import app.auth.otp.OtpFragment;

public final class InputOtpActivity extends BaseActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_input_otp);
        String email = getIntent().getStringExtra("Email");
        String username = getIntent().getStringExtra("Username");
        // This runs only on first creation. After recreation the fragment manager restores the
        // fragment with its arguments, so it is not added again.
        if (savedInstanceState == null) {
            Fragment fragment = new OtpFragment();
            Bundle arguments = new Bundle();
            arguments.putString("Email", email);
            arguments.putString("Username", username);
            fragment.setArguments(arguments);
            addFragment(fragment, R.id.contentFrame);
        }
    }
}
