package app.inbox.remote;

import app.inbox.news.model.NewsRequest;
import app.inbox.news.model.NewsResponse;

import w.r.b.c;
import w.r.c.i;

import z.b;
import z.c0;
import z.d;

/**
 * Routes the outcome of a news call to the matching handler along with the original NewsRequest. A
 * handler left null simply ignores that outcome. No logging happens here.
 */
public final class NewsCallback implements d<NewsResponse> {
    public final c<? super Throwable, ? super NewsRequest, w.l> failureHandler;
    public final NewsRequest request;
    public final c<? super c0<NewsResponse>, ? super NewsRequest, w.l> successHandler;

    public NewsCallback(c<? super Throwable, ? super NewsRequest, w.l> failureHandler, NewsRequest request, c<? super c0<NewsResponse>, ? super NewsRequest, w.l> successHandler) {
        this.failureHandler = failureHandler;
        this.request = request;
        this.successHandler = successHandler;
    }

    @Override
    public void a(b<NewsResponse> call, c0<NewsResponse> response) {
        // call and response must be non-null. throw null turns either into a NullPointerException
        // before any handler runs.
        if (call == null) {
            i.a("call");
            throw null;
        } else if (response == null) {
            i.a("response");
            throw null;
        } else {
            c it = this.successHandler;
            if (it != null) {
                // Only a Throwable reaches failureHandler. Every response, whatever its content,
                // goes here.
                w.l invoke = (w.l) it.a(response, this.request);
            }
        }
    }

    @Override
    public void a(b<NewsResponse> call, Throwable t) {
        if (call == null) {
            i.a("call");
            throw null;
        } else if (t == null) {
            i.a("t");
            throw null;
        } else {
            // The handler's return value is cast to w.l and discarded.
            c it = this.failureHandler;
            if (it != null) {
                w.l invoke = (w.l) it.a(t, this.request);
            }
        }
    }
}
