/*
 * Declares the My Day network operations as start-and-call-back methods: each takes a bearer
 * token, a request, a failure handler and a success handler, and returns the Retrofit Call for the
 * request. MyDayRepository implements it by enqueuing the Call immediately, so the handlers, not
 * the return value, carry the result.
 */
package app.myday.remote;

import app.health.model.BmiRequest;
import app.health.model.BmiResponse;
import app.health.model.HeightRequest;
import app.health.model.MyDayRequest;
import app.health.model.MyDayResponse;
import app.health.model.WeightRequest;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import retrofit2.Call;
import retrofit2.Response;

public interface MyDayApi {

    /**
     * All four success handlers also receive non-2xx replies; the failure handler sees transport,
     * cancellation or parsing errors.
     */
    Call<MyDayResponse> myDay(String token,
                           MyDayRequest myDayRequest,
                           Function2<? super Throwable, ? super MyDayRequest, Unit> failureHandler,
                           Function2<? super Response<MyDayResponse>, ? super MyDayRequest, Unit> successHandler);

    /**
     * Handlers may be null; the implementation passes them through unchecked.
     */
    Call<BmiResponse> bmi(String token,
                       BmiRequest bmiRequest,
                       Function2<? super Throwable, ? super BmiRequest, Unit> failureHandler,
                       Function2<? super Response<BmiResponse>, ? super BmiRequest, Unit> successHandler);

    /**
     * updateHeight and updateWeight declare no body type, so their success handlers receive
     * Response<Object>.
     */
    Call<Object> updateHeight(String token,
                           HeightRequest updateHeightRequest,
                           Function2<? super Throwable, ? super HeightRequest, Unit> failureHandler,
                           Function2<? super Response<Object>, ? super HeightRequest, Unit> successHandler);

    Call<Object> updateWeight(String token,
                           WeightRequest updateWeightRequest,
                           Function2<? super Throwable, ? super WeightRequest, Unit> failureHandler,
                           Function2<? super Response<Object>, ? super WeightRequest, Unit> successHandler);
}
