/*
 * Runs one of four delayed exits from the splash screen, chosen by the step code given at
 * construction: 0 opens the login screen, 1 the menu, 2 the menu with a message id, and 3 language
 * selection. The fragment posts these instances after a delay. Each run looks up the fragment's
 * host activity, starts the target with a fade-in/no-fade animation pair, and finishes the host.
 * Any other step code throws when run.
 */
package app.splash;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.core.app.ActivityOptionsCompat;

import com.telrelix.tmt.CDGMyMove.R;
import com.telrelix.tmt.SmartHealth.ui.language.SelectLanguageActivity;
import com.telrelix.tmt.SmartHealth.ui.login.InputLoginActivity;
import com.telrelix.tmt.SmartHealth.ui.main.menu.MenuActivity;

public final class DelayedNavigation implements Runnable {

    /**
     * Fixed per instance. SplashFragment creates one instance for each code from 0 to 3 and reuses
     * it for every post.
     */
    public final int step;
    /**
     * Held as Object and cast to SplashFragment on each run, so a run with any other type fails
     * with a ClassCastException.
     */
    public final Object fragment;

    public DelayedNavigation(int step, Object self) {
        this.step = step;
        this.fragment = self;
    }

    @Override
    public final void run() {
        Intent i;
        Bundle options;
        Activity activity;

        switch (this.step) {
            case 0:
                activity = ((SplashFragment) this.fragment).getActivity();
                // When getActivity() returns null, the run does nothing.
                if (activity != null) {
                    Activity it = activity;
                    i = new Intent(it, InputLoginActivity.class);
                    options = ActivityOptionsCompat
                            .makeCustomAnimation(it, R.anim.fade_in, R.anim.no_fade)
                            .toBundle();
                    ((SplashFragment) this.fragment).startActivity(i, options);
                    // Finishing the host after startActivity keeps the splash activity from being
                    // returned to from the new screen.
                    activity.finish();
                }
                break;
            case 1:
                activity = ((SplashFragment) this.fragment).getActivity();
                if (activity != null) {
                    Activity it = activity;
                    i = new Intent(it, MenuActivity.class);
                    options = ActivityOptionsCompat
                            .makeCustomAnimation(it, R.anim.fade_in, R.anim.no_fade)
                            .toBundle();
                    ((SplashFragment) this.fragment).startActivity(i, options);
                    activity.finish();
                }
                break;
            case 2:
                activity = ((SplashFragment) this.fragment).getActivity();
                if (activity != null) {
                    Activity it = activity;
                    i = new Intent(it, MenuActivity.class);
                    options = ActivityOptionsCompat
                            .makeCustomAnimation(it, R.anim.fade_in, R.anim.no_fade)
                            .toBundle();

                    // Step 2 starts MenuActivity once with the fade animation. The intent
                    // carries msgId from the fragment arguments, which is null when
                    // there are none.
                    Intent ia = i;
                    Bundle args = ((SplashFragment) this.fragment).getArguments();
                    ia.putExtra("msgId", args != null ? args.getString("msgId") : null);
                    ((SplashFragment) this.fragment).startActivity(ia, options);
                    activity.finish();
                }
                break;
            case 3:
                activity = ((SplashFragment) this.fragment).getActivity();
                if (activity != null) {
                    Activity it = activity;
                    i = new Intent(it, SelectLanguageActivity.class);
                    options = ActivityOptionsCompat
                            .makeCustomAnimation(it, R.anim.fade_in, R.anim.no_fade)
                            .toBundle();
                    ((SplashFragment) this.fragment).startActivity(i, options);
                    activity.finish();
                }
                break;
            default:
                // Reached only for codes other than 0 to 3; throw null raises a
                // NullPointerException.
                throw null;
        }

    }
}
