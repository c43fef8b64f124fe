package app.auth.remote;

import com.crashlytics.android.Crashlytics;

import app.auth.model.CheckOtpRequest;
import app.auth.model.CheckOtpResponse;

import app.util.Utils;

import w.r.b.c;
import w.r.c.i;

import z.c0;

/**
 * Forwards one OTP check outcome to the caller's handlers with the request. A null handler is not
 * called.
 */
public final class OtpCheckCallback implements z.d<CheckOtpResponse> {
    public final c onFailure;
    public final CheckOtpRequest request;
    public final c onSuccess;

    public OtpCheckCallback(c onFailure, CheckOtpRequest checkOtpRequest, c onSuccess) {
        this.onFailure = onFailure;
        this.request = checkOtpRequest;
        this.onSuccess = onSuccess;
    }

    /**
     * Crashlytics logs the throwable only after the failure handler returns, so an exception from
     * the handler skips it.
     */
    @Override
    public void a(z.b<CheckOtpResponse> call, Throwable t) {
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
     * Responses where response.a() is false still reach the success handler and are then logged
     * with code, message and url.
     */
    @Override
    public void a(z.b<CheckOtpResponse> call, c0<CheckOtpResponse> response) {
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
