/*
 * Finishes the group-list fetch enqueued by ChallengeApiClient.requestGroups. It holds no request
 * object, so its lambdas take only the response or the Throwable. Any HTTP reply goes to
 * onSuccess, and a non-2xx one is then logged as a code, message and URL line. Transport or
 * parsing failures go to onError and then to Crashlytics.
 */
package app.challenge.remote;

import com.crashlytics.android.Crashlytics;

import app.challenge.model.Groups;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import util.MapKeys;

public final class GroupsCallback implements Callback<List<Groups>> {

    public GroupsCallback(Function1<? super Throwable, Unit> onError, Function1<? super Response<List<Groups>>, Unit> onSuccess) {
        this.onError = onError;
        this.onSuccess = onSuccess;
    }

    public final Function1<? super Throwable, Unit> onError;
    public final Function1<? super Response<List<Groups>>, Unit> onSuccess;

    @Override
    public void onResponse(Call<List<Groups>> call, Response<List<Groups>> response) {
        // Either lambda may be null, letting a caller ignore one outcome while the logging below
        // still runs.
        if (onSuccess != null) {
            onSuccess.invoke(response);
        }
        // Checked after onSuccess, so a non-2xx reply is both handed to the caller and logged.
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
    public void onFailure(Call<List<Groups>> call, Throwable t) {
        if (onError != null) {
            onError.invoke(t);
        }
        Crashlytics.logException(t);
    }
}
