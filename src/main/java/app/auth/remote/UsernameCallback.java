package app.auth.remote;

import com.crashlytics.android.Crashlytics;

import app.auth.model.CheckUsernameRequest;
import app.auth.model.CheckUsernameResponse;

import app.util.Utils;

import w.r.b.c;
import w.r.c.i;

import z.c0;

/**
 * Passes the outcome of one username check to the caller's handlers together with the request. A
 * null handler is skipped.
 */
public final class UsernameCallback implements z.d<CheckUsernameResponse> {
    public final c onFailure;
    public final CheckUsernameRequest request;
    public final c onSuccess;

    public UsernameCallback(c onFailure, CheckUsernameRequest request, c onSuccess) {
        this.onFailure = onFailure;
        this.request = request;
        this.onSuccess = onSuccess;
    }

    /**
     * A null call or throwable throws. The failure handler runs before the Crashlytics report, so
     * an exception from the handler skips the report.
     */
    @Override
    public void a(z.b<CheckUsernameResponse> call, Throwable t) {
        if (call == null) {
            i.a("call");
            throw null;
        } else if (t != null) {
            c callback = this.onFailure;
            if (callback != null) {
                callback.a(t, this.request);
            }
            Crashlytics.logException(t);
        } else {
            i.a("t");
            throw null;
        }
    }

    /**
     * The success handler gets every response, even when response.a() is false; such responses are
     * logged afterwards with code, message and url.
     */
    @Override
    public void a(z.b<CheckUsernameResponse> call, c0<CheckUsernameResponse> response) {
        if (call == null) {
            i.a("call");
            throw null;
        } else if (response != null) {
            c callback = this.onSuccess;
            if (callback != null) {
                callback.a(response, this.request);
            }
            if (!response.a()) {
                Utils.logMessage(Utils.newStringBuilder("code=").append(response.a.d).append(", message=").append(response.a.c).append(", url=").append(response.a.a_4.b_3).toString());
            }
        } else {
            i.a("response");
            throw null;
        }
    }
}
