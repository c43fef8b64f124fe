/*
 * Bridges Retrofit's result for the reset-password call to two optional Kotlin handlers, each also
 * given the ResetPasswordRequest. That request holds the token RetrofitAuthService turned into the
 * Authorization header, so a handler can see which token was used. Failures are forwarded and then
 * recorded with Crashlytics. Responses of any status are forwarded, and non-2xx ones are logged
 * afterwards.
 */
package app.auth.remote;

import com.crashlytics.android.Crashlytics;

import app.auth.model.ResetPasswordRequest;
import app.auth.model.ResetPasswordResponse;

import util.MapKeys;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class ResetPasswordCallback implements Callback<ResetPasswordResponse> {
    public final Function2 onFailure;
    public final ResetPasswordRequest request;
    public final Function2 onSuccess;

    public ResetPasswordCallback(Function2 onFailure, ResetPasswordRequest resetPasswordRequest, Function2 onSuccess) {
        this.onFailure = onFailure;
        this.request = resetPasswordRequest;
        this.onSuccess = onSuccess;
    }

    /**
     * The success handler sees all responses, including those where response.isSuccessful() is false; those
     * responses are then logged with code, message and url.
     */
    @Override
    public void onResponse(Call<ResetPasswordResponse> call, Response<ResetPasswordResponse> response) {
        // A null call or response causes checkNotNullParameter to throw, so throw null is not
        // reached.
        if (call == null) {
            Intrinsics.checkNotNullParameter(null, "call");
            throw null;
        } else if (response != null) {
            Function2 callback = this.onSuccess;
            if (callback != null) {
                callback.invoke(response, this.request);
            }
            if (!response.isSuccessful()) {
                // An expired or rejected token would typically show up here, e.g. code=401,
                // message=Unauthorized, url=<request url>. The line is skipped if the handler
                // throws.
                MapKeys.logError(MapKeys.newBuilder("code=").append(response.code()).append(", message=").append(response.message()).append(", url=").append(response.raw().request().url()).toString());
            }
        } else {
            Intrinsics.checkNotNullParameter(null, "response");
            throw null;
        }
    }

    @Override
    public void onFailure(Call<ResetPasswordResponse> call, Throwable t) {
        if (call == null) {
            Intrinsics.checkNotNullParameter(null, "call");
            throw null;
        } else if (t != null) {
            Function2 callback = this.onFailure;
            if (callback != null) {
                callback.invoke(t, this.request);
            }
            // Follows the handler, so a handler exception means the failure is not recorded.
            Crashlytics.logException(t);
        } else {
            Intrinsics.checkNotNullParameter(null, "t");
            throw null;
        }
    }
}
