package app.auth.remote;

import com.crashlytics.android.Crashlytics;

import app.auth.model.ResetPasswordRequest;
import app.auth.model.ResetPasswordResponse;

import app.util.Utils;

import w.r.b.c;
import w.r.c.i;

import z.c0;

/**
 * Forwards a password reset outcome to the caller's handlers with the original request, which
 * still carries the token. Null handlers are skipped.
 */
public final class ResetPasswordCallback implements z.d<ResetPasswordResponse> {
    public final c onFailure;
    public final ResetPasswordRequest request;
    public final c onSuccess;

    public ResetPasswordCallback(c onFailure, ResetPasswordRequest resetPasswordRequest, c onSuccess) {
        this.onFailure = onFailure;
        this.request = resetPasswordRequest;
        this.onSuccess = onSuccess;
    }

    /**
     * The success handler sees all responses, including those where response.a() is false; those
     * responses are then logged with code, message and url.
     */
    @Override
    public void a(z.b<ResetPasswordResponse> call, c0<ResetPasswordResponse> response) {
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
     * The failure handler is called first and Crashlytics second, so an exception in the handler
     * means no report.
     */
    @Override
    public void a(z.b<ResetPasswordResponse> call, Throwable t) {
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
