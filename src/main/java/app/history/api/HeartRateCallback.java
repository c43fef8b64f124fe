package app.history.api;

import com.crashlytics.android.Crashlytics;

import app.activity.response.HistoryHeartRateRequest;
import app.activity.response.HistoryHeartRateResponse;

import util.MapKeys;

import w.l;
import w.r.b.c;
import w.r.c.i;

import z.b;
import z.c0;
import z.d;

/**
 * Passes the result of a heart-rate-history call to the caller's handlers, together with its
 * request. Either handler may be null.
 */
final class HeartRateCallback implements d<HistoryHeartRateResponse> {

    private final c<? super c0<app.activity.response.HistoryHeartRateResponse>, ? super app.activity.response.HistoryHeartRateRequest, l> successCallback;
    private final app.activity.response.HistoryHeartRateRequest request;
    private final c<? super java.lang.Throwable, ? super app.activity.response.HistoryHeartRateRequest, l> failureCallback;

    HeartRateCallback(
            c<? super java.lang.Throwable, ? super app.activity.response.HistoryHeartRateRequest, l> failureCallback,
            HistoryHeartRateRequest request,
            c<? super c0<app.activity.response.HistoryHeartRateResponse>,
                    ? super app.activity.response.HistoryHeartRateRequest,
                    l> successCallback) {
        this.failureCallback = failureCallback;
        this.request = request;
        this.successCallback = successCallback;
    }

    @Override
    public void a(b<HistoryHeartRateResponse> call, Throwable t) {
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
    public void a(b<HistoryHeartRateResponse> call, c0<HistoryHeartRateResponse> response) {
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
