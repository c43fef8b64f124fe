/*
 * Adapts Retrofit's callback for the CDG login call into two Kotlin handlers, each of which also
 * gets the request the call was made with. A response of any HTTP status goes to the success
 * handler. A network or conversion failure goes to the failure handler and is then recorded with
 * Crashlytics. Either handler may be null, which skips only that step, not the logging.
 */
package app.auth.remote;

import com.crashlytics.android.Crashlytics;

import app.auth.model.LoginCdgRequest;
import app.auth.model.LoginCdgResponse;

import util.MapKeys;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class CdgLoginCallback implements Callback<LoginCdgResponse> {
    public final Function2 onFailure;
    public final LoginCdgRequest request;
    public final Function2 onSuccess;

    public CdgLoginCallback(Function2 onFailure, LoginCdgRequest request, Function2 onSuccess) {
        this.onFailure = onFailure;
        this.request = request;
        this.onSuccess = onSuccess;
    }

    /**
     * Non-success responses, where response.isSuccessful() is false, reach the success handler too; the code,
     * message and url log line comes after it.
     */
    @Override
    public void onResponse(Call<LoginCdgResponse> call, Response<LoginCdgResponse> response) {
        // A null call or response fails fast, because checkNotNullParameter throws and the
        // trailing throw null is never reached.
        if (call == null) {
            Intrinsics.checkNotNullParameter(null, "call");
            throw null;
        } else if (response != null) {
            Function2 callback = this.onSuccess;
            if (callback != null) {
                callback.invoke(response, this.request);
            }
            if (!response.isSuccessful()) {
                // For a 404 this yields a line such as code=404, message=Not Found, url=<request
                // url>. It runs after the handler, so a handler that throws skips it.
                MapKeys.logError(MapKeys.newBuilder("code=").append(response.code()).append(", message=").append(response.message()).append(", url=").append(response.raw().request().url()).toString());
            }
        } else {
            Intrinsics.checkNotNullParameter(null, "response");
            throw null;
        }
    }

    @Override
    public void onFailure(Call<LoginCdgResponse> call, Throwable t) {
        if (call == null) {
            Intrinsics.checkNotNullParameter(null, "call");
            throw null;
        } else if (t != null) {
            Function2 callback = this.onFailure;
            if (callback != null) {
                callback.invoke(t, this.request);
            }
            // Recorded after the handler, so a handler that throws keeps the failure out of
            // Crashlytics.
            Crashlytics.logException(t);
        } else {
            Intrinsics.checkNotNullParameter(null, "t");
            throw null;
        }
    }
}
