/*
 * Implements InboxApi over a Retrofit proxy of the nested InboxService interface, which maps each
 * operation to a POST endpoint with a Gson-encoded body. Each public method null-checks its
 * arguments and builds an Authorization header from the token where the endpoint takes one. It
 * then enqueues the call with a request-specific callback class and returns the Call. Those
 * callbacks carry the caller's two handlers and the request, so results arrive later through the
 * handlers rather than as return values.
 */
package app.inbox.remote;

import app.inbox.news.model.DeleteFcmTokenRequest;
import app.inbox.news.model.DeleteFcmTokenResponse;
import app.inbox.news.model.NewsDetailRequest;
import app.inbox.news.model.NewsDetailResponse;
import app.inbox.news.model.NewsRequest;
import app.inbox.news.model.NewsResponse;
import app.inbox.news.model.UpdateFcmTokenRequest;

import app.util2.AppUtils;

import util.MapKeys;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import java.util.Objects;

import retrofit2.Call;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.POST;

public final class InboxRepository implements InboxApi {
    /**
     * Created once in the constructor; every public method issues its request through it.
     */
    public final InboxService service;

    /**
     * Each instance gets a new Retrofit.Builder; the OkHttpClient from AppUtils.buildHttpClient() is
     * the one the whole app shares.
     */
    public InboxRepository() {
        Retrofit.Builder retrofit = new Retrofit.Builder();
        // The endpoint paths in InboxService are relative, so they resolve against this base URL.
        retrofit.baseUrl("https://service.example");
        GsonConverterFactory converterFactory = GsonConverterFactory.create();
        Objects.requireNonNull(converterFactory, "factory == null");
        // Added directly to the builder's converter list; Gson then serializes each @Body request
        // and parses each response into the method's declared type.
        retrofit.converterFactories().add(converterFactory);
        retrofit.client(AppUtils.buildHttpClient());
        // create() returns a dynamic proxy: calling an InboxService method only builds a Call, and
        // no request is sent until that Call is enqueued or executed.
        Object service = retrofit.build().create(InboxService.class);
        Intrinsics.checkExpressionValueIsNotNull(service, "retrofit.create(InboxService::class.java)");
        this.service = (InboxService) service;
    }

    @Override
    public Call<Object> updateToken(String token, UpdateFcmTokenRequest request,
                                 Function2<? super Throwable, ? super UpdateFcmTokenRequest, Unit> onFailure,
                                 Function2<? super Response<Object>, ? super UpdateFcmTokenRequest, Unit> onResponse) {
        if (token == null) {
            Intrinsics.checkNotNullParameter(null, "token");
            throw null;
        }
        if (request == null) {
            Intrinsics.checkNotNullParameter(null, "request");
            throw null;
        }
        // The result of MapKeys.withPrefix with "Bearer " and the token is sent as the
        // Authorization header of this request.
        String authorization = MapKeys.withPrefix("Bearer ", token);
        Call<Object> call = service.updateToken(authorization, request);
        // The request starts here, before the Call is returned. A Retrofit Call runs only once, so
        // the caller may cancel it, but enqueuing or executing it again throws.
        call.enqueue(new UpdateTokenCallback(onFailure, request, onResponse));
        return call;
    }

    @Override
    public Call<DeleteFcmTokenResponse> deleteToken(DeleteFcmTokenRequest request,
                                                 Function2<? super Throwable, ? super DeleteFcmTokenRequest, Unit> onFailure,
                                                 Function2<? super Response<DeleteFcmTokenResponse>, ? super DeleteFcmTokenRequest, Unit> onResponse) {
        // Only the request is checked: deleteToken has no token parameter, and null handlers are
        // accepted and simply skipped by the callback.
        if (request == null) {
            Intrinsics.checkNotNullParameter(null, "request");
            throw null;
        }
        // No Authorization header is added for this endpoint.
        Call<DeleteFcmTokenResponse> call = service.deleteToken(request);
        call.enqueue(new DeleteTokenCallback(onFailure, request, onResponse));
        return call;
    }

    @Override
    public Call<NewsResponse> news(String token, NewsRequest request,
                                Function2<? super Throwable, ? super NewsRequest, Unit> onFailure,
                                Function2<? super Response<NewsResponse>, ? super NewsRequest, Unit> onResponse) {
        if (token == null) {
            Intrinsics.checkNotNullParameter(null, "token");
            throw null;
        }
        if (request == null) {
            Intrinsics.checkNotNullParameter(null, "request");
            throw null;
        }
        String authorization = MapKeys.withPrefix("Bearer ", token);
        Call<NewsResponse> call = service.news(authorization, request);
        call.enqueue(new NewsCallback(onFailure, request, onResponse));
        return call;
    }

    @Override
    public Call<NewsDetailResponse> newsDetail(String token, NewsDetailRequest request,
                                            Function2<? super Throwable, ? super NewsDetailRequest, Unit> onFailure,
                                            Function2<? super Response<NewsDetailResponse>, ? super NewsDetailRequest, Unit> onResponse) {
        if (token == null) {
            Intrinsics.checkNotNullParameter(null, "token");
            throw null;
        }
        if (request == null) {
            Intrinsics.checkNotNullParameter(null, "request");
            throw null;
        }
        String authorization = MapKeys.withPrefix("Bearer ", token);
        Call<NewsDetailResponse> call = service.newsDetail(authorization, request);
        call.enqueue(new NewsDetailCallback(onFailure, request, onResponse));
        return call;
    }

    /**
     * Retrofit reads the annotations on this interface to build each HTTP call. All four are
     * POSTs, and the header value arrives already prefixed from the methods above.
     */
    public interface InboxService {
        @POST("mymove_2/inbox/updateToken")
        Call<Object> updateToken(@Header("Authorization") String token, @Body UpdateFcmTokenRequest request);

        @POST("mymove_2/inbox/deleteToken")
        Call<DeleteFcmTokenResponse> deleteToken(@Body DeleteFcmTokenRequest request);

        @POST("mymove_2/inbox/news")
        Call<NewsResponse> news(@Header("Authorization") String token, @Body NewsRequest request);

        @POST("mymove_2/inbox/news/detail")
        Call<NewsDetailResponse> newsDetail(@Header("Authorization") String token, @Body NewsDetailRequest request);
    }
}
