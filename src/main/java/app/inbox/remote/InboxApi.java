package app.inbox.remote;

import app.inbox.news.model.DeleteFcmTokenRequest;
import app.inbox.news.model.DeleteFcmTokenResponse;
import app.inbox.news.model.NewsDetailRequest;
import app.inbox.news.model.NewsDetailResponse;
import app.inbox.news.model.NewsRequest;
import app.inbox.news.model.NewsResponse;
import app.inbox.news.model.UpdateFcmTokenRequest;

import w.r.b.c;

import z.b;
import z.c0;

/**
 * Inbox calls. Each method hands its request back to both handlers, so a caller can tell which
 * request a result or Throwable belongs to. Handlers may be null.
 */
public interface InboxApi {
    /**
     * No body type is declared, so the success handler receives c0<Object>.
     */
    b<Object> updateToken(String token, UpdateFcmTokenRequest request,
                          c<? super Throwable, ? super UpdateFcmTokenRequest, w.l> onFailure,
                          c<? super c0<Object>, ? super UpdateFcmTokenRequest, w.l> onResponse);

    /**
     * This is the only method here without a token argument.
     */
    b<DeleteFcmTokenResponse> deleteToken(DeleteFcmTokenRequest request,
                                          c<? super Throwable, ? super DeleteFcmTokenRequest, w.l> onFailure,
                                          c<? super c0<DeleteFcmTokenResponse>, ? super DeleteFcmTokenRequest, w.l> onResponse);

    b<NewsResponse> news(String token, NewsRequest request,
                         c<? super Throwable, ? super NewsRequest, w.l> onFailure,
                         c<? super c0<NewsResponse>, ? super NewsRequest, w.l> onResponse);

    b<NewsDetailResponse> newsDetail(String token, NewsDetailRequest request,
                                     c<? super Throwable, ? super NewsDetailRequest, w.l> onFailure,
                                     c<? super c0<NewsDetailResponse>, ? super NewsDetailRequest, w.l> onResponse);
}
