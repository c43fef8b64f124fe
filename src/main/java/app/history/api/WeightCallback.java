package app.history.api;

import com.crashlytics.android.Crashlytics;

import app.activity.response.HistoryWeightResponse;

import util.MapKeys;

import w.l;
import w.r.b.c;
import w.r.c.i;

import z.b;
import z.c0;
import z.d;

/**
 * Passes the result of a weight-history call to the caller's handlers, together with its request.
 * Either handler may be null.
 */
final class WeightCallback implements d<HistoryWeightResponse> {

    private final c<? super c0<app.activity.response.HistoryWeightResponse>, ? super app.activity.response.HistoryWeightRequest, l> successCallback;
    private final app.activity.response.HistoryWeightRequest request;
    private final c<? super java.lang.Throwable, ? super app.activity.response.HistoryWeightRequest, l> failureCallback;

    WeightCallback(
            c<? super java.lang.Throwable, ? super app.activity.response.HistoryWeightRequest, l> failureCallback,
            app.activity.response.HistoryWeightRequest request,
            c<? super c0<app.activity.response.HistoryWeightResponse>,
                    ? super app.activity.response.HistoryWeightRequest, l> successCallback) {
        this.failureCallback = failureCallback;
        this.request = request;
        this.successCallback = successCallback;
    }

    @Override
    public void a(b<HistoryWeightResponse> call, Throwable t) {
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
    public void a(b<HistoryWeightResponse> call, c0<HistoryWeightResponse> response) {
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
