/*
 * Drives the login screen: it validates the form, checks the network, asks the auth service
 * whether a username takes the encoded login, starts one of two login calls and routes each result
 * back to the view. The constructor takes the config store and network checker from the component
 * provider and creates the auth and inbox services itself. In OnLoginResponse, status true selects
 * requestEncryptedLogin with LoginSuccessCallback and LoginErrorCallback; anything else selects
 * the hashed login with FcmRegisterCallback and FcmRegisterErrorCallback. Both successful paths
 * end in the view's registerFcmToken. Every callback shares the view field and null-checks it;
 * attachView sets it and onEmpty clears it.
 */
package app.login.contract;

import android.text.TextUtils;

import com.crashlytics.android.Crashlytics;

import app.config.AppConfig;
import app.config.AppConfigRepository;
import app.checks.Checkable;
import app.di.DefaultComponentProvider;
import app.auth.remote.AuthService;
import app.auth.remote.RetrofitAuthService;
import app.auth.model.CheckUsernameRequest;
import app.auth.model.CheckUsernameResponse;
import app.auth.model.LoginCdgRequest;
import app.auth.model.LoginRequest;
import app.inbox.news.model.DeleteFcmTokenRequest;
import app.inbox.news.model.DeleteFcmTokenResponse;
import app.inbox.remote.InboxApi;
import app.inbox.remote.InboxRepository;
import app.trend.ui.ApiErrorBody;

import java.net.HttpURLConnection;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

import app.util2.AppUtils;

import okhttp3.ResponseBody;

import retrofit2.Response;

public final class LoginPresenter implements LoginContract {
    public final Checkable networkChecker;
    public final AuthService remoteDataSource;
    public final InboxApi inboxRemoteDataSource;
    /**
     * Read by UpdateInboxCallback, and written by onFormChanged and OnDeleteResponse.
     */
    public final AppConfigRepository sessionStore;
    public final DefaultComponentProvider componentProvider;
    /**
     * Written only by attachView and onEmpty, and read by every callback, which is why each UI
     * call is guarded.
     */
    public LoginView view = null;  // null while detached

    public LoginPresenter(DefaultComponentProvider repo) {
        // The config store and network checker come from the provider, while the two remote
        // services are created here.
        if (repo == null) throw new NullPointerException("repo");
        componentProvider = repo;
        sessionStore = repo.getAppConfigRepository();
        networkChecker = repo.createNetworkChecker();
        remoteDataSource = new RetrofitAuthService();
        inboxRemoteDataSource = new InboxRepository();
    }

    @Override
    public final void onEmpty() {
        // Pending callbacks still run after this, but their UI calls become no-ops.
        this.view = null; // detach
    }

    /**
     * Runs on each form change. The agreement flag is saved first, even when the form is invalid,
     * and only if a config exists. Example: username "a", an empty password and agree true saves
     * true and disables the button.
     */
    public void onFormChanged(String username, String password, boolean agree) {
        AppConfig appConfig = sessionStore.loadAppConfig();
        if (appConfig != null) {
            appConfig.isAgreedTerm = agree;
            sessionStore.saveAppConfig(appConfig);
        }
        if (TextUtils.isEmpty(username) || TextUtils.isEmpty(password) || !agree) { // invalid
            if (this.view != null) {
                this.view.disableLoginButton();
            }
        } else { // valid
            if (this.view != null) {
                this.view.enableLoginButton();
            }
        }
    }

    @Override
    public final void attachView(LoginView view) {
        if (view == null) throw new NullPointerException("view");
        this.view = (LoginView) view;
    }

