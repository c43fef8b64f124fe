/*
 * Finishes login after the inbox token update call returns. On success it compares the account
 * with the last stored one and clears the previous account's inbox state when they differ. It then
 * saves the new token, username and id, resets challenge and tracker states, marks the config as
 * logged in and opens the menu. Failing codes hide the loading indicator and show a token store
 * error, or an unexpected error on 401. Any exception hides the loading, calls AppUtils.logout on
 * the session store, logs to Crashlytics and shows the token store error.
 */
package app.login.contract;

import com.crashlytics.android.Crashlytics;

import java.net.HttpURLConnection;
import java.util.ArrayList;

import app.config.AppConfig;
import app.inbox.news.model.UpdateFcmTokenRequest;
import app.trend.ui.ApiErrorBody;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.util2.AppUtils;

import okhttp3.ResponseBody;

import retrofit2.Response;

/**
 * Stores the new session once the inbox update went through.
 */
public final class UpdateInboxCallback extends Lambda<Unit> implements Function2<Response<?>, UpdateFcmTokenRequest, Unit> {
    /**
     * Supplies the view and the session store; the four strings are written to the store only on
     * success.
     */
    private final LoginPresenter presenter;
    private final String accountId;
    private final String fcmToken;
    private final String username;
    private final String accessToken;

    public UpdateInboxCallback(LoginPresenter presenter, String accountId, String fcmToken, String username, String accessToken) {
        super(2);
        this.presenter = presenter;
        this.accountId = accountId;
        this.fcmToken = fcmToken;
        this.username = username;
        this.accessToken = accessToken;
    }

    @Override
    public final Unit invoke(Response<?> t1, UpdateFcmTokenRequest t2) {
        Response<?> responseBody = t1;
        UpdateFcmTokenRequest requestedUpdateInbox = t2;
        if (responseBody == null) throw new NullPointerException("response");
        if (requestedUpdateInbox == null) throw new NullPointerException("requestedUpdateInbox");

        try {
            if (!responseBody.isSuccessful()) { // Request failure
                if (presenter.view != null) {
                    presenter.view.hideLoading();
                }
                ApiErrorBody apiError = null;
                // A parsed body with backendError true and a body that does not parse both show
                // the token store error. A body that parses without that flag shows nothing beyond
                // hiding the loading.
                if (responseBody.code() != HttpURLConnection.HTTP_UNAUTHORIZED) {
                    ResponseBody errorBody = responseBody.errorBody();
                    if (errorBody != null) {
                        apiError = AppUtils.toApiErrorObject(errorBody);
                    }
                    if (apiError != null) {
                        if (Intrinsics.areEqual(apiError.backendError, true)) { // backend error
                            if (presenter.view != null) {
                                presenter.view.showTokenStoreError();
                            }
                        }
                    } else {
                        if (presenter.view != null) {
                            presenter.view.showTokenStoreError();
                        }
                    }
                } else { // unauthorized
                    if (presenter.view != null) {
                        presenter.view.showUnexpectedError();
                    }
                }
            } else { // success
                String lastId;
                // When the store throws IllegalStateException for the last id, there is treated as
                // none, so a non-null accountId then counts as a new account.
                try {
                    lastId = presenter.sessionStore.getLastUserId();
                } catch (IllegalStateException ex) {
                    lastId = null;
                }
                // A null config throws below and ends in the catch, which logs out instead of
                // finishing the session.
                AppConfig appConfig = presenter.sessionStore.loadAppConfig();
                if (appConfig != null) {
                    // Another account: clear the inbox state of the previous one
                    if (!Intrinsics.areEqual(lastId, accountId)) {
                        // These timestamps change only the in-memory config; they are stored by
                        // the saveAppConfig call further down.
                        appConfig.inboxTimestamp = null;
                        appConfig.badgeTimestamp = null;
                        presenter.sessionStore.saveInboxIds(new ArrayList<>());
                        if (presenter.view != null) {
                            presenter.view.clearNews();
                        }
                    }
                    // Renew the last credentials...
                    presenter.sessionStore.saveFcmToken(fcmToken);
                    presenter.sessionStore.saveLastUsername(username);
                    presenter.sessionStore.saveLastUserId(accountId);
                    // Reset old challenges states...
                    presenter.sessionStore.saveChallengeStates(new ArrayList<>());
                    // Reset old trackers states...
                    presenter.sessionStore.saveTrackersDialogStates(new ArrayList<>());
                    // Update session
                    appConfig.loggedIn = true;
                    appConfig.token = accessToken;
                    appConfig.uid = accountId;
                    appConfig.username = username;
                    // Saved after the token, username, id and state writes, so the logged-in flag
                    // is stored only when those earlier saves did not throw.
                    presenter.sessionStore.saveAppConfig(appConfig);
                    if (presenter.view != null) {
                        presenter.view.hideLoading();
                    }
                } else {
                    throw new NullPointerException();
                }
                // Navigation happens only after the config was saved.
                if (presenter.view != null) {
                    presenter.view.navigateToMenu();
                }
            }
        } catch (Exception e) {
            if (presenter.view != null) {
                presenter.view.hideLoading();
            }
            // Called on any exception, including one thrown midway through the saves above, so
            // some values may already be written when it runs.
            AppUtils.logout(presenter.sessionStore);
            Crashlytics.logException(e);
            if (presenter.view != null) { // crash
                presenter.view.showTokenStoreError();
            }
        }
        return Unit.INSTANCE;
    }
}
