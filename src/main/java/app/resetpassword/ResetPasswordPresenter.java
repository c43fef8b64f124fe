/*
 * Runs the reset flow in two network steps. submitNewPassword checks connectivity, the password
 * pattern and that both entries match, then sends a reset request; a response with status
 * "Success" starts loginWithNewPassword, which logs in with the same new password and stores the
 * returned token and uid in the app config. Progress is shown when a submit starts and hidden as
 * each outcome is reported, followed by a success, error or retry dialog on the view. The view
 * field is the only state that changes, and network callbacks read it when they run, not when the
 * request was sent.
 */
package app.resetpassword;

import com.crashlytics.android.Crashlytics;

import app.auth.model.LoginRequest;
import app.auth.model.ResetPasswordRequest;
import app.auth.model.ResetPasswordResponse;
import app.auth.model.LoginResponse;
import app.auth.model.LoginData;
import app.auth.remote.AuthService;
import app.auth.remote.RetrofitAuthService;
import app.checks.Checkable;
import app.config.AppConfig;
import app.config.AppConfigRepository;
import app.di.DefaultComponentProvider;
import app.trend.ui.ApiErrorBody;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import app.util2.AppUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

import okhttp3.ResponseBody;

import retrofit2.Response;

public final class ResetPasswordPresenter implements PresenterContract {

    /**
     * Source of the connectivity check and of the config repository used after a successful login.
     */
    public final DefaultComponentProvider repo;
    /**
     * Checked once at the start of every submit; a false result ends the submit with the
     * no-internet dialog.
     */
    public final Checkable connectivity;
    /**
     * Each presenter creates its own RetrofitAuthService, which carries both the reset and login
     * calls.
     */
    public final AuthService api;
    /**
     * Set by the fragment between onViewCreated and onDestroy. Callbacks that arrive while it is null
     * skip their UI steps, but stored config is still updated.
     */
    public ResetPasswordView view;

    public ResetPasswordPresenter(DefaultComponentProvider defaultComponentProvider) {
        // A null provider throws from checkNotNullParameter before any field is assigned.
        if (defaultComponentProvider == null) {
            Intrinsics.checkNotNullParameter(null, "repo");
            throw null;
        }
        this.repo = defaultComponentProvider;
        if (defaultComponentProvider == null) {
            throw null;
        }
        this.api = new RetrofitAuthService();
        this.connectivity = this.repo.getConnectivity();
    }

    @Override
    public void onEmpty() {
        // Detaches the view in the same way as the fragment's onDestroy.
        this.view = null;
    }

    /**
     * Only emptiness is checked here: pw "a" with conPw "" disables the login button, while "a"
     * with "b" enables it; length, content and equality are checked on submit.
     */
    public void onPasswordChanged(String pw, String conPw) {
        if (pw == null) {
            Intrinsics.checkNotNullParameter(null, "pw");
            throw null;
        } else if (conPw != null) {
            if (pw.length() > 0 && conPw.length() > 0) {
                ResetPasswordView currentView = this.view;
                if (currentView != null) {
                    currentView.enableLoginButton();
                }
            } else {
                ResetPasswordView currentView = this.view;
                if (currentView != null) {
                    currentView.disableLoginButton();
                }
            }
        } else {
            Intrinsics.checkNotNullParameter(null, "conPw");
            throw null;
        }
    }

    @Override
    public void onResult(ResetPasswordView resetPasswordView) {
        // Attaches a view like the fragment's direct assignment does, but a null argument throws
        // instead of detaching.
        if (resetPasswordView != null) {
            this.view = resetPasswordView;
        } else {
            Intrinsics.checkNotNullParameter(null, "view");
            throw null;
        }
    }

