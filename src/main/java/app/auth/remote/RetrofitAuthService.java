/*
 * Implements AuthService on a Retrofit proxy for the endpoint interface declared inside it. The
 * constructor builds the Retrofit instance once, with Gson for JSON bodies and the HTTP client
 * from AppUtils, and stores the proxy in authService. Each public method rejects a null request,
 * creates the Call from the proxy and enqueues it with the matching callback adapter, which holds
 * the request and both handlers. It then returns the Call so the caller can cancel it. Results
 * arrive later through the handlers, not through the return value.
 */
package app.auth.remote;

import app.auth.model.CheckOtpRequest;
import app.auth.model.CheckOtpResponse;
import app.auth.model.CheckUsernameRequest;
import app.auth.model.CheckUsernameResponse;
import app.auth.model.LoginCdgRequest;
import app.auth.model.LoginCdgResponse;
import app.auth.model.LoginRequest;
import app.auth.model.LoginResponse;
import app.auth.model.ResetPasswordRequest;
import app.auth.model.ResetPasswordResponse;
import app.auth.model.SendOtpRequest;
import app.auth.model.SendOtpResponse;
import app.auth.model.VersionConfigResponse;

import util.MapKeys;
import app.util2.AppUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import retrofit2.Call;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;

import kotlin.jvm.internal.Intrinsics;

public final class RetrofitAuthService implements AuthService {
    /**
     * Set by the constructor and read by every call method. It is public and not final, so
     * reassigning it redirects all later calls.
     */
    public RetrofitAuthenService authService;

    public interface RetrofitAuthenService {
        @GET("mymove_2/getVersionConfig")
        Call<VersionConfigResponse> getVersionConfig();

        @POST("mymove_2/checkOtp")
        Call<CheckOtpResponse> checkOtp(@Body CheckOtpRequest checkOtpRequest);

        @POST("mymove_2/checkUsername")
        Call<CheckUsernameResponse> checkUsername(@Body CheckUsernameRequest checkUsernameRequest);

        @POST("mymove_2/loginCDG")
        Call<LoginCdgResponse> loginCdg(@Body LoginCdgRequest loginCDGRequest);

        @POST("mymove_2/login")
        Call<LoginResponse> login(@Body LoginRequest loginRequest);

        @POST("mymove_2/sendOtp")
        Call<SendOtpResponse> sendOtp(@Body SendOtpRequest sendOtpRequest);

        /**
         * The Authorization value is passed in as a parameter on each call, so the caller builds
         * it from the request.
         */
        @POST("mymove_2/resetPassword")
        Call<ResetPasswordResponse> resetPassword(@Header("Authorization") String authorization, @Body ResetPasswordRequest resetPasswordRequest);
    }

    @Override
    public Call<LoginCdgResponse> loginCdg(LoginCdgRequest request, Function2<? super Throwable, ? super LoginCdgRequest, Unit> onFailure, Function2<? super Response<LoginCdgResponse>, ? super LoginCdgRequest, Unit> onSuccess) {
        if (request == null) {
            Intrinsics.checkNotNullParameter(null, "request");
            throw null;
        }
        Call<LoginCdgResponse> call = this.authService.loginCdg(request);
        // enqueue runs the request asynchronously and hands the result to the adapter. The
        // returned Call has already been executed, so enqueueing or executing it again makes
        // Retrofit throw, while cancel() still works.
        call.enqueue(new CdgLoginCallback(onFailure, request, onSuccess));
        return call;
    }

    @Override
    public Call<LoginResponse> login(LoginRequest loginData, Function2<? super Throwable, ? super LoginRequest, Unit> onFailure, Function2<? super Response<LoginResponse>, ? super LoginRequest, Unit> onSuccess) {
        if (loginData != null) {
            Call<LoginResponse> call = this.authService.login(loginData);
            call.enqueue(new LoginCallback(onFailure, loginData, onSuccess));
            return call;
        }
        Intrinsics.checkNotNullParameter(null, "loginData");
        throw null;
    }

    @Override
    public Call<ResetPasswordResponse> resetPassword(ResetPasswordRequest resetPasswordRequest, Function2<? super Throwable, ? super ResetPasswordRequest, Unit> onFailure, Function2<? super Response<ResetPasswordResponse>, ? super ResetPasswordRequest, Unit> onSuccess) {
        if (resetPasswordRequest != null) {
            // Builds the bearer credential from the request's own token, so a token of abc gives
            // the header value Bearer abc. The same request object is also sent as the body.
            String token = MapKeys.newBuilder("Bearer ").append(resetPasswordRequest.token).toString();
            Call<ResetPasswordResponse> call = this.authService.resetPassword(token, resetPasswordRequest);
            call.enqueue(new ResetPasswordCallback(onFailure, resetPasswordRequest, onSuccess));
            return call;
        }
        Intrinsics.checkNotNullParameter(null, "resetPasswordRequest");
        throw null;
    }

    @Override
    public Call<VersionConfigResponse> getVersionConfig(Function1<? super Throwable, Unit> onFailure, Function1<? super Response<VersionConfigResponse>, Unit> onSuccess) {
        // Needs no null check because there is no request argument, and the adapter gets only the
        // two single-argument handlers.
        Call<VersionConfigResponse> call = this.authService.getVersionConfig();
        call.enqueue(new VersionConfigCallback(onFailure, onSuccess));
        return call;
    }

    @Override
    public Call<CheckUsernameResponse> checkUsername(CheckUsernameRequest request, Function2<? super Throwable, ? super CheckUsernameRequest, Unit> onFailure, Function2<? super Response<CheckUsernameResponse>, ? super CheckUsernameRequest, Unit> onSuccess) {
        if (request != null) {
            Call<CheckUsernameResponse> call = this.authService.checkUsername(request);
            // Same pattern as loginCdg: the Call is created, enqueued with an adapter holding the
            // request and handlers, then returned.
            call.enqueue(new UsernameCallback(onFailure, request, onSuccess));
            return call;
        }
        Intrinsics.checkNotNullParameter(null, "request");
        throw null;
    }

    public RetrofitAuthService() {
        Retrofit.Builder builder = new Retrofit.Builder();
        builder.baseUrl("https://service.example");
        GsonConverterFactory factory = GsonConverterFactory.create();
        builder.addConverterFactory(factory);
        builder.client(AppUtils.buildHttpClient());
        Object service = builder.build().create(RetrofitAuthenService.class);
        // Throws with the given message if create returned null, before the cast below.
        Intrinsics.checkExpressionValueIsNotNull(service, "retrofit.create(AuthenService::class.java)");
        this.authService = (RetrofitAuthenService) service;
    }
}
