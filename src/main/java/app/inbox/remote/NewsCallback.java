/*
 * Adapts Retrofit's callback for the news-list request into two Kotlin function handlers, each
 * also given the NewsRequest that was sent. InboxRepository.news creates one per call, and
 * Retrofit invokes exactly one of onResponse or onFailure on it.
 */
package app.inbox.remote;

import app.inbox.news.model.NewsRequest;
import app.inbox.news.model.NewsResponse;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import retrofit2.Call;
import retrofit2.Response;
import retrofit2.Callback;

public final class NewsCallback implements Callback<NewsResponse> {
    /**
     * Nullable; if null, onFailure returns without reporting anything.
     */
    public final Function2<? super Throwable, ? super NewsRequest, Unit> failureHandler;
    public final NewsRequest request;
    public final Function2<? super Response<NewsResponse>, ? super NewsRequest, Unit> successHandler;

    public NewsCallback(Function2<? super Throwable, ? super NewsRequest, Unit> failureHandler, NewsRequest request, Function2<? super Response<NewsResponse>, ? super NewsRequest, Unit> successHandler) {
        this.failureHandler = failureHandler;
        this.request = request;
        this.successHandler = successHandler;
    }

    /**
     * Every HTTP reply lands here, whatever its status code, so a 401 reaches the success handler
     * just like a 200.
     */
    @Override
    public void onResponse(Call<NewsResponse> call, Response<NewsResponse> response) {
        // A null call or response throws, naming the parameter, before the handler is touched.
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
     * Invoked for transport errors, cancellation, or a body that cannot be converted to
     * NewsResponse.
     */
    @Override
    public void onFailure(Call<NewsResponse> call, Throwable t) {
        if (call == null) {
            Intrinsics.checkNotNullParameter(null, "call");
            throw null;
        } else if (t == null) {
            Intrinsics.checkNotNullParameter(null, "t");
            throw null;
        } else {
            // The handler's return value is cast to Unit and discarded.
            Function2 it = this.failureHandler;
            if (it != null) {
                Unit invoke = (Unit) it.invoke(t, this.request);
            }
        }
    }
}
