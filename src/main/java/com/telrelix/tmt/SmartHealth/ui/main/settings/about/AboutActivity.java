/*
 * Shows an AboutFragment in the content frame, adding it only on a fresh start so the system's
 * restored copy is not duplicated, and fades out on back.
 */
package com.telrelix.tmt.SmartHealth.ui.main.settings.about;

import android.os.Bundle;

import com.telrelix.tmt.CDGMyMove.R;

import app.ui.base.BaseActivity;
import app.health.mobile.core.ui.screens.settings.about.AboutFragment;

public final class AboutActivity extends BaseActivity {
    @Override
    public void onBackPressed() {
        getOnBackPressedDispatcher().onBackPressed();
        overridePendingTransition(R.anim.no_fade, R.anim.fade_out);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about);
        if (savedInstanceState == null) {
            replaceFragment(new AboutFragment(), R.id.contentFrame);
        }
    }
}
