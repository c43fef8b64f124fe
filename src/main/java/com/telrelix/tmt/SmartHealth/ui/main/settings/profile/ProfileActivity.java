/*
 * Hosts a ProfileFragment in contentFrame; back finishes the activity and then applies a fade-out
 * transition.
 */
package com.telrelix.tmt.SmartHealth.ui.main.settings.profile;

import android.os.Bundle;

import com.telrelix.tmt.CDGMyMove.R;

import app.ui.base.BaseActivity;
import app.profile.info.ProfileFragment;

public final class ProfileActivity extends BaseActivity {

    @Override
    public void onBackPressed() {
        finish();
        overridePendingTransition(R.anim.no_fade, R.anim.fade_out);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_profile);
        // Only on a fresh start, so a restored ProfileFragment is not joined by a second one.
        if (savedInstanceState == null) {
            addFragment(new ProfileFragment(), R.id.contentFrame);
        }

    }

}
