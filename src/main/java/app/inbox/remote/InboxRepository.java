package app.inbox.remote;

import app.inbox.news.model.DeleteFcmTokenRequest;
import app.inbox.news.model.DeleteFcmTokenResponse;
import app.inbox.news.model.NewsDetailRequest;
import app.inbox.news.model.NewsDetailResponse;
import app.inbox.news.model.NewsRequest;
import app.inbox.news.model.NewsResponse;
import app.inbox.news.model.UpdateFcmTokenRequest;

import app.util2.AppUtils;

import common.util.MapKeys;

import w.r.b.c;
import w.r.c.i;

import z.b;
import z.c0;
import z.d0;
import z.h0;
import z.j0.a;
import z.j0.h;
import z.j0.m;

/**
 * Builds its own InboxService in the constructor. Each method checks its arguments, attaches a
 * callback that carries the request, and returns the call to the caller.
 */
public final class InboxRepository implements InboxApi {
    public final InboxService service;

    /**
     * Each instance gets a new d0.b and its own AppUtils.buildHttpClient() result, so nothing
     * built here is shared with MyDayRepository.
     */
    public InboxRepository() {
        d0.b retrofit = new d0.b();
        retrofit.a("https://service.example");
        z.i0.a.a converterFactory = z.i0.a.a.a();
        h0.a(converterFactory, "factory == null");
        retrofit.d.add(converterFactory);
        retrofit.a(AppUtils.buildHttpClient());
        // The cast below throws ClassCastException if this result is not an InboxService.
        Object service = retrofit.a().a(InboxService.class);
        i.a(service, "retrofit.create(InboxService::class.java)");
        this.service = (InboxService) service;
    }

    /**
     * token and request must be non-null. A null one ends in throw null, a NullPointerException,
     * before any call is made.
     */
    @Override
    public b<Object> updateToken(String token, UpdateFcmTokenRequest request,
                                 c<? super Throwable, ? super UpdateFcmTokenRequest, w.l> onFailure,
                                 c<? super c0<Object>, ? super UpdateFcmTokenRequest, w.l> onResponse) {
        if (token == null) {
            i.a("token");
            throw null;
        }
        if (request == null) {
            i.a("request");
            throw null;
        }
        // MapKeys.withPrefix builds the Authorization value from "Bearer " and token.
        String authorization = MapKeys.withPrefix("Bearer ", token);
        b<Object> call = service.updateToken(authorization, request);
        // The callback keeps this request so both handlers get it back with the outcome. Either
        // handler may be null.
        call.a(new UpdateTokenCallback(onFailure, request, onResponse));
        return call;
    }

    @Override
    public b<DeleteFcmTokenResponse> deleteToken(DeleteFcmTokenRequest request,
                                                 c<? super Throwable, ? super DeleteFcmTokenRequest, w.l> onFailure,
                                                 c<? super c0<DeleteFcmTokenResponse>, ? super DeleteFcmTokenRequest, w.l> onResponse) {
        // deleteToken takes no token, and no Authorization value is passed, only the request.
        if (request == null) {
            i.a("request");
            throw null;
        }
        b<DeleteFcmTokenResponse> call = service.deleteToken(request);
        call.a(new DeleteTokenCallback(onFailure, request, onResponse));
        return call;
    }

    @Override
    public b<NewsResponse> news(String token, NewsRequest request,
                                c<? super Throwable, ? super NewsRequest, w.l> onFailure,
                                c<? super c0<NewsResponse>, ? super NewsRequest, w.l> onResponse) {
        if (token == null) {
            i.a("token");
            throw null;
        }
        if (request == null) {
            i.a("request");
            throw null;
        }
        String authorization = MapKeys.withPrefix("Bearer ", token);
        b<NewsResponse> call = service.news(authorization, request);
        call.a(new NewsCallback(onFailure, request, onResponse));
        return call;
    }

    @Override
    public b<NewsDetailResponse> newsDetail(String token, NewsDetailRequest request,
                                            c<? super Throwable, ? super NewsDetailRequest, w.l> onFailure,
                                            c<? super c0<NewsDetailResponse>, ? super NewsDetailRequest, w.l> onResponse) {
        if (token == null) {
            i.a("token");
            throw null;
        }
        if (request == null) {
            i.a("request");
            throw null;
        }
        String authorization = MapKeys.withPrefix("Bearer ", token);
        b<NewsDetailResponse> call = service.newsDetail(authorization, request);
        call.a(new NewsDetailCallback(onFailure, request, onResponse));
        return call;
    }

    /**
     * All methods except deleteToken take an Authorization argument.
     */
    public interface InboxService {
        @m("mymove_2/inbox/updateToken")
        b<Object> updateToken(@h("Authorization") String token, @a UpdateFcmTokenRequest request);

        @m("mymove_2/inbox/deleteToken")
        b<DeleteFcmTokenResponse> deleteToken(@a DeleteFcmTokenRequest request);

        @m("mymove_2/inbox/news")
        b<NewsResponse> news(@h("Authorization") String token, @a NewsRequest request);

        @m("mymove_2/inbox/news/detail")
        b<NewsDetailResponse> newsDetail(@h("Authorization") String token, @a NewsDetailRequest request);
    }
}
