/*
 * Bridges Retrofit's callback for the token-deletion request to two Kotlin function handlers,
 * passing each the outcome together with the DeleteFcmTokenRequest that was sent.
 * InboxRepository.deleteToken creates one instance per call and enqueues it. Retrofit then invokes
 * exactly one of onResponse or onFailure on it.
 */
package app.inbox.remote;

import app.inbox.news.model.DeleteFcmTokenRequest;
import app.inbox.news.model.DeleteFcmTokenResponse;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import retrofit2.Call;
import retrofit2.Response;
import retrofit2.Callback;

public final class DeleteTokenCallback implements Callback<DeleteFcmTokenResponse> {
    /**
     * Optional: when null, a failure is dropped without any notice.
     */
    public final Function2<? super Throwable, ? super DeleteFcmTokenRequest, Unit> failureHandler;
    /**
     * Echoed back to whichever handler runs, so the caller knows which request the result belongs
     * to.
     */
    public final DeleteFcmTokenRequest request;
    public final Function2<? super Response<DeleteFcmTokenResponse>, ? super DeleteFcmTokenRequest, Unit> successHandler;

    public DeleteTokenCallback(Function2<? super Throwable, ? super DeleteFcmTokenRequest, Unit> failureHandler, DeleteFcmTokenRequest request, Function2<? super Response<DeleteFcmTokenResponse>, ? super DeleteFcmTokenRequest, Unit> successHandler) {
        this.failureHandler = failureHandler;
        this.request = request;
        this.successHandler = successHandler;
    }

    @Override
    public void onFailure(Call<DeleteFcmTokenResponse> call, Throwable t) {
        // A null argument ends in an exception naming that parameter, before any handler runs.
        if (call == null) {
            Intrinsics.checkNotNullParameter(null, "call");
            throw null;
        } else if (t == null) {
            Intrinsics.checkNotNullParameter(null, "t");
            throw null;
        } else {
            // The handler's result is cast to Unit and not used further.
            Function2 it = this.failureHandler;
            if (it != null) {
                Unit invoke = (Unit) it.invoke(t, this.request);
            }
        }
    }

    /**
     * Retrofit reports every HTTP reply here, a 500 as well as a 200, so the success handler has
     * to check response.isSuccessful() itself.
     */
    @Override
    public void onResponse(Call<DeleteFcmTokenResponse> call, Response<DeleteFcmTokenResponse> response) {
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
}
