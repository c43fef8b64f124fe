/*
 * Declares the inbox network operations as start-and-call-back methods: each takes a request plus
 * a failure and a success handler, and returns the Retrofit Call for that request. InboxRepository
 * implements it by enqueuing the Call at once. A caller can use the returned Call to cancel the
 * request, but not to run it a second time.
 */
package app.inbox.remote;

import app.inbox.news.model.DeleteFcmTokenRequest;
import app.inbox.news.model.DeleteFcmTokenResponse;
import app.inbox.news.model.NewsDetailRequest;
import app.inbox.news.model.NewsDetailResponse;
import app.inbox.news.model.NewsRequest;
import app.inbox.news.model.NewsResponse;
import app.inbox.news.model.UpdateFcmTokenRequest;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import retrofit2.Call;
import retrofit2.Response;

public interface InboxApi {
    /**
     * No body type is declared, so the success handler receives Response<Object>.
     */
    Call<Object> updateToken(String token, UpdateFcmTokenRequest request,
                          Function2<? super Throwable, ? super UpdateFcmTokenRequest, Unit> onFailure,
                          Function2<? super Response<Object>, ? super UpdateFcmTokenRequest, Unit> onResponse);

    /**
     * Unlike the other three, deleteToken takes no token, and the implementation sends it without
     * an Authorization header.
     */
    Call<DeleteFcmTokenResponse> deleteToken(DeleteFcmTokenRequest request,
                                          Function2<? super Throwable, ? super DeleteFcmTokenRequest, Unit> onFailure,
                                          Function2<? super Response<DeleteFcmTokenResponse>, ? super DeleteFcmTokenRequest, Unit> onResponse);

    /**
     * The success handler also receives non-2xx responses; transport errors, cancellation and
     * parse errors reach onFailure instead.
     */
    Call<NewsResponse> news(String token, NewsRequest request,
                         Function2<? super Throwable, ? super NewsRequest, Unit> onFailure,
                         Function2<? super Response<NewsResponse>, ? super NewsRequest, Unit> onResponse);

    Call<NewsDetailResponse> newsDetail(String token, NewsDetailRequest request,
                                     Function2<? super Throwable, ? super NewsDetailRequest, Unit> onFailure,
                                     Function2<? super Response<NewsDetailResponse>, ? super NewsDetailRequest, Unit> onResponse);
}
