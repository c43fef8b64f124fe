/*
 * Forwards the result of one asynchronous user-activities call to two nullable Kotlin functions,
 * together with the request that was sent. A call that ends without a response goes to the failure
 * function and then to Crashlytics. Every HTTP response, including error statuses, goes to the
 * success function, and error statuses are then logged through MapKeys.logError.
 */
package app.history.api;

import com.crashlytics.android.Crashlytics;

import app.activity.response.UserActivityResponse;

import util.MapKeys;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import retrofit2.Call;
import retrofit2.Response;
import retrofit2.Callback;

final class UserActivitiesCallback implements Callback<UserActivityResponse> {

    private final Function2<? super Response<app.activity.response.UserActivityResponse>, ? super app.activity.response.UserActivityRequest, Unit> successCallback;
    /**
     * The request belonging to this call; both functions receive it as their second argument.
     */
    private final app.activity.response.UserActivityRequest request;
    private final Function2<? super Throwable, ? super app.activity.response.UserActivityRequest, Unit> failureCallback;

    /**
     * Order is failure, request, success, matching how getUserActivities builds this callback.
     */
    UserActivitiesCallback(
            Function2<? super java.lang.Throwable, ? super app.activity.response.UserActivityRequest, Unit> failureCallback,
            app.activity.response.UserActivityRequest request,
            Function2<? super Response<app.activity.response.UserActivityResponse>,
                    ? super app.activity.response.UserActivityRequest, Unit> successCallback) {
        this.failureCallback = failureCallback;
        this.request = request;
        this.successCallback = successCallback;
    }

    @Override
    public void onFailure(Call<UserActivityResponse> call, Throwable t) {
        if (call != null) {
            if (t != null) {
                Function2 callback = this.failureCallback;
                if (callback != null) {
                    Unit invoke = (Unit) callback.invoke(t, this.request);
                }
                Crashlytics.logException(t);
                return;
            }
            // checkNotNullParameter throws for the null t, naming the parameter.
            Intrinsics.checkNotNullParameter(null, "t");
            throw null;
        }
        Intrinsics.checkNotNullParameter(null, "call");
        throw null;
    }

    @Override
    public void onResponse(Call<UserActivityResponse> call, Response<UserActivityResponse> response) {

        if (call != null) {
            if (response != null) {
                Function2 callback = this.successCallback;
                if (callback != null) {
                    Unit invoke = (Unit) callback.invoke(response, this.request);
                }
                // For a 404 reply, the success function runs first and then the code, reason
                // phrase and URL are logged.
                if (!response.isSuccessful()) {
                    MapKeys.logError("code=" + response.code() + ", message=" + response.message() + ", url=" + response.raw().request().url());
                    return;
                }
                return;
            }
            Intrinsics.checkNotNullParameter(null, "response");
            throw null;
        }
        Intrinsics.checkNotNullParameter(null, "call");
        throw null;
    }
}
