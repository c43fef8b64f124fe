/*
 * Shows a ContactFragment in the content frame, adding it only on a fresh start so it is not
 * duplicated after recreation, and fades out on back.
 */
package com.telrelix.tmt.SmartHealth.ui.main.settings.about.contactus;

import android.os.Bundle;

import com.telrelix.tmt.CDGMyMove.R;

import app.ui.base.BaseActivity;
import app.contact.ContactFragment;

public final class ContactUsActivity extends BaseActivity {
    @Override
    public void onBackPressed() {
        getOnBackPressedDispatcher().onBackPressed();
        overridePendingTransition(R.anim.no_fade, R.anim.fade_out);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_contact_us);
        if (savedInstanceState == null) {
            replaceFragment(new ContactFragment(), R.id.contentFrame);
        }
    }
}
