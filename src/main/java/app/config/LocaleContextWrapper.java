/*
 * Builds a Context whose resources use a chosen Locale and wraps it in this class. On most API
 * levels it derives a new configuration context; on one level it changes the existing Resources in
 * place instead. Both arguments must be non-null, or the call throws before any change.
 */
package app.config;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.os.LocaleList;
import android.util.Log;

import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;

public final class LocaleContextWrapper extends ContextWrapper {

    public LocaleContextWrapper(Context base) {
        super(base);
        if (base == null) {
            Intrinsics.checkNotNullParameter(null, "base");
            throw null;
        }
    }

    public static final LocaleContextWrapper wrap(Context context, Locale newLocale) {
        if (context == null) {
            Intrinsics.checkNotNullParameter(null, "context");
            throw null;
        }

        if (newLocale == null) {
            Intrinsics.checkNotNullParameter(null, "newLocale");
            throw null;
        }

        Context c = context;
        Resources res = context.getResources();
        Intrinsics.checkExpressionValueIsNotNull((Object) res, "res");
        Configuration configuration = res.getConfiguration();
        int sdkInt = Build.VERSION.SDK_INT;

        // On API 26 and up, LocaleList.setDefault also changes the process-wide default locale
        // list, so locale lookups outside this context see newLocale too.
        if (sdkInt >= 26) {
            configuration.setLocale(newLocale);

            LocaleList localeList = new LocaleList(new Locale[]{newLocale});
            LocaleList.setDefault(localeList);
            configuration.setLocales(localeList);

            c = context.createConfigurationContext(configuration);
            Intrinsics.checkExpressionValueIsNotNull(c, "c.createConfigurationContext(configuration)");
        } else if (24 >= sdkInt) {

            // The test is 24 >= sdkInt, so this branch covers API 24 and below. Only the
            // configuration changes, not the process default.
            configuration.setLocale(newLocale);
            c = context.createConfigurationContext(configuration);
            Intrinsics.checkExpressionValueIsNotNull(c, "c.createConfigurationContext(configuration)");
        } else {

            // Only API 25 reaches here. The original Resources are updated in place and c stays
            // the original context, so the returned wrapper wraps it unchanged.
            configuration.locale = newLocale;
            res.updateConfiguration(configuration, res.getDisplayMetrics());
        }

        Log.d("LocaleContextWrapper", "wrap: ");
        return new LocaleContextWrapper(c);
    }

}
