/*
 * Declares the history and activity fetch operations as one interface whose methods share a single
 * shape: a token, one typed request, a failure handler and a response handler, returning a
 * Retrofit Call typed to the matching response. The handlers are Kotlin Function2 values returning
 * Unit, so Kotlin lambdas fit directly while Java callers must return Unit.INSTANCE. Each
 * handler's second parameter is typed as the method's request, so a handler can read that request
 * beside the Throwable or the Response. The interface itself sets no shared state and no call
 * order.
 */
package app.history.api;

import app.activity.response.HistoryCaloriesRequest;
import app.activity.response.HistoryCaloriesResponse;
import app.activity.response.HistoryHeartRateRequest;
import app.activity.response.HistoryHeartRateResponse;
import app.activity.response.HistorySleepRequest;
import app.activity.response.HistorySleepResponse;
import app.activity.response.HistoryStepsRequest;
import app.activity.response.HistoryStepsResponse;
import app.activity.response.HistoryStressResponse;
import app.activity.response.HistoryStressRequest;
import app.activity.response.HistoryWeightRequest;
import app.activity.response.HistoryWeightResponse;
import app.activity.response.IdRequest;
import app.activity.response.RouteResponse;
import app.activity.response.TrendHistoryRequest;
import app.activity.response.TrendHistoryResponse;
import app.activity.response.UserActivityRequest;
import app.activity.response.UserActivityResponse;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Every method takes a token, one request and two handlers, and both handler types name that same
 * request type. The response type appears twice: as the argument of Call and inside Response in onResponse.
 * Changing a method's request or response type means changing every occurrence in that signature,
 * or the handler types stop matching what is passed or returned.
 */
public interface WearableApi {
    /**
     * The ? super bounds let one handler typed on wider parameters, for example Function2<Object,
     * Object, Unit>, be passed to this and every other method here, so shared logging or error
     * handling needs only one lambda.
     */
    Call<HistoryCaloriesResponse> getHistoryCalories(String token, HistoryCaloriesRequest historyCaloriesRequest, Function2<? super Throwable, ? super HistoryCaloriesRequest, Unit> onFailure, Function2<? super Response<HistoryCaloriesResponse>, ? super HistoryCaloriesRequest, Unit> onResponse);

    Call<HistoryHeartRateResponse> getHistoryHeartRate(String token, HistoryHeartRateRequest historyHeartRateRequest, Function2<? super Throwable, ? super HistoryHeartRateRequest, Unit> onFailure, Function2<? super Response<HistoryHeartRateResponse>, ? super HistoryHeartRateRequest, Unit> onResponse);

    Call<HistorySleepResponse> getHistorySleep(String token, HistorySleepRequest historySleepRequest, Function2<? super Throwable, ? super HistorySleepRequest, Unit> onFailure, Function2<? super Response<HistorySleepResponse>, ? super HistorySleepRequest, Unit> onResponse);

    Call<HistoryStepsResponse> getHistorySteps(String token, HistoryStepsRequest historyStepsRequest, Function2<? super Throwable, ? super HistoryStepsRequest, Unit> onFailure, Function2<? super Response<HistoryStepsResponse>, ? super HistoryStepsRequest, Unit> onResponse);

    Call<HistoryStressResponse> getHistoryStress(String token, HistoryStressRequest historyStressRequest, Function2<? super Throwable, ? super HistoryStressRequest, Unit> onFailure, Function2<? super Response<HistoryStressResponse>, ? super HistoryStressRequest, Unit> onResponse);

    Call<HistoryWeightResponse> getHistoryWeight(String token, HistoryWeightRequest historyWeightRequest, Function2<? super Throwable, ? super HistoryWeightRequest, Unit> onFailure, Function2<? super Response<HistoryWeightResponse>, ? super HistoryWeightRequest, Unit> onResponse);

    /**
     * Unlike the history methods, this one pairs IdRequest with RouteResponse, so both of its
     * handlers take an IdRequest as their second argument rather than a History request type.
     */
    Call<RouteResponse> getRoute(String token, IdRequest idRequest, Function2<? super Throwable, ? super IdRequest, Unit> onFailure, Function2<? super Response<RouteResponse>, ? super IdRequest, Unit> onResponse);

    /**
     * Takes a TrendHistoryRequest and yields a TrendHistoryResponse, and its two handlers are
     * typed on those classes.
     */
    Call<TrendHistoryResponse> getTotal(String token, TrendHistoryRequest trendHistoryRequest, Function2<? super Throwable, ? super TrendHistoryRequest, Unit> onFailure, Function2<? super Response<TrendHistoryResponse>, ? super TrendHistoryRequest, Unit> onResponse);

    Call<UserActivityResponse> getUserActivities(String token, UserActivityRequest userActivityRequest, Function2<? super Throwable, ? super UserActivityRequest, Unit> onFailure, Function2<? super Response<UserActivityResponse>, ? super UserActivityRequest, Unit> onResponse);
}
