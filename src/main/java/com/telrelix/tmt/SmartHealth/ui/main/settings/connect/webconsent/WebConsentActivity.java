/*
 * Hosts a ConsentFragment that receives the "ConsentUrl" intent extra as an argument under the
 * same key; back reports RESULT_OK and closes with a fade.
 */
package com.telrelix.tmt.SmartHealth.ui.main.settings.connect.webconsent;

import android.app.Activity;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.telrelix.tmt.CDGMyMove.R;

import app.ui.base.BaseActivity;
import e.a.a.a.a.a.a.consent.webview.ConsentFragment;

public final class WebConsentActivity extends BaseActivity {

    @Override
    public void onBackPressed() {
        setResult(Activity.RESULT_OK);
        overridePendingTransition(R.anim.no_fade, R.anim.fade_out);
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_web_view);
        Fragment fragment = new ConsentFragment();
        // A missing extra gives null, which is passed on to the fragment unchanged.
        String consentUrl = getIntent().getStringExtra("ConsentUrl");

        Bundle bundle = new Bundle();
        bundle.putString("ConsentUrl", consentUrl);

        fragment.setArguments(bundle);
        // The fragment and its bundle are built on every create but only added on a fresh start;
        // on recreation the restored fragment keeps its saved arguments and the new one is
        // dropped.
        if (savedInstanceState == null) {
            addFragment(fragment, R.id.contentFrame);
        }

    }

}
