/*
 * Shows one inbox message by passing the "msgId" intent extra to a DetailFragment in the content
 * frame, with a fade-out animation whenever the screen closes.
 */
package com.telrelix.tmt.SmartHealth.ui.main.inbox.inboxchild.inboxdetail;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.telrelix.tmt.CDGMyMove.R;

import app.ui.base.BaseActivity;
import app.inbox.detail.DetailFragment;

public final class NewsDetailActivity extends BaseActivity {
    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(R.anim.no_fade, R.anim.fade_out);
    }

    @Override
    public void onBackPressed() {
        getOnBackPressedDispatcher().onBackPressed();
        overridePendingTransition(R.anim.no_fade, R.anim.fade_out);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_inbox_detail);

        Intent intent = getIntent();
        // Stays null when there is no intent or no extra, and the fragment then gets a null id.
        String msgID = null;
        if (intent != null) {
            msgID = intent.getStringExtra("msgId");
        }

        // There is no savedInstanceState check, so a new fragment is placed on every creation,
        // including recreation.
        Fragment presenter = new DetailFragment();
        Bundle args = new Bundle();
        args.putString("msgId", msgID);
        presenter.setArguments(args);

        replaceFragment(presenter, R.id.contentFrame);
    }
}