    /**
     * Shows loading, then either stops at once when offline or sends a username check whose
     * response decides the login route.
     */
    public void requestLogin(String username, String password) {
        if (username == null) throw new NullPointerException("");
        if (password == null) throw new NullPointerException("");

        // Only the username is trimmed, so " bob " becomes "bob"; the password is passed on as
        // typed.
        String realUsername = StringsKt.trim((CharSequence) username).toString();
        if (this.view != null) {
            this.view.showLoading();
        }
        // Being offline ends the request here, so the loading shown just above is hidden again
        // before the no-internet message.
        if (!this.networkChecker.check()) {
            if (this.view != null) { // offline
                this.view.hideLoading();
            }
            if (this.view != null) {
                this.view.showNoInternetForLogin();
            }
        } else { // online
            CheckUsernameRequest requestBody = new CheckUsernameRequest(realUsername);
            // The response callback captures the trimmed username and the raw password for the
            // second request.
            Function2<Throwable, CheckUsernameRequest, Unit> onLoginError = new OnLoginError();
            Function2<Response<CheckUsernameResponse>, CheckUsernameRequest, Unit> onLoginResponse = new OnLoginResponse(realUsername, password);
            // The error callback is passed before the response callback.
            this.remoteDataSource.checkUsername(requestBody, onLoginError, onLoginResponse);
        }
    }

    /**
     * Unlike requestLogin, this shows no loading indicator because no request is sent.
     */
    public void checkConnection() {
        if (!this.networkChecker.check()) {
            if (this.view != null) { // offline
                this.view.showNoInternetForTerms();
            }
        } else { // online
            if (this.view != null) {
                this.view.openTermsOfService();
            }
        }
    }

    /**
     * Shows loading and asks the inbox service to delete the given token. OnDeleteResponse clears
     * the stored token on success, and both callbacks report failures together with the old token.
     */
    public void deleteFcmToken(String oldFcmToken) {
        if (oldFcmToken == null) throw new NullPointerException("oldFcmToken");

        if (this.view != null) {
            this.view.showLoading();
        }
        Function2<Throwable, DeleteFcmTokenRequest, Unit> onDeleteError = new OnDeleteError(oldFcmToken);
        Function2<Response<DeleteFcmTokenResponse>, DeleteFcmTokenRequest, Unit> onDeleteResponse = new OnDeleteResponse(oldFcmToken);
        DeleteFcmTokenRequest requestBody = new DeleteFcmTokenRequest(oldFcmToken);
        this.inboxRemoteDataSource.deleteToken(requestBody, onDeleteError, onDeleteResponse);
    }

    /**
     * Sends the login with an encoded password instead of a hash. It is called only from
     * OnLoginResponse, when the username check reports status true, and the username arrives
     * already trimmed.
     */
    private void requestEncryptedLogin(String username, String password) {
        // The password bytes are reversed, then encoded before they are sent
        String encrypted = "";
        String reversed = "";
        // Exceptions in either block are swallowed, so the request is still sent with whatever
        // value was reached.
        try {
            try {
                // The reversal works on bytes in the x-windows-874 charset, not on Java chars.
                byte[] bytes = password.getBytes("x-windows-874");
                byte[] reversedBytes = new byte[bytes.length];
                int to = 0;
                int from = bytes.length - 1;
                // Bytes [a, b, c] start with from=2 and to=0, then copy c, b and a in turn, ending
                // as [c, b, a].
                while (from >= 0) {
                    reversedBytes[to] = bytes[from];
                    from--;
                    to++;
                }
                reversed = new String(reversedBytes, "x-windows-874");
            } catch (Exception ignored) {
            }
            encrypted = StringsKt.removePrefix(reversed, "");
            // The reversed string is turned back into bytes in the same charset and Base64-encoded
            // for the request.
            encrypted = java.util.Base64.getEncoder().encodeToString(encrypted.getBytes("x-windows-874"));
        } catch (Exception ignored) {
        }
        LoginCdgRequest loginRequest = new LoginCdgRequest(username, encrypted);
        this.remoteDataSource.loginCdg(loginRequest, new LoginErrorCallback(this),
                new LoginSuccessCallback(this, username));
    }

