/*
 * Sends the app's activity-history requests as authorized JSON POSTs through a Retrofit service
 * and returns each Call while it is in flight. The constructor builds the Retrofit client once and
 * stores the generated HistoryService. Each get method then rejects a null token or request, sends
 * the token as a Bearer Authorization header, enqueues the call with the callback class for that
 * endpoint and returns the Call. Results reach the caller only through the two function values,
 * which the callbacks invoke asynchronously together with the original request.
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
import app.activity.response.HistoryStressRequest;
import app.activity.response.HistoryStressResponse;
import app.activity.response.HistoryWeightRequest;
import app.activity.response.HistoryWeightResponse;
import app.activity.response.IdRequest;
import app.activity.response.RouteResponse;
import app.activity.response.TrendHistoryRequest;
import app.activity.response.TrendHistoryResponse;
import app.activity.response.UserActivityRequest;
import app.activity.response.UserActivityResponse;

import app.util2.AppUtils;

import java.util.List;

import util.MapKeys;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import retrofit2.Call;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import java.util.Objects;
import retrofit2.Converter;
import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.POST;

/**
 * Each WearableApi method follows the same steps: null checks, header, enqueue, return. Only the
 * service method and the callback class change between them.
 */
public final class HistoryRepositoryImpl implements WearableApi {

    /**
     * Public and not final, so other code may replace it after construction. Each get method reads
     * it when it is called, not when the object is built.
     */
    public HistoryService historyService;

    /**
     * Builds the whole HTTP stack in the constructor, so every new instance creates its own
     * Retrofit object and service proxy.
     */
    public HistoryRepositoryImpl() {
        Retrofit.Builder builder = new Retrofit.Builder();
        // Each @POST path in HistoryService is resolved against this base URL; Retrofit's build()
        // throws if no base URL is set.
        builder.baseUrl("https://api.example");
        GsonConverterFactory converterFactory = GsonConverterFactory.create();
        // converterFactories() returns the builder's own list, so adding to it registers Gson for
        // request bodies and responses. The null check matches what addConverterFactory does.
        List<Converter.Factory> converterFactories = builder.converterFactories();
        Objects.requireNonNull(converterFactory, "factory == null");
        converterFactories.add(converterFactory);
        // Every call made through the service uses the client that AppUtils.buildHttpClient
        // returns.
        builder.client(AppUtils.buildHttpClient());
        // create returns a generated implementation of HistoryService whose methods build Calls
        // from the annotations.
        Object create = builder.build().create(HistoryService.class);
        // Throws if create returned null, before the cast stores the result.
        Intrinsics.checkExpressionValueIsNotNull(create, "retrofit.create(HistoryService::class.java)");
        this.historyService = (HistoryService) create;
    }

    @Override
    public Call<UserActivityResponse> getUserActivities(String token, UserActivityRequest userActivityRequest, Function2<? super Throwable, ? super UserActivityRequest, Unit> failureCallback, Function2<? super Response<UserActivityResponse>, ? super UserActivityRequest, Unit> successCallback) {
        // The token is checked first, so a call with both arguments null reports the token.
        if (token == null) {
            Intrinsics.checkNotNullParameter(null, "token");
            throw null;
        } else if (userActivityRequest != null) {
            // HistoryService sends this string unchanged as the Authorization header.
            Call<UserActivityResponse> postUserActivities = this.historyService.postUserActivities(MapKeys.concat("Bearer ", token), userActivityRequest);
            // enqueue runs the request asynchronously; on Android, Retrofit delivers the callback
            // on the main thread by default. The request object is passed along so the callbacks
            // can return it to the caller.
            postUserActivities.enqueue(new UserActivitiesCallback(failureCallback, userActivityRequest, successCallback));
            // The caller gets the same Call that was enqueued, so cancelling it makes
            // UserActivitiesCallback report through onFailure.
            return postUserActivities;
        } else {
            Intrinsics.checkNotNullParameter(null, "userActivitiesRequest");
            throw null;
        }
    }

    /**
     * Posts trendHistoryRequest through postTotal. The null rules and header are the same as in
     * getUserActivities.
     */
    @Override
    public Call<TrendHistoryResponse> getTotal(String token, TrendHistoryRequest trendHistoryRequest, Function2<? super Throwable, ? super TrendHistoryRequest, Unit> failureCallback, Function2<? super Response<TrendHistoryResponse>, ? super TrendHistoryRequest, Unit> successCallback) {
        if (token == null) {
            Intrinsics.checkNotNullParameter(null, "token");
            throw null;
        } else if (trendHistoryRequest != null) {
            Call<TrendHistoryResponse> postTotal = this.historyService.postTotal(MapKeys.concat("Bearer ", token), trendHistoryRequest);
            // TotalCallback passes any response, successful or not, to successCallback.
            postTotal.enqueue(new TotalCallback(failureCallback, trendHistoryRequest, successCallback));
            return postTotal;
        } else {
            Intrinsics.checkNotNullParameter(null, "trendHistoryRequest");
            throw null;
        }
    }

