/*
 * Hosts a JalreVexFragment in contentFrame; back reports RESULT_OK to the caller and then closes
 * with a fade-out transition.
 */
package com.telrelix.tmt.SmartHealth.ui.main.settings.connect;

import android.app.Activity;
import android.os.Bundle;

import com.telrelix.tmt.CDGMyMove.R;

import app.ui.base.BaseActivity;
import app.jalrevex.JalreVexFragment;

public final class JalreVexActivity extends BaseActivity {

    @Override
    public void onBackPressed() {
        // The result is set before finish so that it is the one delivered to the caller.
        setResult(Activity.RESULT_OK);
        finish();
        overridePendingTransition(R.anim.no_fade, R.anim.fade_out);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_connect_trackers);
        // Skipped on recreation, when the fragment manager restores the fragment already shown.
        if (savedInstanceState == null) {
            addFragment(new JalreVexFragment(), R.id.contentFrame);
        }

    }

}
