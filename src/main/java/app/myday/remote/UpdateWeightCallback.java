/*
 * Hands the outcome of the weight-update request to two Kotlin function handlers along with the
 * WeightRequest that was sent, then records problems. Non-2xx replies are logged through
 * MapKeys.logError with their status, message and URL, and thrown failures are reported to
 * Crashlytics. Replies are Response<Object> because the endpoint declares no body type.
 * MyDayRepository.updateWeight creates one per call.
 */
package app.myday.remote;

import com.crashlytics.android.Crashlytics;

import app.health.model.WeightRequest;

import util.MapKeys;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import retrofit2.Call;
import retrofit2.Response;
import retrofit2.Callback;

public final class UpdateWeightCallback implements Callback<Object> {
    /**
     * Nullable; a null handler leaves only the Crashlytics report in onFailure.
     */
    public final Function2<? super Throwable, ? super WeightRequest, Unit> failureHandler;
    public final WeightRequest request;
    public final Function2<? super Response<Object>, ? super WeightRequest, Unit> successHandler;

    public UpdateWeightCallback(Function2<? super Throwable, ? super WeightRequest, Unit> failureHandler, WeightRequest request, Function2<? super Response<Object>, ? super WeightRequest, Unit> successHandler) {
        this.failureHandler = failureHandler;
        this.request = request;
        this.successHandler = successHandler;
    }

    @Override
    public void onResponse(Call<Object> call, Response<Object> response) {
        if (call == null) {
            Intrinsics.checkNotNullParameter(null, "call");
            throw null;
        } else if (response == null) {
            Intrinsics.checkNotNullParameter(null, "response");
            throw null;
        } else {
            // Invoked for every reply regardless of status, before the status check below.
            Function2 it = this.successHandler;
            if (it != null) {
                Unit invoke = (Unit) it.invoke(response, this.request);
            }
            // A 503 reply, say, is logged as code=503 with its message and the request URL; only
            // statuses outside 200–299 are logged.
            if (!response.isSuccessful()) {
                MapKeys.logError(MapKeys.startLog("code=").append(response.code()).append(", message=").append(response.message()).append(", url=").append(response.raw().request().url()).toString());
            }
        }
    }

    /**
     * Reached on transport errors, cancellation or an unparsable reply; a null argument throws
     * first.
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
            Crashlytics.logException(t);
        }
    }
}
