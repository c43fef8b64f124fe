package app.myday.remote;

import app.health.model.BmiRequest;
import app.health.model.BmiResponse;
import app.health.model.HeightRequest;
import app.health.model.MyDayRequest;
import app.health.model.MyDayResponse;
import app.health.model.WeightRequest;

import w.r.b.c;

import z.b;
import z.c0;

/**
 * My Day calls. Each takes a token, a request and two handlers that may be null. Both handlers
 * receive the request back alongside the outcome.
 */
public interface MyDayApi {

    b<MyDayResponse> myDay(String token,
                           MyDayRequest myDayRequest,
                           c<? super Throwable, ? super MyDayRequest, w.l> failureHandler,
                           c<? super c0<MyDayResponse>, ? super MyDayRequest, w.l> successHandler);

    b<BmiResponse> bmi(String token,
                       BmiRequest bmiRequest,
                       c<? super Throwable, ? super BmiRequest, w.l> failureHandler,
                       c<? super c0<BmiResponse>, ? super BmiRequest, w.l> successHandler);

    /**
     * updateHeight and updateWeight declare no body type, so their success handlers receive
     * c0<Object>.
     */
    b<Object> updateHeight(String token,
                           HeightRequest updateHeightRequest,
                           c<? super Throwable, ? super HeightRequest, w.l> failureHandler,
                           c<? super c0<Object>, ? super HeightRequest, w.l> successHandler);

    b<Object> updateWeight(String token,
                           WeightRequest updateWeightRequest,
                           c<? super Throwable, ? super WeightRequest, w.l> failureHandler,
                           c<? super c0<Object>, ? super WeightRequest, w.l> successHandler);
}
