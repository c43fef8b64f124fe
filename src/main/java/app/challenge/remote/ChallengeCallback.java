/*
 * Completes the getChallenges call enqueued by ChallengeApiClient.requestChallengeInfo. Any HTTP
 * reply is given to onSuccess, and a non-2xx reply is then summarised as one line in the challenge
 * error log. A network failure or a body the converter cannot parse reaches onError and is
 * reported to Crashlytics.
 */
package app.challenge.remote;

import com.crashlytics.android.Crashlytics;

import app.challenge.model.ChallengeResponse;
import app.challenge.model.UserIdRequest;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import util.MapKeys;

/**
 * Passes the getChallenges result to the caller together with the request that produced it.
 * Either callback may be null, in which case only the logging runs.
 */
public final class ChallengeCallback implements Callback<ChallengeResponse> {

    public ChallengeCallback(Function2<? super Throwable, ? super UserIdRequest, Unit> onError, UserIdRequest request, Function2<? super Response<ChallengeResponse>, ? super UserIdRequest, Unit> onSuccess) {
        this.onError = onError;
        this.request = request;
        this.onSuccess = onSuccess;
    }

    public final UserIdRequest request;
    public final Function2<? super Throwable, ? super UserIdRequest, Unit> onError;
    public final Function2<? super Response<ChallengeResponse>, ? super UserIdRequest, Unit> onSuccess;

    /**
     * Retrofit calls this for every reply that arrived, so onSuccess has to check
     * response.isSuccessful() itself; a 404 reaches it with a null body.
     */
    @Override
    public void onResponse(Call<ChallengeResponse> call, Response<ChallengeResponse> response) {
        if (onSuccess != null) {
            onSuccess.invoke(response, request);
        }
        // Runs only after onSuccess has returned, so an exception thrown by that lambda prevents
        // this log entry.
        if (!response.isSuccessful()) {
            StringBuilder sb = new StringBuilder();
            okhttp3.Response rawResponse = response.raw();
            // Produces a line such as code=404, message=Not Found, url= followed by the request
            // URL, all read from the raw OkHttp response.
            sb.append("code=")
                    .append(rawResponse.code())
                    .append(", message=")
                    .append(rawResponse.message())
                    .append(", url=")
                    .append(rawResponse.request().url());

            MapKeys.logChallengeError(sb.toString());
        }
    }

    @Override
    public void onFailure(Call<ChallengeResponse> call, Throwable t) {
        if (onError != null) {
            onError.invoke(t, request);
        }
        // Runs after onError, so a throwing lambda stops the exception from being recorded.
        Crashlytics.logException(t);
    }
}
