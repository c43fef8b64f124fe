/*
 * Declares asynchronous calls that link or unlink a tracker account, each taking a request and two
 * Kotlin callbacks. Both callbacks receive the original request with the outcome, so one callback
 * can serve many calls and still know which request it answers. In ConsentServiceImpl, onFailure
 * gets the Throwable when no HTTP answer arrives, and onResponse gets the Retrofit Response for
 * any answer, including error codes. Callers must therefore check the status in onResponse before
 * reading a body.
 */
package e.a.a.a.h.consent;

import app.strava.connect.ConnectStravaRequest;
import app.strava.connect.ConnectStravaResponse;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import retrofit2.Response;

import wearable.link.model.ConnectFitbitRequest;
import wearable.link.model.ConnectFitbitResponse;
import wearable.link.model.ConnectGoogleFitRequest;
import wearable.link.model.ConnectGoogleFitResponse;
import wearable.link.model.DisconnectFitbitRequest;
import wearable.link.model.DisconnectGarminRequest;
import wearable.link.model.DisconnectGoogleFitRequest;
import wearable.link.model.DisconnectStravaRequest;

/**
 * Links and unlinks the wearable trackers. Each call hands its request back to the callback that
 * gets the outcome; the connect calls answer with the consent page to open.
 */
public interface ConsentService {
    /**
     * Connect calls carry a typed response body that the caller reads after checking the status;
     * an error answer has no parsed body.
     */
    void connectGoogleFit(ConnectGoogleFitRequest request,
            Function2<? super Throwable, ? super ConnectGoogleFitRequest, Unit> onFailure,
            Function2<? super Response<ConnectGoogleFitResponse>, ? super ConnectGoogleFitRequest, Unit> onResponse);

    void startStravaAuthorize(ConnectStravaRequest request,
            Function2<? super Throwable, ? super ConnectStravaRequest, Unit> onFailure,
            Function2<? super Response<ConnectStravaResponse>, ? super ConnectStravaRequest, Unit> onResponse);

    void startFitbitAuthorize(ConnectFitbitRequest request,
            Function2<? super Throwable, ? super ConnectFitbitRequest, Unit> onFailure,
            Function2<? super Response<ConnectFitbitResponse>, ? super ConnectFitbitRequest, Unit> onResponse);

    /**
     * Disconnect calls answer with Response<Void>: there is no body, so the caller can only judge
     * the outcome from the status code.
     */
    void disconnectGarmin(DisconnectGarminRequest request,
            Function2<? super Throwable, ? super DisconnectGarminRequest, Unit> onFailure,
            Function2<? super Response<Void>, ? super DisconnectGarminRequest, Unit> onResponse);

    void disconnectGoogleFit(DisconnectGoogleFitRequest request,
            Function2<? super Throwable, ? super DisconnectGoogleFitRequest, Unit> onFailure,
            Function2<? super Response<Void>, ? super DisconnectGoogleFitRequest, Unit> onResponse);

    void disconnectStrava(DisconnectStravaRequest request,
            Function2<? super Throwable, ? super DisconnectStravaRequest, Unit> onFailure,
            Function2<? super Response<Void>, ? super DisconnectStravaRequest, Unit> onResponse);

    void disconnectFitbit(DisconnectFitbitRequest request,
            Function2<? super Throwable, ? super DisconnectFitbitRequest, Unit> onFailure,
            Function2<? super Response<Void>, ? super DisconnectFitbitRequest, Unit> onResponse);
}
