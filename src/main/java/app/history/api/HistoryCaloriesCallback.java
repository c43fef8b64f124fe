package app.history.api;

import com.crashlytics.android.Crashlytics;

import app.activity.response.HistoryCaloriesRequest;
import app.activity.response.HistoryCaloriesResponse;

import util.MapKeys;

import w.l;
import w.r.b.c;
import w.r.c.i;

import z.b;
import z.c0;
import z.d;

/**
 * Passes the result of a calories-history call to the caller's handlers, together with the request
 * it was built for. Either handler may be null.
 */
final class HistoryCaloriesCallback implements d<HistoryCaloriesResponse> {

    private final c<? super c0<app.activity.response.HistoryCaloriesResponse>, ? super app.activity.response.HistoryCaloriesRequest, l> successCallback;
    private final app.activity.response.HistoryCaloriesRequest request;
    private final c<? super java.lang.Throwable, ? super app.activity.response.HistoryCaloriesRequest, l> failureCallback;

    HistoryCaloriesCallback(
            c<? super java.lang.Throwable,
                    ? super app.activity.response.HistoryCaloriesRequest, l> failureCallback,
            HistoryCaloriesRequest request,
            c<? super c0<app.activity.response.HistoryCaloriesResponse>,
                    ? super app.activity.response.HistoryCaloriesRequest,
                    l> successCallback) {
        this.failureCallback = failureCallback;
        this.request = request;
        this.successCallback = successCallback;
    }

    @Override
    public void a(b<HistoryCaloriesResponse> call, Throwable t) {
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
    public void a(b<HistoryCaloriesResponse> call, c0<HistoryCaloriesResponse> response) {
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
