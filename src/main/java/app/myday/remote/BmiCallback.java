package app.myday.remote;

import com.crashlytics.android.Crashlytics;

import app.health.model.BmiRequest;
import app.health.model.BmiResponse;

import common.util.MapKeys;

import w.r.b.c;
import w.r.c.i;

import z.b;
import z.c0;
import z.d;

/**
 * Forwards each outcome with its BmiRequest to a handler that may be null, then logs. Unlike the
 * inbox callbacks, failed responses and every Throwable are recorded.
 */
public final class BmiCallback implements d<BmiResponse> {
    public final c<? super Throwable, ? super BmiRequest, w.l> failureHandler;
    public final BmiRequest request;
    public final c<? super c0<BmiResponse>, ? super BmiRequest, w.l> successHandler;

    public BmiCallback(c<? super Throwable, ? super BmiRequest, w.l> failureHandler, BmiRequest request, c<? super c0<BmiResponse>, ? super BmiRequest, w.l> successHandler) {
        this.failureHandler = failureHandler;
        this.request = request;
        this.successHandler = successHandler;
    }

    @Override
    public void a(b<BmiResponse> call, c0<BmiResponse> response) {
        if (call == null) {
            i.a("call");
            throw null;
        } else if (response == null) {
            i.a("response");
            throw null;
        } else {
            // Every response reaches successHandler, including those for which response.a() is
            // false. failureHandler only sees a Throwable.
            c it = this.successHandler;
            if (it != null) {
                w.l invoke = (w.l) it.a(response, this.request);
            }
            // Runs after the handler, so a handler that throws skips this log. The line reads
            // "code=<response.a.d>, message=<response.a.c>, url=<response.a.a_4.b_3>".
            if (!response.a()) {
                MapKeys.logError(MapKeys.startLog("code=").append(response.a.d).append(", message=").append(response.a.c).append(", url=").append(response.a.a_4.b_3).toString());
            }
        }
    }

    @Override
    public void a(b<BmiResponse> call, Throwable t) {
        if (call == null) {
            i.a("call");
            throw null;
        } else if (t == null) {
            i.a("t");
            throw null;
        } else {
            c it = this.failureHandler;
            if (it != null) {
                w.l invoke = (w.l) it.a(t, this.request);
            }
            // Reported after the handler runs. If the handler throws, this report is skipped.
            Crashlytics.logException(t);
        }
    }
}
