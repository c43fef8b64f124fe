/*
 * Handles the reply to the join-challenge POST enqueued by ChallengeApiClient.requestJoinChallenge
 * and passes it, with the JoinChallengeRequest that was sent, to the caller's lambdas. An HTTP
 * reply of any status goes to onSuccess, and a non-2xx one is then logged to the challenge error
 * log. A failure that produced no usable reply goes to onError and then to Crashlytics.
 */
package app.challenge.remote;

import com.crashlytics.android.Crashlytics;

import app.challenge.model.JoinChallengeRequest;
import app.challenge.model.JoinChallengeResponse;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import util.MapKeys;

public final class JoinRequestCallback implements Callback<JoinChallengeResponse> {
    public JoinRequestCallback(Function2<? super Throwable, ? super JoinChallengeRequest, Unit> onError, JoinChallengeRequest request, Function2<? super Response<JoinChallengeResponse>, ? super JoinChallengeRequest, Unit> onSuccess) {
        this.onError = onError;
        this.request = request;
        this.onSuccess = onSuccess;
    }

    /**
     * Held so the lambdas can tell which join attempt the result belongs to.
     */
    public final JoinChallengeRequest request;
    public final Function2<? super Throwable, ? super JoinChallengeRequest, Unit> onError;
    public final Function2<? super Response<JoinChallengeResponse>, ? super JoinChallengeRequest, Unit> onSuccess;

    @Override
    public void onResponse(Call<JoinChallengeResponse> call, Response<JoinChallengeResponse> response) {
        // onSuccess also receives rejected replies such as a 400, whose body is null, so the
        // lambda must check isSuccessful.
        if (onSuccess != null) {
            onSuccess.invoke(response, request);
        }
        // Logs only after the lambda returns; if onSuccess throws, this line never runs.
        if (!response.isSuccessful()) {
            StringBuilder sb = new StringBuilder();
            okhttp3.Response rawResponse = response.raw();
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
    public void onFailure(Call<JoinChallengeResponse> call, Throwable t) {
        if (onError != null) {
            onError.invoke(t, request);
        }
        // Records the Throwable as a non-fatal report after onError has run.
        Crashlytics.logException(t);
    }
}
