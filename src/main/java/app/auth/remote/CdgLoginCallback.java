package app.auth.remote;

import com.crashlytics.android.Crashlytics;

import app.auth.model.LoginCdgRequest;
import app.auth.model.LoginCdgResponse;

import app.util.Utils;

import w.r.b.c;
import w.r.c.i;

import z.c0;

/**
 * Forwards the result of a loginCdg call to the caller's handlers with the request. Handlers set
 * to null are ignored.
 */
public final class CdgLoginCallback implements z.d<LoginCdgResponse> {
    public final c onFailure;
    public final LoginCdgRequest request;
    public final c onSuccess;

    public CdgLoginCallback(c onFailure, LoginCdgRequest request, c onSuccess) {
        this.onFailure = onFailure;
        this.request = request;
        this.onSuccess = onSuccess;
    }

    /**
     * Non-success responses, where response.a() is false, reach the success handler too; the code,
     * message and url log line comes after it.
     */
    @Override
    public void a(z.b<LoginCdgResponse> call, c0<LoginCdgResponse> response) {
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

    /**
     * The Crashlytics report follows the failure handler, so if the handler throws, nothing is
     * reported.
     */
    @Override
    public void a(z.b<LoginCdgResponse> call, Throwable t) {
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
}
