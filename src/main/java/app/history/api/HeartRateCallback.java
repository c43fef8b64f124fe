/*
 * Turns the outcome of an asynchronous heart-rate history call into calls on two optional Kotlin
 * functions, each given the original request. The repository builds one of these for every call it
 * enqueues, so the three fields belong to that one call. Each outcome is also logged: a transport
 * failure goes to Crashlytics after the failure function runs, and an HTTP error status goes to
 * MapKeys.logError after the success function runs.
 */
package app.history.api;

import com.crashlytics.android.Crashlytics;

import app.activity.response.HistoryHeartRateRequest;
import app.activity.response.HistoryHeartRateResponse;

import util.MapKeys;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import retrofit2.Call;
import retrofit2.Response;
import retrofit2.Callback;

final class HeartRateCallback implements Callback<HistoryHeartRateResponse> {

    private final Function2<? super Response<app.activity.response.HistoryHeartRateResponse>, ? super app.activity.response.HistoryHeartRateRequest, Unit> successCallback;
    /**
     * Handed back with every callback so the caller can tell which request produced the result.
     */
    private final app.activity.response.HistoryHeartRateRequest request;
    private final Function2<? super java.lang.Throwable, ? super app.activity.response.HistoryHeartRateRequest, Unit> failureCallback;

    /**
     * The argument order is failure, request, success, which differs from the get methods in
     * HistoryRepositoryImpl, where the request comes before both functions.
     */
    HeartRateCallback(
            Function2<? super java.lang.Throwable, ? super app.activity.response.HistoryHeartRateRequest, Unit> failureCallback,
            HistoryHeartRateRequest request,
            Function2<? super Response<app.activity.response.HistoryHeartRateResponse>,
                    ? super app.activity.response.HistoryHeartRateRequest,
                    Unit> successCallback) {
        this.failureCallback = failureCallback;
        this.request = request;
        this.successCallback = successCallback;
    }

    @Override
    public void onFailure(Call<HistoryHeartRateResponse> call, Throwable t) {
        if (call != null) {
            if (t != null) {
                Function2 callback = this.failureCallback;
                if (callback != null) {
                    Unit invoke = (Unit) callback.invoke(t, this.request);
                }
                Crashlytics.logException(t);
                return;
            }
            // Reached only for a null throwable; checkNotNullParameter throws here, so the throw
            // below is never reached.
            Intrinsics.checkNotNullParameter(null, "t");
            throw null;
        }
        Intrinsics.checkNotNullParameter(null, "call");
        throw null;
    }

    @Override
    public void onResponse(Call<HistoryHeartRateResponse> call, Response<HistoryHeartRateResponse> response) {
        if (call != null) {
            if (response != null) {
                Function2 callback = this.successCallback;
                if (callback != null) {
                    Unit invoke = (Unit) callback.invoke(response, this.request);
                }
                // isSuccessful is true only for codes 200 to 299. A 404 therefore reaches the
                // success function first and is then logged with its code, reason phrase and
                // request URL.
                if (!response.isSuccessful()) {
                    MapKeys.logError("code=" + response.code() + ", message=" + response.message() + ", url=" + response.raw().request().url());
                    return;
                }
                return;
            }
            Intrinsics.checkNotNullParameter(null, "response");
            throw null;
        }
        Intrinsics.checkNotNullParameter(null, "call");
        throw null;
    }
}
