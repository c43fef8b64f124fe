/*
 * Hosts the main menu. On a fresh start it places a MenuFragment in the content frame and tells it
 * through "PreStartScreen" which screen launched it. If the intent carries a message id, it also
 * opens NewsDetailActivity on top. Back either leaves for the home screen or switches the bottom
 * navigation back to item 0. A session-active flag on MainApplication is set true on every
 * creation and false on destruction.
 */
package com.telrelix.tmt.SmartHealth.ui.main.menu;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.core.app.ActivityOptionsCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.telrelix.tmt.CDGMyMove.R;
import com.telrelix.tmt.SmartHealth.MainApplication;
import com.telrelix.tmt.SmartHealth.customview.BubbleNavigationLinearView;
import com.telrelix.tmt.SmartHealth.ui.main.inbox.inboxchild.inboxdetail.NewsDetailActivity;

import app.ViewIds;
import app.ui.base.BaseActivity;
import app.menu.MenuFragment;
import app.myday.MyDayParentFragment;

public final class MenuActivity extends BaseActivity {
    /**
     * Set only in onCreate on a fresh start, so after recreation it stays null and onBackPressed
     * falls back to looking up the content frame.
     */
    public Fragment currentFragment;

    @Override
    public void onBackPressed() {
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        Fragment menuFragment = supportFragmentManager.findFragmentById(R.id.menuFrame);
        // On the home tab (My Day), back sends the app to the launcher; elsewhere it returns to
        // the home tab, which selecting tab 0 shows.
        if (menuFragment instanceof MyDayParentFragment) {
            // The HOME-category intent brings up the device launcher before this activity
            // finishes.
            Intent intent = new Intent("android.intent.action.MAIN");
            intent.addCategory("android.intent.category.HOME");
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
            finish();
            getOnBackPressedDispatcher().onBackPressed();
        } else {
            // Expects the content fragment to have a view that contains the bottom navigation,
            // because the lookups and cast below depend on it.
            Fragment fragment = this.currentFragment != null ? this.currentFragment : supportFragmentManager.findFragmentById(R.id.contentFrame);
            View view = fragment.getView();
            BubbleNavigationLinearView bubbleNavigationLinearView = (BubbleNavigationLinearView) view.findViewById(ViewIds.bottomNavigation);
            bubbleNavigationLinearView.setCurrentActiveItem(0);
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_menu);
        if (bundle == null) {
            // Defaults to 0 when the extra is absent.
            int intExtra = getIntent().getIntExtra("ActivityStartByCondition", 0);
            this.currentFragment = new MenuFragment();
            Bundle bundle2 = new Bundle();
            bundle2.putInt("PreStartScreen", intExtra);
            Fragment fragment = this.currentFragment;
            fragment.setArguments(bundle2);
            Fragment fragment2 = this.currentFragment;
            replaceFragment(fragment2, R.id.contentFrame);
            // The fade-in options apply only to the detail activity started below.
            Bundle options = ActivityOptionsCompat.makeCustomAnimation(this, R.anim.fade_in, R.anim.no_fade).toBundle();
            String stringExtra = getIntent().getStringExtra("msgId");
            if (stringExtra != null) {
                Intent intent = new Intent(this, NewsDetailActivity.class);
                intent.putExtra("msgId", stringExtra);
                startActivity(intent, options);
            }
        }
        MainApplication.Companion.setSessionActive(true);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        MainApplication.Companion.setSessionActive(false);
    }
}
