package app.inbox.remote;

import app.inbox.news.model.NewsDetailRequest;
import app.inbox.news.model.NewsDetailResponse;

import w.r.b.c;
import w.r.c.i;

import z.b;
import z.c0;
import z.d;

/**
 * Hands the outcome of a news detail call to one of two handlers, with the NewsDetailRequest it
 * belongs to. If that handler is null, the outcome is dropped. Nothing is logged.
 */
public final class NewsDetailCallback implements d<NewsDetailResponse> {
    public final c<? super Throwable, ? super NewsDetailRequest, w.l> failureHandler;
    public final NewsDetailRequest request;
    public final c<? super c0<NewsDetailResponse>, ? super NewsDetailRequest, w.l> successHandler;

    public NewsDetailCallback(c<? super Throwable, ? super NewsDetailRequest, w.l> failureHandler, NewsDetailRequest request, c<? super c0<NewsDetailResponse>, ? super NewsDetailRequest, w.l> successHandler) {
        this.failureHandler = failureHandler;
        this.request = request;
        this.successHandler = successHandler;
    }

    @Override
    public void a(b<NewsDetailResponse> call, c0<NewsDetailResponse> response) {
        // call and response must be non-null. A null ends in throw null, a NullPointerException,
        // and no handler runs.
        if (call == null) {
            i.a("call");
            throw null;
        } else if (response == null) {
            i.a("response");
            throw null;
        } else {
            c it = this.successHandler;
            if (it != null) {
                // Every response arrives here. failureHandler only ever sees a Throwable.
                w.l invoke = (w.l) it.a(response, this.request);
            }
        }
    }

    @Override
    public void a(b<NewsDetailResponse> call, Throwable t) {
        // call and t must be non-null, checked the same way.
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