    @Override
    public Call<RouteResponse> getRoute(String token, IdRequest idRequest, Function2<? super Throwable, ? super IdRequest, Unit> failureCallback, Function2<? super Response<RouteResponse>, ? super IdRequest, Unit> successCallback) {
        if (token == null) {
            Intrinsics.checkNotNullParameter(null, "token");
            throw null;
        } else if (idRequest != null) {
            Call<RouteResponse> postRoute = this.historyService.postRoute(MapKeys.concat("Bearer ", token), idRequest);
            // Null callbacks are accepted here as well; RouteCallback skips them but still logs
            // failures.
            postRoute.enqueue(new RouteCallback(failureCallback, idRequest, successCallback));
            return postRoute;
        } else {
            Intrinsics.checkNotNullParameter(null, "routeRequest");
            throw null;
        }
    }

    /**
     * Posts historyStepsRequest through postHistorySteps. The null rules and header are the same
     * as in getUserActivities.
     */
    @Override
    public Call<HistoryStepsResponse> getHistorySteps(String token, HistoryStepsRequest historyStepsRequest, Function2<? super Throwable, ? super HistoryStepsRequest, Unit> failureCallback, Function2<? super Response<HistoryStepsResponse>, ? super HistoryStepsRequest, Unit> successCallback) {
        if (token == null) {
            Intrinsics.checkNotNullParameter(null, "token");
            throw null;
        } else if (historyStepsRequest != null) {
            Call<HistoryStepsResponse> postHistorySteps = this.historyService.postHistorySteps(MapKeys.concat("Bearer ", token), historyStepsRequest);
            // The returned Call and the one given to StepsCallback are the same instance.
            postHistorySteps.enqueue(new StepsCallback(failureCallback, historyStepsRequest, successCallback));
            return postHistorySteps;
        } else {
            Intrinsics.checkNotNullParameter(null, "historyStepsRequest");
            throw null;
        }
    }

    /**
     * Posts historyCaloriesRequest through postHistoryCalories. The null rules and header are the
     * same as in getUserActivities.
     */
    @Override
    public Call<HistoryCaloriesResponse> getHistoryCalories(String token, HistoryCaloriesRequest historyCaloriesRequest, Function2<? super Throwable, ? super HistoryCaloriesRequest, Unit> failureCallback, Function2<? super Response<HistoryCaloriesResponse>, ? super HistoryCaloriesRequest, Unit> successCallback) {
        if (token == null) {
            Intrinsics.checkNotNullParameter(null, "token");
            throw null;
        } else if (historyCaloriesRequest != null) {
            Call<HistoryCaloriesResponse> postHistoryCalories = this.historyService.postHistoryCalories(MapKeys.concat("Bearer ", token), historyCaloriesRequest);
            // Transport errors from this call are also sent to Crashlytics by
            // HistoryCaloriesCallback.
            postHistoryCalories.enqueue(new HistoryCaloriesCallback(failureCallback, historyCaloriesRequest, successCallback));
            return postHistoryCalories;
        } else {
            Intrinsics.checkNotNullParameter(null, "historyCaloriesRequest");
            throw null;
        }
    }

    /**
     * Posts historyHeartRateRequest through postHistoryHeartRate. The null rules and header are
     * the same as in getUserActivities.
     */
    @Override
    public Call<HistoryHeartRateResponse> getHistoryHeartRate(String token, HistoryHeartRateRequest historyHeartRateRequest, Function2<? super Throwable, ? super HistoryHeartRateRequest, Unit> failureCallback, Function2<? super Response<HistoryHeartRateResponse>, ? super HistoryHeartRateRequest, Unit> successCallback) {
        if (token == null) {
            Intrinsics.checkNotNullParameter(null, "token");
            throw null;
        } else if (historyHeartRateRequest != null) {
            Call<HistoryHeartRateResponse> postHistoryHeartRate = this.historyService.postHistoryHeartRate(MapKeys.concat("Bearer ", token), historyHeartRateRequest);
            // HeartRateCallback logs non-2xx replies after passing them to successCallback.
            postHistoryHeartRate.enqueue(new HeartRateCallback(failureCallback, historyHeartRateRequest, successCallback));
            return postHistoryHeartRate;
        } else {
            Intrinsics.checkNotNullParameter(null, "historyHeartRateRequest");
            throw null;
        }
    }

