/*
 * Implements MyDayApi over a Retrofit proxy of the nested MyDayService interface, mapping the My
 * Day summary, BMI, height and weight operations to POST endpoints with Gson-encoded bodies. Each
 * public method null-checks the token and request, builds the Authorization header, enqueues the
 * call with its own callback class and returns the Call. Results therefore arrive through the
 * caller's handlers. The callbacks in this package also log non-2xx replies and report failures to
 * Crashlytics.
 */
package app.myday.remote;

import app.health.model.BmiRequest;
import app.health.model.BmiResponse;
import app.health.model.HeightRequest;
import app.health.model.MyDayRequest;
import app.health.model.MyDayResponse;
import app.health.model.WeightRequest;

import app.util2.AppUtils;

import util.MapKeys;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import retrofit2.Call;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import java.util.Objects;
import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.POST;

public final class MyDayRepository implements MyDayApi {

    /**
     * Not final, so it can be reassigned after construction; each method reads it at call time.
     */
    public MyDayService service;

    /**
     * Each instance builds its own Retrofit.Builder; the OkHttpClient from AppUtils.buildHttpClient()
     * is the one the whole app shares.
     */
    public MyDayRepository() {
        Retrofit.Builder retrofit = new Retrofit.Builder();
        // The relative paths in MyDayService resolve against this base URL.
        retrofit.baseUrl("https://service.example");
        GsonConverterFactory converterFactory = GsonConverterFactory.create();
        Objects.requireNonNull(converterFactory, "factory == null");
        // Gson serializes each @Body request object and parses replies into the declared type,
        // which is a generic Object for the two update endpoints.
        retrofit.converterFactories().add(converterFactory);
        retrofit.client(AppUtils.buildHttpClient());
        // The proxy only builds Call objects; nothing goes over the network until a Call is
        // enqueued.
        Object service = retrofit.build().create(MyDayService.class);
        Intrinsics.checkExpressionValueIsNotNull(service, "retrofit.create(MyDayService::class.java)");
        this.service = (MyDayService) service;
    }


    @Override
    public Call<MyDayResponse> myDay(String token, MyDayRequest myDayRequest, Function2<? super Throwable, ? super MyDayRequest, Unit> failureHandler, Function2<? super Response<MyDayResponse>, ? super MyDayRequest, Unit> successHandler) {

        if (token == null) {
            Intrinsics.checkNotNullParameter(null, "token");
            throw null;
        }
        if (myDayRequest == null) {
            Intrinsics.checkNotNullParameter(null, "myDayRequest");
            throw null;
        }
        // The result of MapKeys.withPrefix with "Bearer " and the token becomes the Authorization
        // header value.
        String authorization = MapKeys.withPrefix("Bearer ", token);
        Call<MyDayResponse> call = service.myDay(authorization, myDayRequest);
        // Enqueued before returning, so the request is already under way. A Retrofit Call runs
        // once, so the caller may cancel it, but enqueuing it again throws.
        call.enqueue(new MyDayCallback(failureHandler, myDayRequest, successHandler));
        return call;
    }

    @Override
    public Call<BmiResponse> bmi(String token, BmiRequest bmiRequest, Function2<? super Throwable, ? super BmiRequest, Unit> failureHandler, Function2<? super Response<BmiResponse>, ? super BmiRequest, Unit> successHandler) {

        if (token == null) {
            Intrinsics.checkNotNullParameter(null, "token");
            throw null;
        }
        // Only the token and request are validated; the handlers can be null, and the callback
        // then skips them.
        if (bmiRequest == null) {
            Intrinsics.checkNotNullParameter(null, "bmiRequest");
            throw null;
        }
        String authorization = MapKeys.withPrefix("Bearer ", token);
        Call<BmiResponse> call = service.bmi(authorization, bmiRequest);
        call.enqueue(new BmiCallback(failureHandler, bmiRequest, successHandler));
        return call;
    }

    @Override
    public Call<Object> updateHeight(String token, HeightRequest updateHeightRequest, Function2<? super Throwable, ? super HeightRequest, Unit> failureHandler, Function2<? super Response<Object>, ? super HeightRequest, Unit> successHandler) {
        if (token == null) {
            Intrinsics.checkNotNullParameter(null, "token");
            throw null;
        }
        if (updateHeightRequest == null) {
            Intrinsics.checkNotNullParameter(null, "updateHeightRequest");
            throw null;
        }
        String authorization = MapKeys.withPrefix("Bearer ", token);
        Call<Object> call = service.updateHeight(authorization, updateHeightRequest);
        // The callback type matches the endpoint, so height results reach handlers typed for
        // HeightRequest.
        call.enqueue(new UpdateHeightCallback(failureHandler, updateHeightRequest, successHandler));
        return call;
    }

    @Override
    public Call<Object> updateWeight(String token, WeightRequest updateWeightRequest, Function2<? super Throwable, ? super WeightRequest, Unit> failureHandler, Function2<? super Response<Object>, ? super WeightRequest, Unit> successHandler) {
        if (token == null) {
            Intrinsics.checkNotNullParameter(null, "token");
            throw null;
        }
        if (updateWeightRequest == null) {
            Intrinsics.checkNotNullParameter(null, "updateWeightRequest");
            throw null;
        }
        String authorization = MapKeys.withPrefix("Bearer ", token);
        Call<Object> call = service.updateWeight(authorization, updateWeightRequest);
        call.enqueue(new UpdateWeightCallback(failureHandler, updateWeightRequest, successHandler));
        return call;
    }

    /**
     * Retrofit builds each request from these annotations: a POST to the path, the token argument
     * as the Authorization header, and the request object as the JSON body.
     */
    public interface MyDayService {
        @POST("mymove_2/myday")
        Call<MyDayResponse> myDay(@Header("Authorization") String token, @Body MyDayRequest myDayRequest);

        @POST("mymove_2/bmi")
        Call<BmiResponse> bmi(@Header("Authorization") String token, @Body BmiRequest bmiRequest);

        @POST("mymove_2/updateHeight")
        Call<Object> updateHeight(@Header("Authorization") String token, @Body HeightRequest updateHeightRequest);

        @POST("mymove_2/updateWeight")
        Call<Object> updateWeight(@Header("Authorization") String token, @Body WeightRequest updateWeightRequest);
    }
}
