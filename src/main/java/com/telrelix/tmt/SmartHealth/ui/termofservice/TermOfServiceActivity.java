/*
 * Shows a TermOfServiceFragment in contentFrame, with no back handling of its own.
 */
package com.telrelix.tmt.SmartHealth.ui.termofservice;

import android.os.Bundle;

import com.telrelix.tmt.CDGMyMove.R;

import app.ui.base.BaseActivity;
import app.termsofservice.TermOfServiceFragment;

public final class TermOfServiceActivity extends BaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_term_of_service);
        // Fresh start only; on recreation the restored fragment stays and no second one is added.
        if (savedInstanceState == null) {
            addFragment(new TermOfServiceFragment(), R.id.contentFrame);
        }

    }

}
