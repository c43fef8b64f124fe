/*
 * Returns the team lookup result enqueued by ChallengeApiClient.requestTeam to the caller,
 * together with the TeamRequest that was sent. Any HTTP reply goes to onSuccess, and a non-2xx
 * reply is then also logged with its code, message and URL. Network or parsing failures go to
 * onError and then to Crashlytics.
 */
package app.challenge.remote;

import com.crashlytics.android.Crashlytics;

import app.challenge.model.TeamRequest;
import app.challenge.model.TeamResponse;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import util.MapKeys;

public final class TeamCallback implements Callback<TeamResponse> {

    public TeamCallback(Function2<? super Throwable, ? super TeamRequest, Unit> onError, TeamRequest request, Function2<? super Response<TeamResponse>, ? super TeamRequest, Unit> onSuccess) {
        this.onError = onError;
        this.request = request;
        this.onSuccess = onSuccess;
    }

    /**
     * Passed back with every result so the caller can match replies to team requests.
     */
    public final TeamRequest request;
    public final Function2<? super Throwable, ? super TeamRequest, Unit> onError;
    public final Function2<? super Response<TeamResponse>, ? super TeamRequest, Unit> onSuccess;

    @Override
    public void onResponse(Call<TeamResponse> call, Response<TeamResponse> response) {
        // Also called for non-2xx replies, whose body is null, so the lambda must check
        // isSuccessful.
        if (onSuccess != null) {
            onSuccess.invoke(response, request);
        }
        // Logging follows the lambda, so a throwing onSuccess leaves the failure unlogged.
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
    public void onFailure(Call<TeamResponse> call, Throwable t) {
        if (onError != null) {
            onError.invoke(t, request);
        }
        // Runs after onError, so a throwing lambda stops the report.
        Crashlytics.logException(t);
    }
}
