/*
 * Passes the outcome of the My Day request to two Kotlin function handlers together with the
 * MyDayRequest that was sent, then records what went wrong. The status, message and URL of a
 * non-2xx reply go to MapKeys.logError, and a thrown failure goes to Crashlytics.
 * MyDayRepository.myDay builds one per call, and Retrofit invokes exactly one of its methods.
 */
package app.myday.remote;

import com.crashlytics.android.Crashlytics;

import app.health.model.MyDayRequest;
import app.health.model.MyDayResponse;

import util.MapKeys;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import retrofit2.Call;
import retrofit2.Response;
import retrofit2.Callback;

public final class MyDayCallback implements Callback<MyDayResponse> {
    /**
     * Nullable; it is skipped when null, but the Crashlytics report still happens.
     */
    public final Function2<? super Throwable, ? super MyDayRequest, Unit> failureHandler;
    public final MyDayRequest request;
    public final Function2<? super Response<MyDayResponse>, ? super MyDayRequest, Unit> successHandler;

    public MyDayCallback(Function2<? super Throwable, ? super MyDayRequest, Unit> failureHandler, MyDayRequest request, Function2<? super Response<MyDayResponse>, ? super MyDayRequest, Unit> successHandler) {
        this.failureHandler = failureHandler;
        this.request = request;
        this.successHandler = successHandler;
    }

    /**
     * Any HTTP status lands here; the handler is called first and the logging follows.
     */
    @Override
    public void onResponse(Call<MyDayResponse> call, Response<MyDayResponse> response) {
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
            // A 500 reply, for instance, is logged as code=500 with its message and the request
            // URL; 2xx replies log nothing.
            if (!response.isSuccessful()) {
                MapKeys.logError(MapKeys.startLog("code=").append(response.code()).append(", message=").append(response.message()).append(", url=").append(response.raw().request().url()).toString());
            }
        }
    }

    @Override
    public void onFailure(Call<MyDayResponse> call, Throwable t) {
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
            // Runs after the handler, so the failure is reported even when no handler was given.
            Crashlytics.logException(t);
        }
    }
}
