/*
 * Delivers the outcome of the height-update request to two Kotlin function handlers, passing the
 * HeightRequest that was sent, and records failures. A non-2xx reply's status, message and URL go
 * to MapKeys.logError, and a thrown failure goes to Crashlytics. The endpoint has no typed body,
 * so replies come as Response<Object>. MyDayRepository.updateHeight creates one per call.
 */
package app.myday.remote;

import com.crashlytics.android.Crashlytics;

import app.health.model.HeightRequest;

import util.MapKeys;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import retrofit2.Call;
import retrofit2.Response;
import retrofit2.Callback;

public final class UpdateHeightCallback implements Callback<Object> {
    public final Function2<? super Throwable, ? super HeightRequest, Unit> failureHandler;
    public final HeightRequest request;
    /**
     * Nullable; when absent, only the logging in onResponse happens.
     */
    public final Function2<? super Response<Object>, ? super HeightRequest, Unit> successHandler;

    public UpdateHeightCallback(Function2<? super Throwable, ? super HeightRequest, Unit> failureHandler, HeightRequest request, Function2<? super Response<Object>, ? super HeightRequest, Unit> successHandler) {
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
            Function2 it = this.successHandler;
            // The handler sees every reply first, so a handler that throws skips the error log.
            if (it != null) {
                Unit invoke = (Unit) it.invoke(response, this.request);
            }
            // For example, a 400 Bad Request reply logs code=400, message=Bad Request and the URL;
            // any 2xx reply logs nothing.
            if (!response.isSuccessful()) {
                MapKeys.logError(MapKeys.startLog("code=").append(response.code()).append(", message=").append(response.message()).append(", url=").append(response.raw().request().url()).toString());
            }
        }
    }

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
            // Reported after the failure handler, even when that handler is null.
            Crashlytics.logException(t);
        }
    }
}
