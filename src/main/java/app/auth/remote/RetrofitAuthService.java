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

import app.util.Utils;
import app.util2.AppUtils;

import w.l;
import w.r.b.b;
import w.r.b.c;
import w.r.c.i;

import z.c0;
import z.d0;
import z.h0;
import z.j0.m;

/**
 * Each public method checks its argument, creates the call, attaches a callback object that
 * forwards to the caller's handlers, and returns the call.
 */
public final class RetrofitAuthService implements AuthService {
    public RetrofitAuthenService authService;

    public interface RetrofitAuthenService {
        /**
         * Paths are relative and are resolved against the base URL set in the constructor.
         */
        @z.j0.e_2("mymove_2/getVersionConfig")
        z.b<VersionConfigResponse> getVersionConfig();

        @m("mymove_2/checkOtp")
        z.b<CheckOtpResponse> checkOtp(@z.j0.a CheckOtpRequest checkOtpRequest);

        @m("mymove_2/checkUsername")
        z.b<CheckUsernameResponse> checkUsername(@z.j0.a CheckUsernameRequest checkUsernameRequest);

        @m("mymove_2/loginCDG")
        z.b<LoginCdgResponse> loginCdg(@z.j0.a LoginCdgRequest loginCDGRequest);

        @m("mymove_2/login")
        z.b<LoginResponse> login(@z.j0.a LoginRequest loginRequest);

        @m("mymove_2/sendOtp")
        z.b<SendOtpResponse> sendOtp(@z.j0.a SendOtpRequest sendOtpRequest);

        /**
         * The Authorization header is a per-call parameter because its value comes from the token
         * inside each reset request.
         */
        @m("mymove_2/resetPassword")
        z.b<ResetPasswordResponse> resetPassword(@z.j0.h("Authorization") String authorization, @z.j0.a ResetPasswordRequest resetPasswordRequest);
    }

    @Override
    public z.b<LoginCdgResponse> loginCdg(LoginCdgRequest request, c<? super Throwable, ? super LoginCdgRequest, l> onFailure, c<? super c0<LoginCdgResponse>, ? super LoginCdgRequest, l> onSuccess) {
        // A null request never reaches the network; the method throws instead.
        if (request == null) {
            i.a("request");
            throw null;
        }
        // The callback keeps the request so the handlers can tell which login produced the result.
        z.b<LoginCdgResponse> call = this.authService.loginCdg(request);
        call.a(new CdgLoginCallback(onFailure, request, onSuccess));
        return call;
    }

    @Override
    public z.b<LoginResponse> login(LoginRequest loginData, c<? super Throwable, ? super LoginRequest, l> onFailure, c<? super c0<LoginResponse>, ? super LoginRequest, l> onSuccess) {
        if (loginData != null) {
            z.b<LoginResponse> call = this.authService.login(loginData);
            call.a(new LoginCallback(onFailure, loginData, onSuccess));
            return call;
        }
        i.a("loginData");
        throw null;
    }

    @Override
    public z.b<ResetPasswordResponse> resetPassword(ResetPasswordRequest resetPasswordRequest, c<? super Throwable, ? super ResetPasswordRequest, l> onFailure, c<? super c0<ResetPasswordResponse>, ? super ResetPasswordRequest, l> onSuccess) {
        if (resetPasswordRequest != null) {
            // The header value is the request token after the Bearer scheme; for example, token
            // "abc" gives "Bearer abc".
            String token = Utils.newStringBuilder("Bearer ").append(resetPasswordRequest.token).toString();
            z.b<ResetPasswordResponse> call = this.authService.resetPassword(token, resetPasswordRequest);
            call.a(new ResetPasswordCallback(onFailure, resetPasswordRequest, onSuccess));
            return call;
        }
        i.a("resetPasswordRequest");
        throw null;
    }

    @Override
    public z.b<VersionConfigResponse> getVersionConfig(b<? super Throwable, l> onFailure, b<? super c0<VersionConfigResponse>, l> onSuccess) {
        // There is no null check here because the version config call takes no input.
        z.b<VersionConfigResponse> call = this.authService.getVersionConfig();
        call.a(new VersionConfigCallback(onFailure, onSuccess));
        return call;
    }

    @Override
    public z.b<CheckUsernameResponse> checkUsername(CheckUsernameRequest request, c<? super Throwable, ? super CheckUsernameRequest, l> onFailure, c<? super c0<CheckUsernameResponse>, ? super CheckUsernameRequest, l> onSuccess) {
        if (request != null) {
            z.b<CheckUsernameResponse> call = this.authService.checkUsername(request);
            call.a(new UsernameCallback(onFailure, request, onSuccess));
            return call;
        }
        i.a("request");
        throw null;
    }

    public RetrofitAuthService() {
        // The base URL and converter factory go on the builder before the service is created from
        // it.
        d0.b builder = new d0.b();
        builder.a("https://service.example");
        z.i0.a.a factory = z.i0.a.a.a();
        // Inlined converter factory registration
        h0.a(factory, "factory == null");
        builder.d.add(factory);
        // Every endpoint shares the HTTP client built by AppUtils.
        builder.a(AppUtils.buildHttpClient());
        Object service = builder.a().a(RetrofitAuthenService.class);
        i.a(service, "retrofit.create(AuthenService::class.java)");
        this.authService = (RetrofitAuthenService) service;
    }
}
