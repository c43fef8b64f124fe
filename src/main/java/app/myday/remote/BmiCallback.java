/*
 * Delivers the result of the BMI request to two Kotlin function handlers, passing along the
 * BmiRequest that was sent. It also records problems: non-2xx replies go to MapKeys.logError and
 * thrown failures go to Crashlytics. MyDayRepository.bmi creates one per call, and Retrofit
 * invokes exactly one of its methods.
 */
package app.myday.remote;

import com.crashlytics.android.Crashlytics;

import app.health.model.BmiRequest;
import app.health.model.BmiResponse;

import util.MapKeys;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import retrofit2.Call;
import retrofit2.Response;
import retrofit2.Callback;

public final class BmiCallback implements Callback<BmiResponse> {
    public final Function2<? super Throwable, ? super BmiRequest, Unit> failureHandler;
    public final BmiRequest request;
    public final Function2<? super Response<BmiResponse>, ? super BmiRequest, Unit> successHandler;

    public BmiCallback(Function2<? super Throwable, ? super BmiRequest, Unit> failureHandler, BmiRequest request, Function2<? super Response<BmiResponse>, ? super BmiRequest, Unit> successHandler) {
        this.failureHandler = failureHandler;
        this.request = request;
        this.successHandler = successHandler;
    }

    @Override
    public void onResponse(Call<BmiResponse> call, Response<BmiResponse> response) {
        if (call == null) {
            Intrinsics.checkNotNullParameter(null, "call");
            throw null;
        } else if (response == null) {
            Intrinsics.checkNotNullParameter(null, "response");
            throw null;
        } else {
            // The handler runs before the status check, so it sees every reply; if it throws, the
            // error log below is skipped.
            Function2 it = this.successHandler;
            if (it != null) {
                Unit invoke = (Unit) it.invoke(response, this.request);
            }
            // isSuccessful() is false outside 200–299: a 404 reply with message "Not Found" is
            // logged as code=404, message=Not Found and the request URL.
            if (!response.isSuccessful()) {
                MapKeys.logError(MapKeys.startLog("code=").append(response.code()).append(", message=").append(response.message()).append(", url=").append(response.raw().request().url()).toString());
            }
        }
    }

    @Override
    public void onFailure(Call<BmiResponse> call, Throwable t) {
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
            // Reported after the handler returns, so a handler that throws prevents this report.
            Crashlytics.logException(t);
        }
    }
}
