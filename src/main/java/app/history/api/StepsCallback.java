package app.history.api;

import com.crashlytics.android.Crashlytics;

import app.activity.response.HistoryStepsRequest;
import app.activity.response.HistoryStepsResponse;

import util.MapKeys;

import w.l;
import w.r.b.c;
import w.r.c.i;

import z.b;
import z.c0;
import z.d;

/**
 * Passes the result of a steps-history call to the caller's handlers, together with its request.
 * Either handler may be null.
 */
final class StepsCallback implements d<HistoryStepsResponse> {

    private final c<? super Throwable, ? super HistoryStepsRequest, l> failureCallback;
    private final c<? super c0<app.activity.response.HistoryStepsResponse>, ? super app.activity.response.HistoryStepsRequest, l> successCallback;
    private final app.activity.response.HistoryStepsRequest request;


    StepsCallback(
            c<? super Throwable, ? super HistoryStepsRequest, l> failureCallback,
            app.activity.response.HistoryStepsRequest request,
            c<? super c0<app.activity.response.HistoryStepsResponse>, ? super app.activity.response.HistoryStepsRequest, l> successCallback) {
        this.failureCallback = failureCallback;
        this.request = request;
        this.successCallback = successCallback;
    }

    @Override
    public void a(b<HistoryStepsResponse> call, Throwable t) {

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
    public void a(b<HistoryStepsResponse> call, c0<HistoryStepsResponse> response) {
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
