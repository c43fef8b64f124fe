/*
 * Declares the asynchronous authentication calls: CDG login, plain login, password reset,
 * version-config fetch and username check. Each method takes a failure handler and a success
 * handler and returns the Retrofit Call it has already started. Every method except the version
 * fetch also takes a request, and its handlers get that same request as their second argument, so
 * one handler can tell which call finished.
 */
package app.auth.remote;

import app.auth.model.CheckUsernameRequest;
import app.auth.model.CheckUsernameResponse;
import app.auth.model.LoginCdgRequest;
import app.auth.model.LoginCdgResponse;
import app.auth.model.LoginRequest;
import app.auth.model.LoginResponse;
import app.auth.model.ResetPasswordRequest;
import app.auth.model.ResetPasswordResponse;
import app.auth.model.VersionConfigResponse;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import retrofit2.Call;
import retrofit2.Response;

public interface AuthService {
    Call<LoginCdgResponse> loginCdg(LoginCdgRequest request, Function2<? super Throwable, ? super LoginCdgRequest, Unit> onFailure, Function2<? super Response<LoginCdgResponse>, ? super LoginCdgRequest, Unit> onSuccess);

    Call<LoginResponse> login(LoginRequest loginRequest, Function2<? super Throwable, ? super LoginRequest, Unit> onFailure, Function2<? super Response<LoginResponse>, ? super LoginRequest, Unit> onSuccess);

    Call<ResetPasswordResponse> resetPassword(ResetPasswordRequest resetPasswordRequest, Function2<? super Throwable, ? super ResetPasswordRequest, Unit> onFailure, Function2<? super Response<ResetPasswordResponse>, ? super ResetPasswordRequest, Unit> onSuccess);

    /**
     * Takes no request, so both handlers take one argument and get only the error or the response.
     */
    Call<VersionConfigResponse> getVersionConfig(Function1<? super Throwable, Unit> onFailure, Function1<? super Response<VersionConfigResponse>, Unit> onSuccess);

    Call<CheckUsernameResponse> checkUsername(CheckUsernameRequest request, Function2<? super Throwable, ? super CheckUsernameRequest, Unit> onFailure, Function2<? super Response<CheckUsernameResponse>, ? super CheckUsernameRequest, Unit> onSuccess);
}
