/*
 * Hosts the login screen, adding an InputLoginFragment to the content frame only on first creation
 * so a restored fragment is not added again.
 */
package com.telrelix.tmt.SmartHealth.ui.login;

import android.os.Bundle;

import com.telrelix.tmt.CDGMyMove.R;

import app.ui.base.BaseActivity;
import app.login.contract.InputLoginFragment;

public final class InputLoginActivity extends BaseActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        if (savedInstanceState == null) {
            addFragment(new InputLoginFragment(), R.id.contentFrame);
        }
    }
}
