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

import w.l;
import w.r.b.c;

import z.b;
import z.c0;

/**
 * Every method takes a token, one request and two handlers, and both handler types name that same
 * request type. The response type appears twice: as the argument of b and inside c0 in onResponse.
 * Changing a method's request or response type means changing every occurrence in that signature,
 * or the handler types stop matching what is passed or returned.
 */
public interface WearableApi {
    b<HistoryCaloriesResponse> connectFitbit(String token, HistoryCaloriesRequest historyCaloriesRequest, c<? super Throwable, ? super HistoryCaloriesRequest, l> onFailure, c<? super c0<HistoryCaloriesResponse>, ? super HistoryCaloriesRequest, l> onResponse);

    b<HistoryHeartRateResponse> disconnectFitbit(String token, HistoryHeartRateRequest historyHeartRateRequest, c<? super Throwable, ? super HistoryHeartRateRequest, l> onFailure, c<? super c0<HistoryHeartRateResponse>, ? super HistoryHeartRateRequest, l> onResponse);

    b<HistorySleepResponse> disconnectGoogleFit(String token, HistorySleepRequest historySleepRequest, c<? super Throwable, ? super HistorySleepRequest, l> onFailure, c<? super c0<HistorySleepResponse>, ? super HistorySleepRequest, l> onResponse);

    b<HistoryStepsResponse> connectStrava(String token, HistoryStepsRequest historyStepsRequest, c<? super Throwable, ? super HistoryStepsRequest, l> onFailure, c<? super c0<HistoryStepsResponse>, ? super HistoryStepsRequest, l> onResponse);

    b<HistoryStressResponse> disconnectStrava(String token, HistoryStressRequest historyStressRequest, c<? super Throwable, ? super HistoryStressRequest, l> onFailure, c<? super c0<HistoryStressResponse>, ? super HistoryStressRequest, l> onResponse);

    b<HistoryWeightResponse> connectGarmin(String token, HistoryWeightRequest historyWeightRequest, c<? super Throwable, ? super HistoryWeightRequest, l> onFailure, c<? super c0<HistoryWeightResponse>, ? super HistoryWeightRequest, l> onResponse);

    /**
     * This is the only method taking IdRequest and returning RouteResponse.
     */
    b<RouteResponse> disconnectGarmin(String token, IdRequest idRequest, c<? super Throwable, ? super IdRequest, l> onFailure, c<? super c0<RouteResponse>, ? super IdRequest, l> onResponse);

    b<TrendHistoryResponse> syncGoogleFit(String token, TrendHistoryRequest trendHistoryRequest, c<? super Throwable, ? super TrendHistoryRequest, l> onFailure, c<? super c0<TrendHistoryResponse>, ? super TrendHistoryRequest, l> onResponse);

    b<UserActivityResponse> syncFitbit(String token, UserActivityRequest userActivityRequest, c<? super Throwable, ? super UserActivityRequest, l> onFailure, c<? super c0<UserActivityResponse>, ? super UserActivityRequest, l> onResponse);
}
