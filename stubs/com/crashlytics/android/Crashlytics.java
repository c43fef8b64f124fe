/* Stand-in for the crash-reporting SDK's Crashlytics class, which can't be had here: the
 * exception is written to the log instead of a reporting service. */
package com.crashlytics.android;

import android.util.Log;

public final class Crashlytics {

    private Crashlytics() {
    }

    public static void logException(Throwable throwable) {
        Log.e("Crashlytics", "logged exception", throwable);
    }
}
