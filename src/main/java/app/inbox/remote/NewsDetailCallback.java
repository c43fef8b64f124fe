/*
 * Routes the outcome of the news-detail request to two Kotlin function handlers, passing the
 * NewsDetailRequest along so the caller can match a result to its request.
 * InboxRepository.newsDetail builds one per call. Retrofit then invokes exactly one of the two
 * callback methods.
 */
package app.inbox.remote;

import app.inbox.news.model.NewsDetailRequest;
import app.inbox.news.model.NewsDetailResponse;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import retrofit2.Call;
import retrofit2.Response;
import retrofit2.Callback;

public final class NewsDetailCallback implements Callback<NewsDetailResponse> {
    /**
     * May be null, in which case a failure is silently dropped.
     */
    public final Function2<? super Throwable, ? super NewsDetailRequest, Unit> failureHandler;
    public final NewsDetailRequest request;
    public final Function2<? super Response<NewsDetailResponse>, ? super NewsDetailRequest, Unit> successHandler;

    public NewsDetailCallback(Function2<? super Throwable, ? super NewsDetailRequest, Unit> failureHandler, NewsDetailRequest request, Function2<? super Response<NewsDetailResponse>, ? super NewsDetailRequest, Unit> successHandler) {
        this.failureHandler = failureHandler;
        this.request = request;
        this.successHandler = successHandler;
    }

    /**
     * Called for any HTTP reply, so a status such as 404 still goes to successHandler; only
     * response.isSuccessful() tells the two cases apart.
     */
    @Override
    public void onResponse(Call<NewsDetailResponse> call, Response<NewsDetailResponse> response) {
        if (call == null) {
            Intrinsics.checkNotNullParameter(null, "call");
            throw null;
        } else if (response == null) {
            Intrinsics.checkNotNullParameter(null, "response");
            throw null;
        } else {
            Function2 it = this.successHandler;
            if (it != null) {
                Unit invoke = (Unit) it.invoke(response, this.request);
            }
        }
    }

    /**
     * Reached for network errors, cancellation, or a reply that cannot be parsed into
     * NewsDetailResponse.
     */
    @Override
    public void onFailure(Call<NewsDetailResponse> call, Throwable t) {
        if (call == null) {
            Intrinsics.checkNotNullParameter(null, "call");
            throw null;
        } else if (t == null) {
            Intrinsics.checkNotNullParameter(null, "t");
            throw null;
        } else {
            // The null check lets callers pass no failure handler at all.
            Function2 it = this.failureHandler;
            if (it != null) {
                Unit invoke = (Unit) it.invoke(t, this.request);
            }
        }
    }
}
