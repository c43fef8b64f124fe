package app.history.api;

import com.crashlytics.android.Crashlytics;

import app.activity.response.UserActivityResponse;

import util.MapKeys;

import w.l;
import w.r.b.c;
import w.r.c.i;

import z.b;
import z.c0;
import z.d;

/**
 * Passes the result of a postUserActivities call to the caller's handlers, together with the
 * request. Either handler may be null.
 */
final class UserActivitiesCallback implements d<UserActivityResponse> {

    private final c<? super c0<app.activity.response.UserActivityResponse>, ? super app.activity.response.UserActivityRequest, l> successCallback;
    private final app.activity.response.UserActivityRequest request;
    private final c<? super Throwable, ? super app.activity.response.UserActivityRequest, l> failureCallback;

    UserActivitiesCallback(
            c<? super java.lang.Throwable, ? super app.activity.response.UserActivityRequest, l> failureCallback,
            app.activity.response.UserActivityRequest request,
            c<? super c0<app.activity.response.UserActivityResponse>,
                    ? super app.activity.response.UserActivityRequest, l> successCallback) {
        this.failureCallback = failureCallback;
        this.request = request;
        this.successCallback = successCallback;
    }

    @Override
    public void a(b<UserActivityResponse> call, Throwable t) {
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
    public void a(b<UserActivityResponse> call, c0<UserActivityResponse> response) {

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
