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

import w.l;
import w.r.b.c;
import w.r.c.i;

import z.b;
import z.c0;
import z.d0;
import z.h0;
import z.j;
import z.j0.a;
import z.j0.h;
import z.j0.m;

/**
 * Implements WearableApi by posting each request through HistoryService and attaching a callback
 * that hands the original request back to both handlers. Each method notes which service call it
 * uses.
 */
public final class HistoryRepositoryImpl implements WearableApi {

    /**
     * Assigned once in the constructor. Because it is public and not final, any later assignment
     * is used by every following call.
     */
    public HistoryService historyService;

    public HistoryRepositoryImpl() {
        d0.b builder = new d0.b();
        builder.a("https://api.example");
        z.i0.a.a converterFactory = z.i0.a.a.a();
        // This is the builder's own list, not a copy, so adding to it registers the converter
        // factory on the builder itself.
        List<j.a> converterFactories = builder.d;
        // A null factory is rejected with "factory == null" before it can enter the list.
        h0.a(converterFactory, "factory == null");
        converterFactories.add(converterFactory);
        builder.a(AppUtils.buildHttpClient());
        // The service is created only after the base address, converter factory and client are all
        // on the builder.
        Object create = builder.a().a(HistoryService.class);
        i.a(create, "retrofit.create(HistoryService::class.java)");
        this.historyService = (HistoryService) create;
    }

    /**
     * Posts userActivityRequest through postUserActivities and returns the same call object the
     * callback was attached to. The token is checked first, so when both arguments are null the
     * name reported is "token". Every null path ends in throw null, so it never returns normally.
     */
    @Override
    public b<UserActivityResponse> syncFitbit(String token, UserActivityRequest userActivityRequest, c<? super Throwable, ? super UserActivityRequest, l> failureCallback, c<? super c0<UserActivityResponse>, ? super UserActivityRequest, l> successCallback) {
        if (token == null) {
            i.a("token");
            throw null;
        } else if (userActivityRequest != null) {
            // The Authorization value comes from MapKeys.concat with the "Bearer " prefix and the
            // token. The token's content is not checked, so an empty token is passed on as is.
            b<UserActivityResponse> postUserActivities = this.historyService.postUserActivities(MapKeys.concat("Bearer ", token), userActivityRequest);
            // The callback holds the request so that either handler receives it along with the
            // response or the error.
            postUserActivities.a(new UserActivitiesCallback(failureCallback, userActivityRequest, successCallback));
            return postUserActivities;
        } else {
            i.a("userActivitiesRequest");
            throw null;
        }
    }

    /**
     * Posts trendHistoryRequest through postTotal. The null rules and header are the same as in
     * syncFitbit.
     */
    @Override
    public b<TrendHistoryResponse> syncGoogleFit(String token, TrendHistoryRequest trendHistoryRequest, c<? super Throwable, ? super TrendHistoryRequest, l> failureCallback, c<? super c0<TrendHistoryResponse>, ? super TrendHistoryRequest, l> successCallback) {
        if (token == null) {
            i.a("token");
            throw null;
        } else if (trendHistoryRequest != null) {
            b<TrendHistoryResponse> postTotal = this.historyService.postTotal(MapKeys.concat("Bearer ", token), trendHistoryRequest);
            postTotal.a(new TotalCallback(failureCallback, trendHistoryRequest, successCallback));
            return postTotal;
        } else {
            i.a("trendHistoryRequest");
            throw null;
        }
    }

    /**
     * Posts idRequest through postRoute. A null idRequest is reported under the name
     * "routeRequest".
     */
    @Override
    public b<RouteResponse> disconnectGarmin(String token, IdRequest idRequest, c<? super Throwable, ? super IdRequest, l> failureCallback, c<? super c0<RouteResponse>, ? super IdRequest, l> successCallback) {
        if (token == null) {
            i.a("token");
            throw null;
        } else if (idRequest != null) {
            b<RouteResponse> postRoute = this.historyService.postRoute(MapKeys.concat("Bearer ", token), idRequest);
            postRoute.a(new RouteCallback(failureCallback, idRequest, successCallback));
            return postRoute;
        } else {
            i.a("routeRequest");
            throw null;
        }
    }

