package app.myday.remote;

import com.crashlytics.android.Crashlytics;

import app.health.model.MyDayRequest;
import app.health.model.MyDayResponse;

import common.util.MapKeys;

import w.r.b.c;
import w.r.c.i;

import z.b;
import z.c0;
import z.d;

/**
 * Forwards each outcome with its MyDayRequest to a handler that may be null. It then logs failed
 * responses and reports every Throwable to Crashlytics.
 */
public final class MyDayCallback implements d<MyDayResponse> {
    public final c<? super Throwable, ? super MyDayRequest, w.l> failureHandler;
    public final MyDayRequest request;
    public final c<? super c0<MyDayResponse>, ? super MyDayRequest, w.l> successHandler;

    public MyDayCallback(c<? super Throwable, ? super MyDayRequest, w.l> failureHandler, MyDayRequest request, c<? super c0<MyDayResponse>, ? super MyDayRequest, w.l> successHandler) {
        this.failureHandler = failureHandler;
        this.request = request;
        this.successHandler = successHandler;
    }

    @Override
    public void a(b<MyDayResponse> call, c0<MyDayResponse> response) {
        if (call == null) {
            i.a("call");
            throw null;
        } else if (response == null) {
            i.a("response");
            throw null;
        } else {
            // The success handler runs for every response, even ones where response.a() is false.
            // failureHandler gets only a Throwable.
            c it = this.successHandler;
            if (it != null) {
                w.l invoke = (w.l) it.a(response, this.request);
            }
            // Comes after the handler, so a throwing handler prevents this log. Format:
            // "code=<response.a.d>, message=<response.a.c>, url=<response.a.a_4.b_3>".
            if (!response.a()) {
                MapKeys.logError(MapKeys.startLog("code=").append(response.a.d).append(", message=").append(response.a.c).append(", url=").append(response.a.a_4.b_3).toString());
            }
        }
    }

    @Override
    public void a(b<MyDayResponse> call, Throwable t) {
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
            // Only reached if the handler returns normally.
            Crashlytics.logException(t);
        }
    }
}
