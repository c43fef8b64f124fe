/*
 * Routes the outcome of the login call into two optional Kotlin handlers and passes the
 * LoginRequest along with each. Retrofit's onFailure covers network and conversion errors: it
 * forwards the Throwable and then logs it to Crashlytics. onResponse forwards the response
 * whatever its status. The request stays in loginData for the life of the callback, so handlers
 * can tell which attempt finished.
 */
package app.auth.remote;

import com.crashlytics.android.Crashlytics;

import app.auth.model.LoginRequest;
import app.auth.model.LoginResponse;

import util.MapKeys;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class LoginCallback implements Callback<LoginResponse> {
    public final LoginRequest loginData;
    public final Function2 onFailure;
    public final Function2 onSuccess;

    public LoginCallback(Function2 onFailure, LoginRequest loginRequest, Function2 onSuccess) {
        this.onFailure = onFailure;
        this.loginData = loginRequest;
        this.onSuccess = onSuccess;
    }

    @Override
    public void onFailure(Call<LoginResponse> call, Throwable t) {
        // call and t are required, and a null one makes checkNotNullParameter throw an exception
        // that names the parameter.
        if (call == null) {
            Intrinsics.checkNotNullParameter(null, "call");
            throw null;
        } else if (t != null) {
            Function2 callback = this.onFailure;
            if (callback != null) {
                callback.invoke(t, this.loginData);
            }
            // Runs only after the handler returns, so an exception from the handler means
            // Crashlytics never sees this failure.
            Crashlytics.logException(t);
        } else {
            Intrinsics.checkNotNullParameter(null, "t");
            throw null;
        }
    }

    /**
     * Responses where response.isSuccessful() is false still go to the success handler first, and only then
     * are logged with code, message and url.
     */
    @Override
    public void onResponse(Call<LoginResponse> call, Response<LoginResponse> response) {
        if (call == null) {
            Intrinsics.checkNotNullParameter(null, "call");
            throw null;
        } else if (response != null) {
            Function2 callback = this.onSuccess;
            if (callback != null) {
                callback.invoke(response, this.loginData);
            }
            if (!response.isSuccessful()) {
                // Joins the status code, the reason message and the URL taken from the raw OkHttp
                // request, for example code=500, message=Internal Server Error, url=<request url>.
                MapKeys.logError(MapKeys.newBuilder("code=").append(response.code()).append(", message=").append(response.message()).append(", url=").append(response.raw().request().url()).toString());
            }
        } else {
            Intrinsics.checkNotNullParameter(null, "response");
            throw null;
        }
    }
}
