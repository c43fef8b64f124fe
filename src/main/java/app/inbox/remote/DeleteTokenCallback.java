package app.inbox.remote;

import app.inbox.news.model.DeleteFcmTokenRequest;
import app.inbox.news.model.DeleteFcmTokenResponse;

import w.r.b.c;
import w.r.c.i;

import z.b;
import z.c0;
import z.d;

/**
 * Passes each outcome, together with the request it was made for, to one of two handlers. A null
 * handler means that outcome is dropped silently. Nothing is logged here.
 */
public final class DeleteTokenCallback implements d<DeleteFcmTokenResponse> {
    public final c<? super Throwable, ? super DeleteFcmTokenRequest, w.l> failureHandler;
    public final DeleteFcmTokenRequest request;
    public final c<? super c0<DeleteFcmTokenResponse>, ? super DeleteFcmTokenRequest, w.l> successHandler;

    public DeleteTokenCallback(c<? super Throwable, ? super DeleteFcmTokenRequest, w.l> failureHandler, DeleteFcmTokenRequest request, c<? super c0<DeleteFcmTokenResponse>, ? super DeleteFcmTokenRequest, w.l> successHandler) {
        this.failureHandler = failureHandler;
        this.request = request;
        this.successHandler = successHandler;
    }

    @Override
    public void a(b<DeleteFcmTokenResponse> call, Throwable t) {
        // call and t must be non-null. Otherwise throw null raises a NullPointerException and no
        // handler runs.
        if (call == null) {
            i.a("call");
            throw null;
        } else if (t == null) {
            i.a("t");
            throw null;
        } else {
            // The handler's result is cast to w.l and not used further.
            c it = this.failureHandler;
            if (it != null) {
                w.l invoke = (w.l) it.a(t, this.request);
            }
        }
    }

    @Override
    public void a(b<DeleteFcmTokenResponse> call, c0<DeleteFcmTokenResponse> response) {
        // A null response fails the same way, before successHandler is read.
        if (call == null) {
            i.a("call");
            throw null;
        } else if (response == null) {
            i.a("response");
            throw null;
        } else {
            c it = this.successHandler;
            if (it != null) {
                w.l invoke = (w.l) it.a(response, this.request);
            }
        }
    }
}
