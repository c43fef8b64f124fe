/*
 * Connects Retrofit's result for the send-OTP call to two optional Kotlin handlers that also
 * receive the SendOtpRequest. onResponse passes along every response and adds an error log line
 * when the status is not 2xx. onFailure passes along the Throwable and then reports it to
 * Crashlytics. A null handler simply skips its step.
 */
package app.auth.remote;

import com.crashlytics.android.Crashlytics;

import app.auth.model.SendOtpRequest;
import app.auth.model.SendOtpResponse;

import util.MapKeys;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class OtpSendCallback implements Callback<SendOtpResponse> {
    public final Function2 onFailure;
    public final SendOtpRequest request;
    public final Function2 onSuccess;

    public OtpSendCallback(Function2 onFailure, SendOtpRequest request, Function2 onSuccess) {
        this.onFailure = onFailure;
        this.request = request;
        this.onSuccess = onSuccess;
    }

    /**
     * The success handler receives every response, including those where response.isSuccessful() is false;
     * those are logged after the handler returns.
     */
    @Override
    public void onResponse(Call<SendOtpResponse> call, Response<SendOtpResponse> response) {
        // Both parameters must be non-null, and a null one makes checkNotNullParameter throw with
        // the parameter name.
        if (call == null) {
            Intrinsics.checkNotNullParameter(null, "call");
            throw null;
        } else if (response != null) {
            Function2 callback = this.onSuccess;
            if (callback != null) {
                callback.invoke(response, this.request);
            }
            if (!response.isSuccessful()) {
                // A 429 reply, for example, is logged as code=429, message=Too Many Requests,
                // url=<request url>, but only if the handler above returned normally.
                MapKeys.logError(MapKeys.newBuilder("code=").append(response.code()).append(", message=").append(response.message()).append(", url=").append(response.raw().request().url()).toString());
            }
        } else {
            Intrinsics.checkNotNullParameter(null, "response");
            throw null;
        }
    }

    @Override
    public void onFailure(Call<SendOtpResponse> call, Throwable t) {
        if (call == null) {
            Intrinsics.checkNotNullParameter(null, "call");
            throw null;
        } else if (t != null) {
            Function2 callback = this.onFailure;
            if (callback != null) {
                callback.invoke(t, this.request);
            }
            // Reported only after the handler returns, so a throwing handler suppresses this
            // report.
            Crashlytics.logException(t);
        } else {
            Intrinsics.checkNotNullParameter(null, "t");
            throw null;
        }
    }
}
