package app.myday.remote;

import com.crashlytics.android.Crashlytics;

import app.health.model.WeightRequest;

import common.util.MapKeys;

import w.r.b.c;
import w.r.c.i;

import z.b;
import z.c0;
import z.d;

/**
 * Passes each outcome of updateWeight, with its WeightRequest, to a handler that may be null. It
 * then logs failed responses and sends every Throwable to Crashlytics.
 */
public final class UpdateWeightCallback implements d<Object> {
    public final c<? super Throwable, ? super WeightRequest, w.l> failureHandler;
    public final WeightRequest request;
    public final c<? super c0<Object>, ? super WeightRequest, w.l> successHandler;

    public UpdateWeightCallback(c<? super Throwable, ? super WeightRequest, w.l> failureHandler, WeightRequest request, c<? super c0<Object>, ? super WeightRequest, w.l> successHandler) {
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
            // Handles every response, also those where response.a() is false. failureHandler sees
            // only a Throwable.
            c it = this.successHandler;
            if (it != null) {
                w.l invoke = (w.l) it.a(response, this.request);
            }
            // Runs only once the handler has returned. The logged line is "code=<response.a.d>,
            // message=<response.a.c>, url=<response.a.a_4.b_3>".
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
            // Skipped if the handler above throws.
            Crashlytics.logException(t);
        }
    }
}
