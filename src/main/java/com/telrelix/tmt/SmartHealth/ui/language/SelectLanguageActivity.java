/*
 * Hosts the language selection screen by adding a LanguageFragment to the content frame on first
 * creation only, so the restored fragment is reused after recreation.
 */
package com.telrelix.tmt.SmartHealth.ui.language;

import android.os.Bundle;

import com.telrelix.tmt.CDGMyMove.R;

import app.ui.base.BaseActivity;
import app.language.select.LanguageFragment;

public final class SelectLanguageActivity extends BaseActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_language);
        if (savedInstanceState == null) {
            addFragment(new LanguageFragment(), R.id.contentFrame);
        }
    }
}
