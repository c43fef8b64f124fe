/*
 * Routes taps on the settings rows to the presenter, with one listener class serving every row.
 * SettingsFragment creates one listener per row with an index from 0 to 6. onClick picks the
 * presenter call by that index and reaches the presenter through
 * SettingsFragment.access$getPresenter$p, so a tap before onAttach throws.
 */
package app.settings;

import android.view.View;

public final class SettingsClickListener implements View.OnClickListener {
    public final int index;
    /**
     * Typed Object but cast to SettingsFragment on every click, so any other object fails with
     * ClassCastException when tapped.
     */
    public final Object fragment;

    @Override
    public void onClick(View view) {
        switch (index) {
            case 0:
                SettingsFragment.access$getPresenter$p((SettingsFragment) fragment).onProfileClick();
                return;
            case 1:
                SettingsFragment.access$getPresenter$p((SettingsFragment) fragment).onTrackersClick();
                return;
            case 2:
                SettingsFragment.access$getPresenter$p((SettingsFragment) fragment).loadFeedbackOptions();
                return;
            case 3:
                SettingsFragment.access$getPresenter$p((SettingsFragment) fragment).loadLanguages();
                return;
            case 4:
                SettingsFragment.access$getPresenter$p((SettingsFragment) fragment).onAboutClick();
                return;
            case 5:
                SettingsFragment.access$getPresenter$p((SettingsFragment) fragment).onTechnologiesClick();
                return;
            case 6:
                SettingsFragment.access$getPresenter$p((SettingsFragment) fragment).showLogoutConfirmation();
                return;
            // An index outside 0 to 6 reaches throw null, which throws NullPointerException on the
            // tap.
            default:
                throw null;
        }
    }

    public SettingsClickListener(int i, Object obj) {
        this.index = i;
        this.fragment = obj;
    }
}
