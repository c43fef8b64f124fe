package app.inbox.remote;

import app.inbox.news.model.UpdateFcmTokenRequest;

import w.r.b.c;
import w.r.c.i;

import z.b;
import z.c0;
import z.d;

/**
 * Callback for updateToken. Its body type is Object. Each outcome is forwarded with the
 * UpdateFcmTokenRequest to a handler that may be null, in which case it is dropped. Nothing is
 * logged.
 */
public final class UpdateTokenCallback implements d<Object> {
    public final c<? super Throwable, ? super UpdateFcmTokenRequest, w.l> failureHandler;
    public final UpdateFcmTokenRequest request;
    public final c<? super c0<Object>, ? super UpdateFcmTokenRequest, w.l> successHandler;

    public UpdateTokenCallback(c<? super Throwable, ? super UpdateFcmTokenRequest, w.l> failureHandler,
                               UpdateFcmTokenRequest request,
                               c<? super c0<Object>, ? super UpdateFcmTokenRequest, w.l> successHandler) {
        this.failureHandler = failureHandler;
        this.request = request;
        this.successHandler = successHandler;
    }

    @Override
    public void a(b<Object> call, c0<Object> response) {
        // call and response must be non-null. throw null raises a NullPointerException before
        // successHandler is read.
        if (call == null) {
            i.a("call");
            throw null;
        } else if (response == null) {
            i.a("response");
            throw null;
        } else {
            c it = this.successHandler;
            if (it != null) {
                // The cast to w.l only type-checks the handler's result. The value is unused.
                w.l invoke = (w.l) it.a(response, this.request);
            }
        }
    }

    @Override
    public void a(b<Object> call, Throwable t) {
        // A null call or t fails the same way, before failureHandler runs.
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
        }
    }
}
