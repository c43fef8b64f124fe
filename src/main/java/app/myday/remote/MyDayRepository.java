package app.myday.remote;

import app.health.model.BmiRequest;
import app.health.model.BmiResponse;
import app.health.model.HeightRequest;
import app.health.model.MyDayRequest;
import app.health.model.MyDayResponse;
import app.health.model.WeightRequest;

import app.util2.AppUtils;

import common.util.MapKeys;

import w.r.b.c;
import w.r.c.i;

import z.b;
import z.c0;
import z.d0;
import z.h0;
import z.j0.a;
import z.j0.h;
import z.j0.m;

/**
 * Same pattern as InboxRepository, but its callbacks also log failed responses and every
 * Throwable.
 */
public final class MyDayRepository implements MyDayApi {

    /**
     * Public and not final, so it can be replaced after construction. Each method reads it at the
     * moment it is called.
     */
    public MyDayService service;

    /**
     * Each instance builds its own d0.b and calls AppUtils.buildHttpClient() again. Nothing is
     * shared between instances.
     */
    public MyDayRepository() {
        d0.b retrofit = new d0.b();
        retrofit.a("https://service.example");
        z.i0.a.a converterFactory = z.i0.a.a.a();
        h0.a(converterFactory, "factory == null");
        retrofit.d.add(converterFactory);
        retrofit.a(AppUtils.buildHttpClient());
        // The cast below throws ClassCastException if this is not a MyDayService.
        Object service = retrofit.a().a(MyDayService.class);
        i.a(service, "retrofit.create(MyDayService::class.java)");
        this.service = (MyDayService) service;
    }


    /**
     * token and myDayRequest must be non-null. A null ends in throw null, a NullPointerException,
     * before the service is used.
     */
    @Override
    public b<MyDayResponse> myDay(String token, MyDayRequest myDayRequest, c<? super Throwable, ? super MyDayRequest, w.l> failureHandler, c<? super c0<MyDayResponse>, ? super MyDayRequest, w.l> successHandler) {

        if (token == null) {
            i.a("token");
            throw null;
        }
        if (myDayRequest == null) {
            i.a("myDayRequest");
            throw null;
        }
        // MapKeys.withPrefix builds the Authorization value from "Bearer " and token.
        String authorization = MapKeys.withPrefix("Bearer ", token);
        b<MyDayResponse> call = service.myDay(authorization, myDayRequest);
        // The request travels with the callback, so both handlers get it back. The callback logs
        // only after the handler has run.
        call.a(new MyDayCallback(failureHandler, myDayRequest, successHandler));
        return call;
    }

    @Override
    public b<BmiResponse> bmi(String token, BmiRequest bmiRequest, c<? super Throwable, ? super BmiRequest, w.l> failureHandler, c<? super c0<BmiResponse>, ? super BmiRequest, w.l> successHandler) {

        if (token == null) {
            i.a("token");
            throw null;
        }
        if (bmiRequest == null) {
            i.a("bmiRequest");
            throw null;
        }
        String authorization = MapKeys.withPrefix("Bearer ", token);
        b<BmiResponse> call = service.bmi(authorization, bmiRequest);
        call.a(new BmiCallback(failureHandler, bmiRequest, successHandler));
        return call;
    }

    @Override
    public b<Object> updateHeight(String token, HeightRequest updateHeightRequest, c<? super Throwable, ? super HeightRequest, w.l> failureHandler, c<? super c0<Object>, ? super HeightRequest, w.l> successHandler) {
        if (token == null) {
            i.a("token");
            throw null;
        }
        if (updateHeightRequest == null) {
            i.a("updateHeightRequest");
            throw null;
        }
        String authorization = MapKeys.withPrefix("Bearer ", token);
        b<Object> call = service.updateHeight(authorization, updateHeightRequest);
        call.a(new UpdateHeightCallback(failureHandler, updateHeightRequest, successHandler));
        return call;
    }

    @Override
    public b<Object> updateWeight(String token, WeightRequest updateWeightRequest, c<? super Throwable, ? super WeightRequest, w.l> failureHandler, c<? super c0<Object>, ? super WeightRequest, w.l> successHandler) {
        if (token == null) {
            i.a("token");
            throw null;
        }
        if (updateWeightRequest == null) {
            i.a("updateWeightRequest");
            throw null;
        }
        String authorization = MapKeys.withPrefix("Bearer ", token);
        b<Object> call = service.updateWeight(authorization, updateWeightRequest);
        call.a(new UpdateWeightCallback(failureHandler, updateWeightRequest, successHandler));
        return call;
    }

    /**
     * Every method here takes an Authorization argument.
     */
    public interface MyDayService {
        @m("mymove_2/myday")
        b<MyDayResponse> myDay(@h("Authorization") String token, @a MyDayRequest myDayRequest);

        @m("mymove_2/bmi")
        b<BmiResponse> bmi(@h("Authorization") String token, @a BmiRequest bmiRequest);

        @m("mymove_2/updateHeight")
        b<Object> updateHeight(@h("Authorization") String token, @a HeightRequest updateHeightRequest);

        @m("mymove_2/updateWeight")
        b<Object> updateWeight(@h("Authorization") String token, @a WeightRequest updateWeightRequest);
    }
}
