package app.ui.base;

import android.view.View;

import androidx.fragment.app.Fragment;

/**
 * The activity every screen extends: the saved language (LocaleActivity) and the fragment helpers.
 */
public abstract class BaseActivity extends LocaleActivity {

    public final void addFragment(Fragment fragment, int containerId) {
        getSupportFragmentManager().beginTransaction().add(containerId, fragment).commit();
    }

    public final void replaceFragment(Fragment fragment, int containerId) {
        getSupportFragmentManager().beginTransaction().replace(containerId, fragment).commit();
    }

    public View findCachedView(int id) {
        return findViewById(id);
    }
}
