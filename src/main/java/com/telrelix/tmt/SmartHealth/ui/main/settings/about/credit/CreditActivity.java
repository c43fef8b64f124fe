package com.telrelix.tmt.SmartHealth.ui.main.settings.about.credit;

import android.os.Bundle;

import com.telrelix.tmt.CDGMyMove.R;

import app.ui.base.BaseActivity;
import app.terms.TermsFragment;

public final class CreditActivity extends BaseActivity {

    @Override
    public void onBackPressed() {
        finish();
        overridePendingTransition(R.anim.no_fade, R.anim.fade_out);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_credit);
        // Only on a fresh start. On recreation the fragment manager restores the existing
        // TermsFragment, so adding it again would stack a duplicate.
        if (savedInstanceState == null) {
            addFragment(new TermsFragment(), R.id.contentFrame);
        }
    }
}
