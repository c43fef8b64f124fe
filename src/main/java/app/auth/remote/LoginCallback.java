package app.auth.remote;

import com.crashlytics.android.Crashlytics;

import app.auth.model.LoginRequest;
import app.auth.model.LoginResponse;

import app.util.Utils;

import w.r.b.c;
import w.r.c.i;

import z.c0;

/**
 * Forwards one login result to the caller's handlers along with the login request. Either handler
 * may be null and is then skipped.
 */
public final class LoginCallback implements z.d<LoginResponse> {
    public final LoginRequest loginData;
    public final c onFailure;
    public final c onSuccess;

    public LoginCallback(c onFailure, LoginRequest loginRequest, c onSuccess) {
        this.onFailure = onFailure;
        this.loginData = loginRequest;
        this.onSuccess = onSuccess;
    }

    /**
     * The handler is called before Crashlytics logs the throwable, so a handler that throws
     * prevents the log entry.
     */
    @Override
    public void a(z.b<LoginResponse> call, Throwable t) {
        if (call == null) {
            i.a("call");
            throw null;
        } else if (t != null) {
            c callback = this.onFailure;
            if (callback != null) {
                callback.a(t, this.loginData);
            }
            Crashlytics.logException(t);
        } else {
            i.a("t");
            throw null;
        }
    }

    /**
     * Responses where response.a() is false still go to the success handler first, and only then
     * are logged with code, message and url.
     */
    @Override
    public void a(z.b<LoginResponse> call, c0<LoginResponse> response) {
        if (call == null) {
            i.a("call");
            throw null;
        } else if (response != null) {
            c callback = this.onSuccess;
            if (callback != null) {
                callback.a(response, this.loginData);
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
