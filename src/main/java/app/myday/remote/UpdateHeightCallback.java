package app.myday.remote;

import com.crashlytics.android.Crashlytics;

import app.health.model.HeightRequest;

import common.util.MapKeys;

import w.r.b.c;
import w.r.c.i;

import z.b;
import z.c0;
import z.d;

/**
 * Passes each outcome of updateHeight, with its HeightRequest, to a handler that may be null. It
 * then logs failed responses and sends every Throwable to Crashlytics.
 */
public final class UpdateHeightCallback implements d<Object> {
    public final c<? super Throwable, ? super HeightRequest, w.l> failureHandler;
    public final HeightRequest request;
    public final c<? super c0<Object>, ? super HeightRequest, w.l> successHandler;

    public UpdateHeightCallback(c<? super Throwable, ? super HeightRequest, w.l> failureHandler, HeightRequest request, c<? super c0<Object>, ? super HeightRequest, w.l> successHandler) {
        this.failureHandler = failureHandler;
        this.request = request;
        this.successHandler = successHandler;
    }

    @Override
    public void a(b<Object> call, c0<Object> response) {
        if (call == null) {
            i.a("call");
            throw null;
        } else if (response == null) {
            i.a("response");
            throw null;
        } else {
            // Receives every response, including those where response.a() is false. Only a
            // Throwable goes to failureHandler.
            c it = this.successHandler;
            if (it != null) {
                w.l invoke = (w.l) it.a(response, this.request);
            }
            // Placed after the handler, so if the handler throws, nothing is logged. Output:
            // "code=<response.a.d>, message=<response.a.c>, url=<response.a.a_4.b_3>".
            if (!response.a()) {
                MapKeys.logError(MapKeys.startLog("code=").append(response.a.d).append(", message=").append(response.a.c).append(", url=").append(response.a.a_4.b_3).toString());
            }
        }
    }

    @Override
    public void a(b<Object> call, Throwable t) {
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
            // A handler that throws stops this report from being sent.
            Crashlytics.logException(t);
        }
    }
}
