/*
 * Receives the result of the overall calories-ranking POST enqueued by
 * ChallengeApiClient.requestCaloriesRank and passes it to the caller's lambdas together with the
 * ChallengersRequest that started it. Any HTTP reply, 2xx or not, goes to onSuccess first, and a
 * non-2xx reply is then also written as one line to the challenge error log. A transport failure
 * or an unparsable body goes to onError and is then recorded by Crashlytics.
 */
package app.challenge.remote;

import com.crashlytics.android.Crashlytics;

import app.challenge.model.ChallengersRequest;
import app.challenge.model.ChallengersResponse;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import util.MapKeys;

public final class CaloriesRankCallback implements Callback<ChallengersResponse> {
    public CaloriesRankCallback(Function2<? super Throwable, ? super ChallengersRequest, Unit> onError, ChallengersRequest request, Function2<? super Response<ChallengersResponse>, ? super ChallengersRequest, Unit> onSuccess) {
        this.onError = onError;
        this.request = request;
        this.onSuccess = onSuccess;
    }

    /**
     * Held so each lambda can tell which request its result belongs to; the client creates a new
     * callback for each call it enqueues.
     */
    public final ChallengersRequest request;
    public final Function2<? super Throwable, ? super ChallengersRequest, Unit> onError;
    public final Function2<? super Response<ChallengersResponse>, ? super ChallengersRequest, Unit> onSuccess;

    @Override
    public void onResponse(Call<ChallengersResponse> call, Response<ChallengersResponse> response) {
        // Either lambda may be null; the check lets a caller ignore one outcome while the logging
        // below still runs.
        if (onSuccess != null) {
            onSuccess.invoke(response, request);
        }
        // Evaluated only after onSuccess returns, so an exception thrown by the lambda skips this
        // log line.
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
    public void onFailure(Call<ChallengersResponse> call, Throwable t) {
        if (onError != null) {
            onError.invoke(t, request);
        }
        Crashlytics.logException(t);
    }
}
