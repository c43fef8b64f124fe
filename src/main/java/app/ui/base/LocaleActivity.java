/*
 * Applies a stored language setting to the activity. attachBaseContext reads the app config,
 * records the language on a per-activity holder and, when one is set, attaches a base context
 * wrapped with that Locale. getApplicationContext and getResources later read the same holder, so
 * attachBaseContext must run before them. Below Android O both also return locale-adjusted
 * objects, and getResources builds one Resources instance on its first call and caches it on the
 * holder.
 */
package app.ui.base;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.util.DisplayMetrics;

import androidx.appcompat.app.AppCompatActivity;

import app.config.ActivityHolder;
import app.config.AppConfig;
import app.config.AppConfigPrefs;
import app.config.LocaleContextWrapper;

import java.util.Locale;

public abstract class LocaleActivity extends AppCompatActivity {

    public ActivityHolder localeManager;

    @Override
    public void attachBaseContext(Context newBase) {

        if (newBase == null) {
            throw new NullPointerException("newBase");
        }
        // The holder is assigned before super.attachBaseContext runs, so any later override call
        // finds localeManager set; a call before this point would throw NullPointerException on
        // localeManager.name.
        ActivityHolder holder = localeManager = new ActivityHolder(this);
        AppConfig appConfig = new AppConfigPrefs(newBase).loadAppConfig();
        // A null config or a null language leaves name null; then the plain newBase is attached
        // and both overrides below return the framework objects unchanged.
        String language = appConfig != null ? appConfig.language : null;
        holder.name = language;
        super.attachBaseContext(language != null ? LocaleContextWrapper.wrap(newBase, new Locale(language)) : newBase);
    }

    @Override
    public Context getApplicationContext() {
        Context context = super.getApplicationContext();
        String language = localeManager.name;
        // On O and above the application context is returned unwrapped.
        return language != null && Build.VERSION.SDK_INT < Build.VERSION_CODES.O ? LocaleContextWrapper.wrap(context, new Locale(language)) : context;
    }

    @Override
    public Resources getResources() {
        Resources resources = super.getResources();
        String language = localeManager.name;
        if (language != null) {
            Locale locale = new Locale(language);
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
                Resources resources1 = localeManager.resources;
                // Built once and reused for the life of this activity instance, so a later change
                // to name is not picked up by getResources.
                if (resources1 == null) {
                    Configuration configuration = resources.getConfiguration();
                    configuration.locale = locale;
                    DisplayMetrics displayMetrics = resources.getDisplayMetrics();
                    resources1 = new Resources(localeManager.activity.getAssets(), displayMetrics, configuration);
                    localeManager.resources = resources1;
                }
                return resources1;
            }
        }
        return resources;

    }
}
