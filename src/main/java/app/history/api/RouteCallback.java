package app.history.api;

import com.crashlytics.android.Crashlytics;

import app.activity.response.RouteResponse;

import util.MapKeys;

import w.l;
import w.r.b.c;
import w.r.c.i;

import z.b;
import z.c0;
import z.d;

/**
 * Passes the result of a postRoute call to the caller's handlers, together with the IdRequest.
 * Either handler may be null.
 */
final class RouteCallback implements d<RouteResponse> {

    private final c<? super c0<app.activity.response.RouteResponse>, ? super app.activity.response.IdRequest, l> successCallback;
    private final app.activity.response.IdRequest request;
    private final c<? super java.lang.Throwable, ? super app.activity.response.IdRequest, l> failureCallback;

    RouteCallback(
            c<? super Throwable, ? super app.activity.response.IdRequest, l> failureCallback,
            app.activity.response.IdRequest request,
            c<? super c0<app.activity.response.RouteResponse>, ? super app.activity.response.IdRequest, l> successCallback) {
        this.failureCallback = failureCallback;
        this.request = request;
        this.successCallback = successCallback;
    }

    @Override
    public void a(b<RouteResponse> call, Throwable t) {
        if (call != null) {
            if (t != null) {
                c callback = this.failureCallback;
                if (callback != null) {
                    l invoke = (l) callback.a(t, this.request);
                }
                Crashlytics.logException(t);
                return;
            }
            i.a("t");
            throw null;
        }
        i.a("call");
        throw null;
    }

    @Override
    public void a(b<RouteResponse> call, c0<RouteResponse> response) {
        if (call != null) {
            if (response != null) {
                c callback = this.successCallback;
                if (callback != null) {
                    l invoke = (l) callback.a(response, this.request);
                }
                if (!response.a()) {
                    MapKeys.logError("code=" + response.a.d + ", message=" + response.a.c + ", url=" + response.a.a_4.b_3);
                    return;
                }
                return;
            }
            i.a("response");
            throw null;
        }
        i.a("call");
        throw null;
    }
}
