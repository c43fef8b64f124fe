/*
 * Wraps a required Activity together with a name and Resources that callers fill in later through
 * the public fields. Constructing it with a null activity throws at once.
 */
package app.config;

import android.app.Activity;
import android.content.res.Resources;

import kotlin.jvm.internal.Intrinsics;

public final class ActivityHolder {
    public String name;

    public Resources resources;
    public final Activity activity;


    public ActivityHolder(Activity activity) {
        if (activity == null) {
            Intrinsics.checkNotNullParameter(null, "activity");
            throw null;
        }
        this.activity = activity;
    }
}
