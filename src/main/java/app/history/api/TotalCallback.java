package app.history.api;

import com.crashlytics.android.Crashlytics;

import app.activity.response.TrendHistoryResponse;

import util.MapKeys;

import w.l;
import w.r.b.c;
import w.r.c.i;

import z.b;
import z.c0;
import z.d;

/**
 * Passes the result of a postTotal call to the caller's handlers, together with the
 * TrendHistoryRequest. Either handler may be null.
 */
final class TotalCallback implements d<TrendHistoryResponse> {
    
    private final c<? super c0<app.activity.response.TrendHistoryResponse>, ? super app.activity.response.TrendHistoryRequest, l> successCallback;
    private final app.activity.response.TrendHistoryRequest request;
    private final c<? super java.lang.Throwable, ? super app.activity.response.TrendHistoryRequest, l> failureCallback;

    TotalCallback(
            c<? super Throwable, ? super app.activity.response.TrendHistoryRequest, l> failureCallback,
            app.activity.response.TrendHistoryRequest request,
            c<? super c0<app.activity.response.TrendHistoryResponse>,
                    ? super app.activity.response.TrendHistoryRequest,
                    l> successCallback) {
        this.failureCallback = failureCallback;
        this.request = request;
        this.successCallback = successCallback;
    }

    @Override
    public void a(b<TrendHistoryResponse> call, Throwable t) {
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
    public void a(b<TrendHistoryResponse> call, c0<TrendHistoryResponse> response) {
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
