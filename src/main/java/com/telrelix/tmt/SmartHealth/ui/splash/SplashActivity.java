/*
 * Forwards the "msgId" intent extra to a new SplashFragment shown in splashFrame.
 */
package com.telrelix.tmt.SmartHealth.ui.splash;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.telrelix.tmt.CDGMyMove.R;

import app.ui.base.BaseActivity;
import app.splash.SplashFragment;

public final class SplashActivity extends BaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_splash);
        if (savedInstanceState == null) {
            // Read only on a fresh start, since recreation restores the fragment with its saved
            // arguments. The extra is optional: a missing one puts null into the arguments with no
            // check.
            String messageId = getIntent().getStringExtra("msgId");
            Fragment fragment = new SplashFragment();
            Bundle arguments = new Bundle();
            arguments.putString("msgId", messageId);
            fragment.setArguments(arguments);
            addFragment(fragment, R.id.splashFrame);
        }

    }

}
