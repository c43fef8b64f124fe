/*
 * Passes the outcome of one asynchronous step-history call to two optional Kotlin functions, each
 * together with the request that was sent. A failure without a response goes to the failure
 * function and is then recorded with Crashlytics. Every HTTP response goes to the success
 * function, and those outside the 2xx range are then logged through MapKeys.logError.
 */
package app.history.api;

import com.crashlytics.android.Crashlytics;

import app.activity.response.HistoryStepsRequest;
import app.activity.response.HistoryStepsResponse;

import util.MapKeys;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import retrofit2.Call;
import retrofit2.Response;
import retrofit2.Callback;

final class StepsCallback implements Callback<HistoryStepsResponse> {

    private final Function2<? super Throwable, ? super HistoryStepsRequest, Unit> failureCallback;
    private final Function2<? super Response<app.activity.response.HistoryStepsResponse>, ? super app.activity.response.HistoryStepsRequest, Unit> successCallback;
    /**
     * The request of this call alone; each call gets a new StepsCallback.
     */
    private final app.activity.response.HistoryStepsRequest request;


    /**
     * The argument order is failure, request, success; the fields are declared in a different
     * order, but that does not matter.
     */
    StepsCallback(
            Function2<? super Throwable, ? super HistoryStepsRequest, Unit> failureCallback,
            app.activity.response.HistoryStepsRequest request,
            Function2<? super Response<app.activity.response.HistoryStepsResponse>, ? super app.activity.response.HistoryStepsRequest, Unit> successCallback) {
        this.failureCallback = failureCallback;
        this.request = request;
        this.successCallback = successCallback;
    }

    @Override
    public void onFailure(Call<HistoryStepsResponse> call, Throwable t) {

        if (call != null) {
            if (t != null) {
                Function2 callback = this.failureCallback;
                if (callback != null) {
                    Unit invoke = (Unit) callback.invoke(t, this.request);
                }
                Crashlytics.logException(t);
                return;
            }
            // Reached only for a null t; checkNotNullParameter throws.
            Intrinsics.checkNotNullParameter(null, "t");
            throw null;
        }
        Intrinsics.checkNotNullParameter(null, "call");
        throw null;
    }

    @Override
    public void onResponse(Call<HistoryStepsResponse> call, Response<HistoryStepsResponse> response) {
        if (call != null) {
            if (response != null) {
                Function2 callback = this.successCallback;
                if (callback != null) {
                    Unit invoke = (Unit) callback.invoke(response, this.request);
                }
                // For a 400 reply, the success function runs first and then a line with code=400,
                // the reason phrase and the URL is logged.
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
