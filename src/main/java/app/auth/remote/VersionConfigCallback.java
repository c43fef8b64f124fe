package app.auth.remote;

import com.crashlytics.android.Crashlytics;

import app.auth.model.VersionConfigResponse;

import w.r.b.b;
import w.r.c.i;

import z.c0;

/**
 * Unlike the other callbacks, this one holds no request, and its handlers take a single argument.
 */
public final class VersionConfigCallback implements z.d<VersionConfigResponse> {
    public final b onFailure;
    public final b onSuccess;

    public VersionConfigCallback(b onFailure, b onSuccess) {
        this.onFailure = onFailure;
        this.onSuccess = onSuccess;
    }

    /**
     * The failure handler runs before the Crashlytics report; a throwing handler skips the report.
     */
    @Override
    public void a(z.b<VersionConfigResponse> call, Throwable t) {
        if (call == null) {
            i.a("call");
            throw null;
        } else if (t != null) {
            b callback = this.onFailure;
            if (callback != null) {
                callback.b(t);
            }
            Crashlytics.logException(t);
        } else {
            i.a("t");
            throw null;
        }
    }

    /**
     * Every response goes to the success handler, and responses where response.a() is false are
     * not logged here.
     */
    @Override
    public void a(z.b<VersionConfigResponse> call, c0<VersionConfigResponse> response) {
        if (call == null) {
            i.a("call");
            throw null;
        } else if (response != null) {
            b callback = this.onSuccess;
            if (callback != null) {
                callback.b(response);
            }
        } else {
            i.a("response");
            throw null;
        }
    }
}