    /**
     * Posts historyStressRequest through postHistoryStress. The null rules and header are the same
     * as in getUserActivities.
     */
    @Override
    public Call<HistoryStressResponse> getHistoryStress(String token, HistoryStressRequest historyStressRequest, Function2<? super Throwable, ? super HistoryStressRequest, Unit> failureCallback, Function2<? super Response<HistoryStressResponse>, ? super HistoryStressRequest, Unit> successCallback) {
        if (token == null) {
            Intrinsics.checkNotNullParameter(null, "token");
            throw null;
        } else if (historyStressRequest != null) {
            Call<HistoryStressResponse> postHistoryStress = this.historyService.postHistoryStress(MapKeys.concat("Bearer ", token), historyStressRequest);
            // The request is passed to StressCallback so that both callbacks can receive it.
            postHistoryStress.enqueue(new StressCallback(failureCallback, historyStressRequest, successCallback));
            return postHistoryStress;
        } else {
            Intrinsics.checkNotNullParameter(null, "historyStressRequest");
            throw null;
        }
    }

    /**
     * Posts historySleepRequest through postHistorySleep. The null rules and header are the same
     * as in getUserActivities.
     */
    @Override
    public Call<HistorySleepResponse> getHistorySleep(String token, HistorySleepRequest historySleepRequest, Function2<? super Throwable, ? super HistorySleepRequest, Unit> failureCallback, Function2<? super Response<HistorySleepResponse>, ? super HistorySleepRequest, Unit> successCallback) {
        if (token == null) {
            Intrinsics.checkNotNullParameter(null, "token");
            throw null;
        } else if (historySleepRequest != null) {
            Call<HistorySleepResponse> postHistorySleep = this.historyService.postHistorySleep(MapKeys.concat("Bearer ", token), historySleepRequest);
            // SleepCallback gets the request and both functions in failure, request, success
            // order.
            postHistorySleep.enqueue(new SleepCallback(failureCallback, historySleepRequest, successCallback));
            return postHistorySleep;
        } else {
            Intrinsics.checkNotNullParameter(null, "historySleepRequest");
            throw null;
        }
    }

    /**
     * Posts historyWeightRequest through postHistoryWeight. The null rules and header are the same
     * as in getUserActivities.
     */
    @Override
    public Call<HistoryWeightResponse> getHistoryWeight(String token, HistoryWeightRequest historyWeightRequest, Function2<? super Throwable, ? super HistoryWeightRequest, Unit> failureCallback, Function2<? super Response<HistoryWeightResponse>, ? super HistoryWeightRequest, Unit> successCallback) {
        if (token == null) {
            Intrinsics.checkNotNullParameter(null, "token");
            throw null;
        } else if (historyWeightRequest != null) {
            Call<HistoryWeightResponse> postHistoryWeight = this.historyService.postHistoryWeight(MapKeys.concat("Bearer ", token), historyWeightRequest);
            // WeightCallback handles the result of this call alone; a new callback is built for
            // each call.
            postHistoryWeight.enqueue(new WeightCallback(failureCallback, historyWeightRequest, successCallback));
            return postHistoryWeight;
        } else {
            Intrinsics.checkNotNullParameter(null, "historyWeightRequest");
            throw null;
        }
    }

    public interface HistoryService {
        /**
         * Callers must pass the full header value including the scheme; the get methods add the
         * Bearer prefix before calling.
         */
        @POST("mymove_2/activity/user")
        Call<UserActivityResponse> postUserActivities(@Header("Authorization") String authorization, @Body UserActivityRequest userActivityRequest);

        @POST("mymove_2/activity/total")
        Call<TrendHistoryResponse> postTotal(@Header("Authorization") String authorization, @Body TrendHistoryRequest trendHistoryRequest);

        @POST("mymove_2/activity/route")
        Call<RouteResponse> postRoute(@Header("Authorization") String authorization, @Body IdRequest idRequest);

        @POST("mymove_2/activity/historyWeight")
        Call<HistoryWeightResponse> postHistoryWeight(@Header("Authorization") String authorization, @Body HistoryWeightRequest historyWeightRequest);

        @POST("mymove_2/activity/historySteps")
        Call<HistoryStepsResponse> postHistorySteps(@Header("Authorization") String authorization, @Body HistoryStepsRequest historyStepsRequest);

        @POST("mymove_2/activity/historySleep")
        Call<HistorySleepResponse> postHistorySleep(@Header("Authorization") String authorization, @Body HistorySleepRequest historySleepRequest);

        @POST("mymove_2/activity/historyCalories")
        Call<HistoryCaloriesResponse> postHistoryCalories(@Header("Authorization") String authorization, @Body HistoryCaloriesRequest historyCaloriesRequest);

        @POST("mymove_2/activity/historyHeartRate")
        Call<HistoryHeartRateResponse> postHistoryHeartRate(@Header("Authorization") String authorization, @Body HistoryHeartRateRequest historyHeartRateRequest);

        /**
         * Like every method here, it returns a Call that can be run only once.
         */
        @POST("mymove_2/activity/historyStress")
        Call<HistoryStressResponse> postHistoryStress(@Header("Authorization") String authorization, @Body HistoryStressRequest historyStressRequest);
    }
}
