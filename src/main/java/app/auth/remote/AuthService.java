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

import w.l;
import w.r.b.b;
import w.r.b.c;

import z.c0;

/**
 * Each method returns the call for its request. Results reach the caller only through the two
 * handlers, which also get back the request that was sent; getVersionConfig has no request and
 * passes only the error or the response.
 */
public interface AuthService {
    z.b<LoginCdgResponse> loginCdg(LoginCdgRequest request, c<? super Throwable, ? super LoginCdgRequest, l> onFailure, c<? super c0<LoginCdgResponse>, ? super LoginCdgRequest, l> onSuccess);

    z.b<LoginResponse> login(LoginRequest loginRequest, c<? super Throwable, ? super LoginRequest, l> onFailure, c<? super c0<LoginResponse>, ? super LoginRequest, l> onSuccess);

    z.b<ResetPasswordResponse> resetPassword(ResetPasswordRequest resetPasswordRequest, c<? super Throwable, ? super ResetPasswordRequest, l> onFailure, c<? super c0<ResetPasswordResponse>, ? super ResetPasswordRequest, l> onSuccess);

    z.b<VersionConfigResponse> getVersionConfig(b<? super Throwable, l> onFailure, b<? super c0<VersionConfigResponse>, l> onSuccess);

    z.b<CheckUsernameResponse> checkUsername(CheckUsernameRequest request, c<? super Throwable, ? super CheckUsernameRequest, l> onFailure, c<? super c0<CheckUsernameResponse>, ? super CheckUsernameRequest, l> onSuccess);
}
