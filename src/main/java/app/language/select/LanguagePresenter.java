/*
 * Saves the chosen language and then asks the attached view to open login. The view is set
 * directly by the fragment or through the ResultCallback methods: onResult attaches it and onEmpty
 * detaches it. Any exception during saving or navigation is sent to Crashlytics instead of being
 * thrown to the caller.
 */
package app.language.select;

import com.crashlytics.android.Crashlytics;

import app.config.AppConfig;
import app.di.ComponentProvider;
import app.ui.base.ResultCallback;

import kotlin.jvm.internal.Intrinsics;

public final class LanguagePresenter implements ResultCallback {
    public LanguageView view;
    public final ComponentProvider repo;

    @Override
    public void onEmpty() {
        this.view = null;
    }

    @Override
    public void onResult(Object res) {
        // A result that is not a LanguageView fails the cast with a ClassCastException before the
        // null check runs.
        LanguageView newView = (LanguageView) res;
        if (newView == null) {
            Intrinsics.checkNotNullParameter(null, "view");
            throw null;
        }
        this.view = newView;

    }

    public LanguagePresenter(ComponentProvider repo) {
        if (repo == null) {
            Intrinsics.checkNotNullParameter(null, "repo");
            throw null;
        }
        this.repo = repo;
    }

    public final void changeLanguage(String lang) {
        if (lang == null) {
            Intrinsics.checkNotNullParameter(null, "language");
            throw null;
        } else {
            try {
                // The save happens before navigation. If it throws, openLogin is skipped and the
                // exception is only logged.
                this.repo.getAppConfigRepository().saveAppConfig(new AppConfig(lang, false, null, null, null, null, false, null, null, null, null, null, null, null, 16380));
                LanguageView vi = this.view;
                // With no view attached, the language is still saved but no navigation happens.
                if (vi != null) {
                    vi.openLogin();
                }
            } catch (Exception e) {
                Crashlytics.logException(e);
            }
        }
    }
}
