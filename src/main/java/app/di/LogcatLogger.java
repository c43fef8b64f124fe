/*
 * Sends each message from OkHttp's HTTP logging interceptor to Logcat at debug level under the tag
 * SHInterceptor, prefixed with "log: ". A null message throws.
 */
package app.di;

import android.util.Log;

import okhttp3.logging.HttpLoggingInterceptor;

import kotlin.jvm.internal.Intrinsics;

public final class LogcatLogger implements HttpLoggingInterceptor.Logger {
    @Override
    public void log(String message) {
        if (message == null) {
            Intrinsics.checkNotNullParameter(null, "message");
            throw null;
        }
        Log.d("SHInterceptor", "log: " + message);
    }
}
