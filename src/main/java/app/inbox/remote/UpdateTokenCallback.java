/*
 * Connects Retrofit's callback for the token-update request to two Kotlin function handlers,
 * passing each the UpdateFcmTokenRequest that was sent. The endpoint declares no body type, so
 * responses arrive as Response<Object>. InboxRepository.updateToken creates one per call, and
 * Retrofit invokes exactly one of its two methods.
 */
package app.inbox.remote;

import app.inbox.news.model.UpdateFcmTokenRequest;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import retrofit2.Call;
import retrofit2.Response;
import retrofit2.Callback;

public final class UpdateTokenCallback implements Callback<Object> {
    public final Function2<? super Throwable, ? super UpdateFcmTokenRequest, Unit> failureHandler;
    public final UpdateFcmTokenRequest request;
    /**
     * Nullable, like failureHandler; a null handler makes the matching callback a no-op.
     */
    public final Function2<? super Response<Object>, ? super UpdateFcmTokenRequest, Unit> successHandler;

    public UpdateTokenCallback(Function2<? super Throwable, ? super UpdateFcmTokenRequest, Unit> failureHandler,
                               UpdateFcmTokenRequest request,
                               Function2<? super Response<Object>, ? super UpdateFcmTokenRequest, Unit> successHandler) {
        this.failureHandler = failureHandler;
        this.request = request;
        this.successHandler = successHandler;
    }

    /**
     * Also runs for error statuses: a 500 reply comes here, not to onFailure, so the handler must
     * check isSuccessful().
     */
    @Override
    public void onResponse(Call<Object> call, Response<Object> response) {
        if (call == null) {
            Intrinsics.checkNotNullParameter(null, "call");
            throw null;
        } else if (response == null) {
            Intrinsics.checkNotNullParameter(null, "response");
            throw null;
        } else {
            Function2 it = this.successHandler;
            if (it != null) {
                // The cast to Unit only type-checks the handler's result. The value is unused.
                Unit invoke = (Unit) it.invoke(response, this.request);
            }
        }
    }

    /**
     * Reached for transport failures, cancellation, or a reply Gson cannot convert; a null t
     * throws before the handler runs.
     */
    @Override
    public void onFailure(Call<Object> call, Throwable t) {
        if (call == null) {
            Intrinsics.checkNotNullParameter(null, "call");
            throw null;
        } else if (t == null) {
            Intrinsics.checkNotNullParameter(null, "t");
            throw null;
        } else {
            Function2 it = this.failureHandler;
            if (it != null) {
                Unit invoke = (Unit) it.invoke(t, this.request);
            }
        }
    }
}
