/*
 * Turns Retrofit's result for the OTP check into calls on two optional Kotlin handlers, with the
 * CheckOtpRequest passed along as the second argument. The failure path forwards the Throwable and
 * then records it with Crashlytics. The response path forwards responses of every status and
 * afterwards writes an error line for non-2xx ones. The fields are set once in the constructor and
 * read only by the two callback methods.
 */
package app.auth.remote;

import com.crashlytics.android.Crashlytics;

import app.auth.model.CheckOtpRequest;
import app.auth.model.CheckOtpResponse;

import util.MapKeys;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class OtpCheckCallback implements Callback<CheckOtpResponse> {
    public final Function2 onFailure;
    public final CheckOtpRequest request;
    public final Function2 onSuccess;

    public OtpCheckCallback(Function2 onFailure, CheckOtpRequest checkOtpRequest, Function2 onSuccess) {
        this.onFailure = onFailure;
        this.request = checkOtpRequest;
        this.onSuccess = onSuccess;
    }

    @Override
    public void onFailure(Call<CheckOtpResponse> call, Throwable t) {
        // Null arguments are rejected through checkNotNullParameter, which throws before throw
        // null can run.
        if (call == null) {
            Intrinsics.checkNotNullParameter(null, "call");
            throw null;
        } else if (t != null) {
            Function2 callback = this.onFailure;
            if (callback != null) {
                callback.invoke(t, this.request);
            }
            // Comes after the handler, so it is skipped if the handler throws.
            Crashlytics.logException(t);
        } else {
            Intrinsics.checkNotNullParameter(null, "t");
            throw null;
        }
    }

    /**
     * Responses where response.isSuccessful() is false still reach the success handler and are then logged
     * with code, message and url.
     */
    @Override
    public void onResponse(Call<CheckOtpResponse> call, Response<CheckOtpResponse> response) {
        if (call == null) {
            Intrinsics.checkNotNullParameter(null, "call");
            throw null;
        } else if (response != null) {
            Function2 callback = this.onSuccess;
            if (callback != null) {
                callback.invoke(response, this.request);
            }
            if (!response.isSuccessful()) {
                // Example output for a 401: code=401, message=Unauthorized, url=<request url>. The
                // URL comes from the raw OkHttp response's request.
                MapKeys.logError(MapKeys.newBuilder("code=").append(response.code()).append(", message=").append(response.message()).append(", url=").append(response.raw().request().url()).toString());
            }
        } else {
            Intrinsics.checkNotNullParameter(null, "response");
            throw null;
        }
    }
}
