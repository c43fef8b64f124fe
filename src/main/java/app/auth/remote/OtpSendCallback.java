package app.auth.remote;

import com.crashlytics.android.Crashlytics;

import app.auth.model.SendOtpRequest;
import app.auth.model.SendOtpResponse;

import app.util.Utils;

import w.r.b.c;
import w.r.c.i;

import z.c0;

/**
 * Forwards one OTP send outcome to the caller's handlers along with the request. A handler set to
 * null is skipped.
 */
public final class OtpSendCallback implements z.d<SendOtpResponse> {
    public final c onFailure;
    public final SendOtpRequest request;
    public final c onSuccess;

    public OtpSendCallback(c onFailure, SendOtpRequest request, c onSuccess) {
        this.onFailure = onFailure;
        this.request = request;
        this.onSuccess = onSuccess;
    }

    /**
     * The success handler receives every response, including those where response.a() is false;
     * those are logged after the handler returns.
     */
    @Override
    public void a(z.b<SendOtpResponse> call, c0<SendOtpResponse> response) {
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
     * The failure handler runs before the Crashlytics report, so a handler exception prevents the
     * report.
     */
    @Override
    public void a(z.b<SendOtpResponse> call, Throwable t) {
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