    /**
     * Posts historyStepsRequest through postHistorySteps. The null rules and header are the same
     * as in syncFitbit.
     */
    @Override
    public b<HistoryStepsResponse> connectStrava(String token, HistoryStepsRequest historyStepsRequest, c<? super Throwable, ? super HistoryStepsRequest, l> failureCallback, c<? super c0<HistoryStepsResponse>, ? super HistoryStepsRequest, l> successCallback) {
        if (token == null) {
            i.a("token");
            throw null;
        } else if (historyStepsRequest != null) {
            b<HistoryStepsResponse> postHistorySteps = this.historyService.postHistorySteps(MapKeys.concat("Bearer ", token), historyStepsRequest);
            postHistorySteps.a(new StepsCallback(failureCallback, historyStepsRequest, successCallback));
            return postHistorySteps;
        } else {
            i.a("historyStepsRequest");
            throw null;
        }
    }

    /**
     * Posts historyCaloriesRequest through postHistoryCalories. The null rules and header are the
     * same as in syncFitbit.
     */
    @Override
    public b<HistoryCaloriesResponse> connectFitbit(String token, HistoryCaloriesRequest historyCaloriesRequest, c<? super Throwable, ? super HistoryCaloriesRequest, l> failureCallback, c<? super c0<HistoryCaloriesResponse>, ? super HistoryCaloriesRequest, l> successCallback) {
        if (token == null) {
            i.a("token");
            throw null;
        } else if (historyCaloriesRequest != null) {
            b<HistoryCaloriesResponse> postHistoryCalories = this.historyService.postHistoryCalories(MapKeys.concat("Bearer ", token), historyCaloriesRequest);
            postHistoryCalories.a(new HistoryCaloriesCallback(failureCallback, historyCaloriesRequest, successCallback));
            return postHistoryCalories;
        } else {
            i.a("historyCaloriesRequest");
            throw null;
        }
    }

    /**
     * Posts historyHeartRateRequest through postHistoryHeartRate. The null rules and header are
     * the same as in syncFitbit.
     */
    @Override
    public b<HistoryHeartRateResponse> disconnectFitbit(String token, HistoryHeartRateRequest historyHeartRateRequest, c<? super Throwable, ? super HistoryHeartRateRequest, l> failureCallback, c<? super c0<HistoryHeartRateResponse>, ? super HistoryHeartRateRequest, l> successCallback) {
        if (token == null) {
            i.a("token");
            throw null;
        } else if (historyHeartRateRequest != null) {
            b<HistoryHeartRateResponse> postHistoryHeartRate = this.historyService.postHistoryHeartRate(MapKeys.concat("Bearer ", token), historyHeartRateRequest);
            postHistoryHeartRate.a(new HeartRateCallback(failureCallback, historyHeartRateRequest, successCallback));
            return postHistoryHeartRate;
        } else {
            i.a("historyHeartRateRequest");
            throw null;
        }
    }

    /**
     * Posts historyStressRequest through postHistoryStress. The null rules and header are the same
     * as in syncFitbit.
     */
    @Override
    public b<HistoryStressResponse> disconnectStrava(String token, HistoryStressRequest historyStressRequest, c<? super Throwable, ? super HistoryStressRequest, l> failureCallback, c<? super c0<HistoryStressResponse>, ? super HistoryStressRequest, l> successCallback) {
        if (token == null) {
            i.a("token");
            throw null;
        } else if (historyStressRequest != null) {
            b<HistoryStressResponse> postHistoryStress = this.historyService.postHistoryStress(MapKeys.concat("Bearer ", token), historyStressRequest);
            postHistoryStress.a(new StressCallback(failureCallback, historyStressRequest, successCallback));
            return postHistoryStress;
        } else {
            i.a("historyStressRequest");
            throw null;
        }
    }