    /**
     * Handles a transport failure of the username check like the login error callbacks: it hides
     * loading and shows a server error without a code.
     */
    private final class OnLoginError extends Lambda<Unit> implements Function2<Throwable, CheckUsernameRequest, Unit> {
        OnLoginError() {
            super(2);
        }

        @Override
        public Unit invoke(Throwable t1, CheckUsernameRequest t2) {
            Throwable throwable = t1;
            CheckUsernameRequest request = t2;
            if (throwable == null) throw new NullPointerException("<anonymous parameter 0>");
            if (request == null) throw new NullPointerException("<anonymous parameter 1>");
            if (LoginPresenter.this.view != null) {
                LoginPresenter.this.view.hideLoading();
            }
            if (LoginPresenter.this.view != null) { // connection error
                LoginPresenter.this.view.showServerError(null);
            }
            return Unit.INSTANCE;
        }
    }

    /**
     * Holds the credentials until the username check returns, then starts the matching login or
     * reports the failure.
     */
    private final class OnLoginResponse extends Lambda<Unit> implements Function2<Response<CheckUsernameResponse>, CheckUsernameRequest, Unit> {
        private final String username;
        private final String password;

        OnLoginResponse(String username, String password) {
            super(2);
            this.username = username;
            this.password = password;
        }

        @Override
        public Unit invoke(Response<CheckUsernameResponse> responseBody, CheckUsernameRequest requestBody) {
            if (responseBody == null) throw new NullPointerException("response");
            if (requestBody == null) throw new NullPointerException("<anonymous parameter 1>");
            if (responseBody.isSuccessful()) {
                CheckUsernameResponse data = responseBody.body();
                // A missing body or any status other than true falls back to the hashed-password
                // login.
                if (Intrinsics.areEqual(data != null ? data.status : null, true)) {
                    LoginPresenter.this.requestEncryptedLogin(username, password);
                } else {
                    // The password is hashed with AppUtils.hashPassword before it is sent.
                    LoginRequest loginRequest = new LoginRequest(username, AppUtils.hashPassword(password));
                    LoginPresenter.this.remoteDataSource.login(loginRequest, new FcmRegisterErrorCallback(LoginPresenter.this),
                            new FcmRegisterCallback(LoginPresenter.this, username));
                }
            } else { // Request failure
                if (LoginPresenter.this.view != null) {
                    LoginPresenter.this.view.hideLoading();
                }
                ApiErrorBody apiError = null;
                // A 401 shows the wrong-credentials dialog. Other codes show "1" when no error
                // body parses and "2" when the parsed body has backendError true. A body that
                // parses without that flag only hides the loading.
                if (responseBody.code() != HttpURLConnection.HTTP_UNAUTHORIZED) {
                    ResponseBody errorBody = responseBody.errorBody();
                    if (errorBody != null) {
                        apiError = AppUtils.toApiErrorObject(errorBody);
                    }
                    if (apiError != null) {
                        if (Intrinsics.areEqual(apiError.backendError, true)) { // backend error
                            if (LoginPresenter.this.view != null) {
                                LoginPresenter.this.view.showServerError("2");
                            }
                        }
                    } else {
                        if (LoginPresenter.this.view != null) {
                            LoginPresenter.this.view.showServerError("1");
                        }
                    }
                } else { // unauthorized
                    if (LoginPresenter.this.view != null) {
                        LoginPresenter.this.view.showWrongUsernameOrPasswordDialog();
                    }
                }
            }
            return Unit.INSTANCE;
        }
    }

    /**
     * Reports a transport failure of the token deletion with a null status and leaves the stored
     * token untouched.
     */
    private final class OnDeleteError extends Lambda<Unit> implements Function2<Throwable, DeleteFcmTokenRequest, Unit> {
        private final String oldFcmToken;

        OnDeleteError(String oldFcmToken) {
            super(2);
            this.oldFcmToken = oldFcmToken;
        }

