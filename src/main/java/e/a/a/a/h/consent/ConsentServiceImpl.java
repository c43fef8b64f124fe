/*
 * Implements the tracker calls with one Retrofit proxy per instance. Each request is sent as a
 * Gson-encoded JSON body in a POST to its path under the base URL. Each public method only picks
 * the matching TrackerService call and passes it to enqueue. That method turns Retrofit's Callback
 * into the caller's two Kotlin callbacks, hands back the original request, and sends failures to
 * Crashlytics after the caller's failure callback has run.
 */
package e.a.a.a.h.consent;

import com.crashlytics.android.Crashlytics;

import app.strava.connect.ConnectStravaRequest;
import app.strava.connect.ConnectStravaResponse;
import app.util2.AppUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.Body;
import retrofit2.http.POST;

import wearable.link.model.ConnectFitbitRequest;
import wearable.link.model.ConnectFitbitResponse;
import wearable.link.model.ConnectGoogleFitRequest;
import wearable.link.model.ConnectGoogleFitResponse;
import wearable.link.model.DisconnectFitbitRequest;
import wearable.link.model.DisconnectGarminRequest;
import wearable.link.model.DisconnectGoogleFitRequest;
import wearable.link.model.DisconnectStravaRequest;

/**
 * The tracker-linking calls over the app's own HTTP client.
 */
public final class ConsentServiceImpl implements ConsentService {

    /**
     * Built in the field initializer, so each new instance creates its own Retrofit and its own
     * client from AppUtils.buildHttpClient; the base URL has no path, so the relative endpoint
     * paths resolve directly beneath its root.
     */
    private final TrackerService service = new Retrofit.Builder()
            .baseUrl("https://api.example")
            .addConverterFactory(GsonConverterFactory.create())
            .client(AppUtils.buildHttpClient())
            .build()
            .create(TrackerService.class);

    @Override
    public void connectGoogleFit(ConnectGoogleFitRequest request,
            Function2<? super Throwable, ? super ConnectGoogleFitRequest, Unit> onFailure,
            Function2<? super Response<ConnectGoogleFitResponse>, ? super ConnectGoogleFitRequest, Unit> onResponse) {
        // Each call builds a fresh Call object, because a Retrofit Call can be enqueued only once.
        enqueue(service.connectGoogleFit(request), request, onFailure, onResponse);
    }

    @Override
    public void startStravaAuthorize(ConnectStravaRequest request,
            Function2<? super Throwable, ? super ConnectStravaRequest, Unit> onFailure,
            Function2<? super Response<ConnectStravaResponse>, ? super ConnectStravaRequest, Unit> onResponse) {
        enqueue(service.startStravaAuthorize(request), request, onFailure, onResponse);
    }

    @Override
    public void startFitbitAuthorize(ConnectFitbitRequest request,
            Function2<? super Throwable, ? super ConnectFitbitRequest, Unit> onFailure,
            Function2<? super Response<ConnectFitbitResponse>, ? super ConnectFitbitRequest, Unit> onResponse) {
        enqueue(service.startFitbitAuthorize(request), request, onFailure, onResponse);
    }

    @Override
    public void disconnectGarmin(DisconnectGarminRequest request,
            Function2<? super Throwable, ? super DisconnectGarminRequest, Unit> onFailure,
            Function2<? super Response<Void>, ? super DisconnectGarminRequest, Unit> onResponse) {
        enqueue(service.disconnectGarmin(request), request, onFailure, onResponse);
    }

    @Override
    public void disconnectGoogleFit(DisconnectGoogleFitRequest request,
            Function2<? super Throwable, ? super DisconnectGoogleFitRequest, Unit> onFailure,
            Function2<? super Response<Void>, ? super DisconnectGoogleFitRequest, Unit> onResponse) {
        enqueue(service.disconnectGoogleFit(request), request, onFailure, onResponse);
    }

    @Override
    public void disconnectStrava(DisconnectStravaRequest request,
            Function2<? super Throwable, ? super DisconnectStravaRequest, Unit> onFailure,
            Function2<? super Response<Void>, ? super DisconnectStravaRequest, Unit> onResponse) {
        enqueue(service.disconnectStrava(request), request, onFailure, onResponse);
    }

    @Override
    public void disconnectFitbit(DisconnectFitbitRequest request,
            Function2<? super Throwable, ? super DisconnectFitbitRequest, Unit> onFailure,
            Function2<? super Response<Void>, ? super DisconnectFitbitRequest, Unit> onResponse) {
        enqueue(service.disconnectFitbit(request), request, onFailure, onResponse);
    }

    /**
     * T is the response body type and R the request type, which keeps both callbacks typed to the
     * exact request passed in; the call runs off the main thread, and on Android Retrofit delivers
     * the Callback methods on the main thread by default.
     */
    private static <T, R> void enqueue(Call<T> call, final R request,
            final Function2<? super Throwable, ? super R, Unit> onFailure,
            final Function2<? super Response<T>, ? super R, Unit> onResponse) {
        call.enqueue(new Callback<T>() {
            @Override
            public void onResponse(Call<T> call, Response<T> response) {
                // Retrofit calls onResponse for every HTTP answer, 4xx and 5xx included, so
                // success is decided by the caller checking the response, not by which callback
                // fires.
                onResponse.invoke(response, request);
            }

            @Override
            public void onFailure(Call<T> call, Throwable t) {
                // Reached for network errors, timeouts, body conversion errors and cancellation;
                // the caller is notified first, and only then is the throwable recorded in
                // Crashlytics.
                onFailure.invoke(t, request);
                Crashlytics.logException(t);
            }
        });
    }

    /**
     * Retrofit builds each request from these annotations: a POST to the relative path with the
     * Gson-converted body. Paths have no leading slash, so they resolve against the base URL; a
     * Void return means any response body is dropped.
     */
    private interface TrackerService {
        @POST("mymove_2/tracker/connectGoogleFit")
        Call<ConnectGoogleFitResponse> connectGoogleFit(@Body ConnectGoogleFitRequest request);

        @POST("mymove_2/tracker/startStravaAuthorize")
        Call<ConnectStravaResponse> startStravaAuthorize(@Body ConnectStravaRequest request);

        @POST("mymove_2/tracker/startFitbitAuthorize")
        Call<ConnectFitbitResponse> startFitbitAuthorize(@Body ConnectFitbitRequest request);

        @POST("mymove_2/tracker/disconnectGarmin")
        Call<Void> disconnectGarmin(@Body DisconnectGarminRequest request);

        @POST("mymove_2/tracker/disconnectGoogleFit")
        Call<Void> disconnectGoogleFit(@Body DisconnectGoogleFitRequest request);

        @POST("mymove_2/tracker/disconnectStrava")
        Call<Void> disconnectStrava(@Body DisconnectStravaRequest request);

        @POST("mymove_2/tracker/disconnectFitbit")
        Call<Void> disconnectFitbit(@Body DisconnectFitbitRequest request);
    }
}