    /**
     * Second step after a successful reset: logs in with the new password. Its failures show the
     * login-error dialog, whose retry repeats only this login.
     */
    public void loginWithNewPassword(final String username, final String newPw) {
        if (username == null) {
            Intrinsics.checkNotNullParameter(null, "username");
            throw null;
        } else if (newPw != null) {
            // The request carries the result of AppUtils.hashPassword(newPw), as the reset request
            // does, never the typed text itself.
            LoginRequest loginRequest = new LoginRequest(username, AppUtils.hashPassword(newPw));
            // Failure callback: hides progress and shows the login-error dialog with no detail
            // text; that dialog's retry calls this method again with the same username and
            // password.
            final class _a extends Lambda implements Function2 {
                @Override
                public Object invoke(Object error, Object request) {
                    Throwable throwable = (Throwable) error;
                    LoginRequest sentRequest = (LoginRequest) request;
                    if (throwable == null) {
                        Intrinsics.checkNotNullParameter(null, "<anonymous parameter 0>");
                        throw null;
                    } else if (sentRequest != null) {
                        ResetPasswordView currentView = ResetPasswordPresenter.this.view;
                        if (currentView != null) {
                            currentView.hideProgress();
                        }
                        currentView = ResetPasswordPresenter.this.view;
                        if (currentView != null) {
                            currentView.showLoginError(username, newPw, null);
                        }
                        return Unit.INSTANCE;
                    } else {
                        Intrinsics.checkNotNullParameter(null, "<anonymous parameter 1>");
                        throw null;
                    }
                }

                public _a() {
                    super(2);
                }
            }

            // Response callback: everything inside the try, including the throwNpe calls for a
            // missing body, config or data, ends in the catch, which logs the exception and shows
            // the unexpected-error dialog.
            final class _b extends Lambda implements Function2 {
                @Override
                public Object invoke(Object result, Object request) {
                    Response response = (Response) result;
                    LoginRequest sentRequest = (LoginRequest) request;
                    if (response == null) {
                        Intrinsics.checkNotNullParameter(null, "response");
                        throw null;
                    } else if (sentRequest != null) {
                        ApiErrorBody apiErrorBody = null;
                        ResetPasswordView currentView;
                        try {
                            if (response.isSuccessful()) {
                                Object body = response.body();
                                if (body != null) {
                                    Intrinsics.checkExpressionValueIsNotNull(body, "response.body()!!");
                                    LoginResponse loginResponse = (LoginResponse) body;
                                    AppConfigRepository configRepository = ResetPasswordPresenter.this.repo.getConfigRepository();
                                    // Only a message equal to "success" counts as logged in; any
                                    // other message shows the unexpected-error dialog and stores
                                    // nothing. The reset check in submitNewPassword compares
                                    // status with "Success" instead.
                                    if (Intrinsics.areEqual((Object) loginResponse.message, (Object) "success")) {
                                        // The last username is saved even if the config load or
                                        // the data check below then throws; loggedIn, token, uid
                                        // and username reach storage together in the single
                                        // saveAppConfig call.
                                        configRepository.saveLastUsername(username);
                                        AppConfig config = configRepository.loadAppConfig();
                                        if (config != null) {
                                            config.loggedIn = true;
                                            LoginData loginData = loginResponse.data;
                                            if (loginData != null) {
                                                config.token = loginData.token;
                                                config.uid = loginResponse.data.uid;
                                                config.username = username;
                                                configRepository.saveAppConfig(config);
                                                currentView = ResetPasswordPresenter.this.view;
                                                if (currentView != null) {
                                                    // The success dialog's confirm action navigates to
                                                    // the menu, which replaces the whole task.
                                                    currentView.showResetSuccess();
                                                }
                                            } else {
                                                Intrinsics.throwNpe();
                                                throw null;
                                            }
                                        } else {
                                            Intrinsics.throwNpe();
                                            throw null;
                                        }
                                    } else {
                                        currentView = ResetPasswordPresenter.this.view;
                                        if (currentView != null) {
                                            currentView.showUnexpectedError();
                                        }
                                    }
                                    // Runs after either branch, so progress is hidden after the
                                    // success or unexpected-error dialog has been requested.
                                    currentView = ResetPasswordPresenter.this.view;
                                    if (currentView != null) {
                                        currentView.hideProgress();
                                    }
                                } else {
                                    Intrinsics.throwNpe();
                                    throw null;
                                }
                            } else {
                                // For a response outside the 2xx range, progress is hidden first
                                // and the detail code passed to the dialog depends on the error
                                // body.
                                currentView = ResetPasswordPresenter.this.view;
                                if (currentView != null) {
                                    currentView.hideProgress();
                                }
                                int statusCode = response.code();
                                ResponseBody errorBody = response.errorBody();
                                if (errorBody != null) {
                                    apiErrorBody = AppUtils.toApiErrorObject(errorBody);
                                }
                                // When no ApiErrorBody is obtained, because there is no error body
                                // or toApiErrorObject returned null, the dialog gets "1"; a body
                                // with backendError equal to true gets "2".
                                if (apiErrorBody != null) {
                                    if (Intrinsics.areEqual((Object) apiErrorBody.backendError, (Object) Boolean.valueOf(true))) {
                                        currentView = ResetPasswordPresenter.this.view;
                                        if (currentView != null) {
                                            currentView.showLoginError(username, newPw, "2");
                                        }
                                    }
                                } else {
                                    currentView = ResetPasswordPresenter.this.view;
                                    if (currentView != null) {
                                        currentView.showLoginError(username, newPw, "1");
                                    }
                                }
                            }
                        } catch (Exception e) {
                            // Catches any Exception raised while handling the response, including
                            // the throwNpe calls above; the exception is logged to Crashlytics
                            // before the view is updated.
                            Crashlytics.logException(e);
                            currentView = ResetPasswordPresenter.this.view;
                            if (currentView != null) {
                                currentView.hideProgress();
                            }
                            currentView = ResetPasswordPresenter.this.view;
                            if (currentView != null) {
                                currentView.showUnexpectedError();
                            }
                        }
                        return Unit.INSTANCE;
                    } else {
                        Intrinsics.checkNotNullParameter(null, "<anonymous parameter 1>");
                        throw null;
                    }
                }

                public _b() {
                    super(2);
                }
            }

            // Sends the login; _a receives a failure and _b a response, each with the request that
            // was sent.
            this.api.login(loginRequest, new _a(), new _b());
            return;
        } else {
            Intrinsics.checkNotNullParameter(null, "newPw");
            throw null;
        }
    }

