/*
 * Adapts Retrofit's result for the username check into two optional Kotlin handlers, each also
 * handed the CheckUsernameRequest so the caller can match the answer to the name it asked about.
 * onFailure forwards the Throwable and then records it with Crashlytics. onResponse forwards
 * responses of every status and logs the non-2xx ones. The three fields are fixed at construction
 * and only read afterwards.
 */
package app.auth.remote;

import com.crashlytics.android.Crashlytics;

import app.auth.model.CheckUsernameRequest;
import app.auth.model.CheckUsernameResponse;

import util.MapKeys;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class UsernameCallback implements Callback<CheckUsernameResponse> {
    public final Function2 onFailure;
    public final CheckUsernameRequest request;
    public final Function2 onSuccess;

    public UsernameCallback(Function2 onFailure, CheckUsernameRequest request, Function2 onSuccess) {
        this.onFailure = onFailure;
        this.request = request;
        this.onSuccess = onSuccess;
    }

    @Override
    public void onFailure(Call<CheckUsernameResponse> call, Throwable t) {
        // A null call or throwable is rejected by checkNotNullParameter, which throws with the
        // parameter name.
        if (call == null) {
            Intrinsics.checkNotNullParameter(null, "call");
            throw null;
        } else if (t != null) {
            Function2 callback = this.onFailure;
            if (callback != null) {
                callback.invoke(t, this.request);
            }
            // Placed after the handler, so it runs only if the handler did not throw.
            Crashlytics.logException(t);
        } else {
            Intrinsics.checkNotNullParameter(null, "t");
            throw null;
        }
    }

    /**
     * The success handler gets every response, even when response.isSuccessful() is false; such responses are
     * logged afterwards with code, message and url.
     */
    @Override
    public void onResponse(Call<CheckUsernameResponse> call, Response<CheckUsernameResponse> response) {
        if (call == null) {
            Intrinsics.checkNotNullParameter(null, "call");
            throw null;
        } else if (response != null) {
            Function2 callback = this.onSuccess;
            if (callback != null) {
                callback.invoke(response, this.request);
            }
            if (!response.isSuccessful()) {
                // For a 400 this records something like code=400, message=Bad Request,
                // url=<request url>, using the URL of the request OkHttp actually sent.
                MapKeys.logError(MapKeys.newBuilder("code=").append(response.code()).append(", message=").append(response.message()).append(", url=").append(response.raw().request().url()).toString());
            }
        } else {
            Intrinsics.checkNotNullParameter(null, "response");
            throw null;
        }
    }
}
