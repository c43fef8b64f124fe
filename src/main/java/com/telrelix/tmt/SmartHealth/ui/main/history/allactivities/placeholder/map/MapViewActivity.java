/*
 * Opens a route-map screen by copying eleven string extras from its launching intent, under the
 * same keys, into the arguments of a new RouteMapFragment placed in the content frame. The
 * fragment is only created on a fresh start, so after recreation the restored fragment keeps its
 * earlier arguments. Back presses go through the dispatcher and then swap in a fade-out exit
 * animation.
 */
package com.telrelix.tmt.SmartHealth.ui.main.history.allactivities.placeholder.map;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.telrelix.tmt.CDGMyMove.R;

import app.ui.base.BaseActivity;
import app.map.route.RouteMapFragment;

public final class MapViewActivity extends BaseActivity {
    @Override
    public void onBackPressed() {
        // overridePendingTransition only takes effect after the call that finishes or starts an
        // activity, so it must come after the dispatcher.
        getOnBackPressedDispatcher().onBackPressed();
        overridePendingTransition(R.anim.no_fade, R.anim.fade_out);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_map_view);

        // A missing extra reads as null and is stored in the bundle as null, because no key is
        // checked here.
        String pkID = getIntent().getStringExtra("pkID");
        String actType = getIntent().getStringExtra("actType");
        String date = getIntent().getStringExtra("date");
        String timeAct = getIntent().getStringExtra("timeAct");
        String titleColumn1 = getIntent().getStringExtra("titleColumn1");
        String totalColumn1 = getIntent().getStringExtra("totalColumn1");
        String unitColumn1 = getIntent().getStringExtra("unitColumn1");
        String totalColumn2 = getIntent().getStringExtra("totalColumn2");
        String titleColumn3 = getIntent().getStringExtra("titleColumn3");
        String totalColumn3 = getIntent().getStringExtra("totalColumn3");
        String unitColumn3 = getIntent().getStringExtra("unitColumn3");

        // Skipping this on recreation avoids stacking a second fragment on the one the system
        // restores.
        if (savedInstanceState == null) {
            Fragment presenter = new RouteMapFragment();
            Bundle args = new Bundle();
            args.putString("pkID", pkID);
            args.putString("actType", actType);
            args.putString("date", date);
            args.putString("timeAct", timeAct);
            args.putString("titleColumn1", titleColumn1);
            args.putString("totalColumn1", totalColumn1);
            args.putString("unitColumn1", unitColumn1);
            args.putString("totalColumn2", totalColumn2);
            args.putString("titleColumn3", titleColumn3);
            args.putString("totalColumn3", totalColumn3);
            args.putString("unitColumn3", unitColumn3);

            presenter.setArguments(args);
            replaceFragment(presenter, R.id.contentFrame);
        }
    }
}
