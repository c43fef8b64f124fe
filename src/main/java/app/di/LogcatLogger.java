package app.di;

import android.util.Log;

import w.r.c.i;

/**
 * Writes each message to logcat at debug level under "SHInterceptor". A null message throws.
 */
public final class LogcatLogger implements x.n0.a.b {
    @Override
    public void a(String message) {
        if (message == null) {
            i.a("message");
            throw null;
        }
        Log.d("SHInterceptor", "log: " + message);
    }
}