    /**
     * Posts historySleepRequest through postHistorySleep. The null rules and header are the same
     * as in syncFitbit.
     */
    @Override
    public b<HistorySleepResponse> disconnectGoogleFit(String token, HistorySleepRequest historySleepRequest, c<? super Throwable, ? super HistorySleepRequest, l> failureCallback, c<? super c0<HistorySleepResponse>, ? super HistorySleepRequest, l> successCallback) {
        if (token == null) {
            i.a("token");
            throw null;
        } else if (historySleepRequest != null) {
            b<HistorySleepResponse> postHistorySleep = this.historyService.postHistorySleep(MapKeys.concat("Bearer ", token), historySleepRequest);
            postHistorySleep.a(new SleepCallback(failureCallback, historySleepRequest, successCallback));
            return postHistorySleep;
        } else {
            i.a("historySleepRequest");
            throw null;
        }
    }

    /**
     * Posts historyWeightRequest through postHistoryWeight. The null rules and header are the same
     * as in syncFitbit.
     */
    @Override
    public b<HistoryWeightResponse> connectGarmin(String token, HistoryWeightRequest historyWeightRequest, c<? super Throwable, ? super HistoryWeightRequest, l> failureCallback, c<? super c0<HistoryWeightResponse>, ? super HistoryWeightRequest, l> successCallback) {
        if (token == null) {
            i.a("token");
            throw null;
        } else if (historyWeightRequest != null) {
            b<HistoryWeightResponse> postHistoryWeight = this.historyService.postHistoryWeight(MapKeys.concat("Bearer ", token), historyWeightRequest);
            postHistoryWeight.a(new WeightCallback(failureCallback, historyWeightRequest, successCallback));
            return postHistoryWeight;
        } else {
            i.a("historyWeightRequest");
            throw null;
        }
    }

    /**
     * Each call takes the Authorization string built by the repository and one request object. All
     * paths share the "mymove_2/activity/" prefix.
     */
    public interface HistoryService {
        @m("mymove_2/activity/user")
        b<UserActivityResponse> postUserActivities(@h("Authorization") String authorization, @a UserActivityRequest userActivityRequest);

        @m("mymove_2/activity/total")
        b<TrendHistoryResponse> postTotal(@h("Authorization") String authorization, @a TrendHistoryRequest trendHistoryRequest);

        @m("mymove_2/activity/route")
        b<RouteResponse> postRoute(@h("Authorization") String authorization, @a IdRequest idRequest);

        @m("mymove_2/activity/historyWeight")
        b<HistoryWeightResponse> postHistoryWeight(@h("Authorization") String authorization, @a HistoryWeightRequest historyWeightRequest);

        @m("mymove_2/activity/historySteps")
        b<HistoryStepsResponse> postHistorySteps(@h("Authorization") String authorization, @a HistoryStepsRequest historyStepsRequest);

        @m("mymove_2/activity/historySleep")
        b<HistorySleepResponse> postHistorySleep(@h("Authorization") String authorization, @a HistorySleepRequest historySleepRequest);

        @m("mymove_2/activity/historyCalories")
        b<HistoryCaloriesResponse> postHistoryCalories(@h("Authorization") String authorization, @a HistoryCaloriesRequest historyCaloriesRequest);

        @m("mymove_2/activity/historyHeartRate")
        b<HistoryHeartRateResponse> postHistoryHeartRate(@h("Authorization") String authorization, @a HistoryHeartRateRequest historyHeartRateRequest);

        @m("mymove_2/activity/historyStress")
        b<HistoryStressResponse> postHistoryStress(@h("Authorization") String authorization, @a HistoryStressRequest historyStressRequest);
    }
}