    /**
     * Checks run in a fixed order and each ends the call with its own dialog: connectivity, then
     * the password pattern, then equality of the entries; only then is a request sent. For
     * example, "abc12345" confirmed as "abc12346" passes the pattern and shows the mismatch error.
     */
    public void submitNewPassword(final String uid, final String token, final String username, final String newPw, final String confirmedPw) {
        if (uid == null) {
            Intrinsics.checkNotNullParameter(null, "uid");
            throw null;
        } else if (token == null) {
            Intrinsics.checkNotNullParameter(null, "token");
            throw null;
        } else if (username == null) {
            Intrinsics.checkNotNullParameter(null, "username");
            throw null;
        } else if (newPw == null) {
            Intrinsics.checkNotNullParameter(null, "newPw");
            throw null;
        } else if (confirmedPw != null) {
            // Progress is shown before any check, so every early exit below hides it again before
            // showing its dialog.
            ResetPasswordView currentView = this.view;
            if (currentView != null) {
                currentView.showProgress();
            }
            if (!this.connectivity.check()) {
                currentView = this.view;
                if (currentView != null) {
                    currentView.hideProgress();
                }
                currentView = this.view;
                if (currentView != null) {
                    // All five values go to the dialog so its retry can repeat this submit
                    // unchanged.
                    currentView.showNoInternetDialog(uid, token, username, newPw, confirmedPw);
                }
                return;
            }
            // at least 8 characters with at least one letter and one digit
            Pattern pattern = Pattern.compile("^(?=.*[A-Za-z])(?=.*[0-9]).{8,}$");
            Intrinsics.checkExpressionValueIsNotNull((Object) pattern, "Pattern.compile(passwordPattern)");
            // matches() requires the whole string to fit: "password1" passes, "password" fails for
            // lack of a digit, and "abc123" fails at six characters.
            Matcher matcher = pattern.matcher(newPw);
            Intrinsics.checkExpressionValueIsNotNull((Object) matcher, "pattern.matcher(this)");
            if (!matcher.matches()) {
                currentView = this.view;
                if (currentView != null) {
                    currentView.hideProgress();
                }
                currentView = this.view;
                if (currentView != null) {
                    currentView.showInvalidPasswordError();
                }
                return;
            }
            // Equality is tested only after the pattern, so a weak password that also differs from
            // its confirmation shows the invalid-password error, not the mismatch.
            if (Intrinsics.areEqual((Object) newPw, (Object) confirmedPw)) {
                // The constructor takes the token first, then the uid, then the hashed password.
                ResetPasswordRequest resetPasswordRequest = new ResetPasswordRequest(token, uid, AppUtils.hashPassword(newPw));
                // Failure callback: hides progress and shows the server-error dialog with null
                // detail; that dialog's retry repeats the whole submit.
                final class _c extends Lambda implements Function2 {
                    @Override
                    public Object invoke(Object error, Object request) {
                        Throwable throwable = (Throwable) error;
                        ResetPasswordRequest sentRequest = (ResetPasswordRequest) request;
                        if (throwable == null) {
                            Intrinsics.checkNotNullParameter(null, "<anonymous parameter 0>");
                            throw null;
                        } else if (sentRequest != null) {
                            ResetPasswordView currentView = ResetPasswordPresenter.this.view;
                            if (currentView != null) {
                                currentView.hideProgress();
                            }
                            currentView = ResetPasswordPresenter.this.view;
                            if (currentView != null) {
                                currentView.showServerErrorDialog(uid, token, username, newPw, confirmedPw, null);
                            }
                            return Unit.INSTANCE;
                        } else {
                            Intrinsics.checkNotNullParameter(null, "<anonymous parameter 1>");
                            throw null;
                        }
                    }

                    public _c() {
                        super(2);
                    }
                }

                final class _d extends Lambda implements Function2 {
                    @Override
                    public Object invoke(Object result, Object request) {
                        Response response = (Response) result;
                        ResetPasswordRequest sentRequest = (ResetPasswordRequest) request;
                        if (response == null) {
                            Intrinsics.checkNotNullParameter(null, "response");
                            throw null;
                        } else if (sentRequest != null) {
                            ApiErrorBody apiErrorBody = null;
                            ResetPasswordView currentView;
                            if (response.isSuccessful()) {
                                Object body = response.body();
                                if (body != null) {
                                    Intrinsics.checkExpressionValueIsNotNull(body, "response.body()!!");
                                    // Only a status equal to "Success" goes on to login, and
                                    // progress stays shown across both requests until the login
                                    // callbacks hide it.
                                    if (Intrinsics.areEqual((Object) ((ResetPasswordResponse) body).status, (Object) "Success")) {
                                        ResetPasswordPresenter.this.loginWithNewPassword(username, newPw);
                                    } else {
                                        // Any other status ends the flow with the unexpected-error
                                        // dialog and no login attempt.
                                        currentView = ResetPasswordPresenter.this.view;
                                        if (currentView != null) {
                                            currentView.hideProgress();
                                        }
                                        currentView = ResetPasswordPresenter.this.view;
                                        if (currentView != null) {
                                            currentView.showUnexpectedError();
                                        }
                                    }
                                } else {
                                    // A successful response without a body throws
                                    // NullPointerException from throwNpe; this callback has no
                                    // catch, so the exception leaves the callback.
                                    Intrinsics.throwNpe();
                                    throw null;
                                }
                            } else {
                                // Non-2xx reset responses choose "1" or "2" by the same rule as
                                // the login handler, but show the server-error dialog, whose retry
                                // repeats the reset.
                                currentView = ResetPasswordPresenter.this.view;
                                if (currentView != null) {
                                    currentView.hideProgress();
                                }
                                int statusCode = response.code();
                                ResponseBody errorBody = response.errorBody();
                                if (errorBody != null) {
                                    apiErrorBody = AppUtils.toApiErrorObject(errorBody);
                                }
                                if (apiErrorBody != null) {
                                    if (Intrinsics.areEqual((Object) apiErrorBody.backendError, (Object) Boolean.valueOf(true))) {
                                        currentView = ResetPasswordPresenter.this.view;
                                        if (currentView != null) {
                                            currentView.showServerErrorDialog(uid, token, username, newPw, confirmedPw, "2");
                                        }
                                    }
                                } else {
                                    currentView = ResetPasswordPresenter.this.view;
                                    if (currentView != null) {
                                        currentView.showServerErrorDialog(uid, token, username, newPw, confirmedPw, "1");
                                    }
                                }
                            }
                            return Unit.INSTANCE;
                        } else {
                            Intrinsics.checkNotNullParameter(null, "<anonymous parameter 1>");
                            throw null;
                        }
                    }

                    public _d() {
                        super(2);
                    }
                }

                this.api.resetPassword(resetPasswordRequest, new _c(), new _d());
                return;
            }
            // Reached only when the pattern passed and the two entries differ.
            currentView = this.view;
            if (currentView != null) {
                currentView.hideProgress();
            }
            currentView = this.view;
            if (currentView != null) {
                currentView.showPasswordMismatchError();
            }
        } else {
            Intrinsics.checkNotNullParameter(null, "confirmedPw");
            throw null;
        }
    }
}