        @Override
        public Unit invoke(Throwable t1, DeleteFcmTokenRequest t2) {
            Throwable throwable = t1;
            DeleteFcmTokenRequest deleteRequest = t2;
            if (throwable == null) throw new NullPointerException("error");
            if (deleteRequest == null) throw new NullPointerException("requestedDeleteInbox");
            if (LoginPresenter.this.view != null) {
                LoginPresenter.this.view.hideLoading();
            }
            if (LoginPresenter.this.view != null) {
                LoginPresenter.this.view.showDeleteFcmTokenError(oldFcmToken, null);
            }
            return Unit.INSTANCE;
        }
    }

    /**
     * Maps the deletion result: only status "Success" drops the stored token, and any other status
     * is shown together with the old token.
     */
    private final class OnDeleteResponse extends Lambda<Unit> implements Function2<Response<DeleteFcmTokenResponse>, DeleteFcmTokenRequest, Unit> {
        private final String oldFcmToken;

        OnDeleteResponse(String oldFcmToken) {
            super(2);
            this.oldFcmToken = oldFcmToken;
        }

        @Override
        public Unit invoke(Response<DeleteFcmTokenResponse> responseBody, DeleteFcmTokenRequest deleteRequest) {
            if (responseBody == null) throw new NullPointerException("response");
            if (deleteRequest == null) throw new NullPointerException("requestedDeleteInbox");
            try {
                if (responseBody.isSuccessful()) {
                    DeleteFcmTokenResponse deleteResponse = responseBody.body();
                    // A missing body throws into the catch, which shows "Crash: " plus the
                    // message, for example "Crash: null" when the message is null.
                    if (deleteResponse == null) throw new NullPointerException();
                    // The compare is exact, so a lower-case "success" is reported as an error.
                    if (!Intrinsics.areEqual(deleteResponse.status, "Success")) {
                        if (LoginPresenter.this.view != null) {
                            LoginPresenter.this.view.showDeleteFcmTokenError(oldFcmToken, String.valueOf(deleteResponse.status));
                        }
                    } else { // Drop old FCM token
                        LoginPresenter.this.sessionStore.saveFcmToken(null);
                    }
                    // Loading is hidden after either outcome of a successful call.
                    if (LoginPresenter.this.view != null) {
                        LoginPresenter.this.view.hideLoading();
                    }
                } else { // Request failure
                    if (LoginPresenter.this.view != null) {
                        LoginPresenter.this.view.hideLoading();
                    }
                    ApiErrorBody apiError = null;
                    // Here a 401 shows an unexpected error, while other codes use the delete error
                    // with the old token.
                    if (responseBody.code() != HttpURLConnection.HTTP_UNAUTHORIZED) {
                        ResponseBody errorBody = responseBody.errorBody();
                        if (errorBody != null) {
                            apiError = AppUtils.toApiErrorObject(errorBody);
                        }
                        if (apiError != null) {
                            if (Intrinsics.areEqual(apiError.backendError, true)) { // backend error
                                if (LoginPresenter.this.view != null) {
                                    LoginPresenter.this.view.showDeleteFcmTokenError(oldFcmToken, "2");
                                }
                            }
                        } else {
                            if (LoginPresenter.this.view != null) {
                                LoginPresenter.this.view.showDeleteFcmTokenError(oldFcmToken, "1");
                            }
                        }
                    } else { // unauthorized
                        if (LoginPresenter.this.view != null) {
                            LoginPresenter.this.view.showUnexpectedError();
                        }
                    }
                }
            } catch (Exception e) {
                Crashlytics.logException(e);
                if (LoginPresenter.this.view != null) { // crash
                    LoginPresenter.this.view.hideLoading();
                }
                if (LoginPresenter.this.view != null) { // crash
                    LoginPresenter.this.view.showDeleteFcmTokenError(oldFcmToken, new StringBuilder().append("Crash: ")
                        .append(String.valueOf(e.getMessage())).toString());
                }
            }
            return Unit.INSTANCE;
        }
    }
}
