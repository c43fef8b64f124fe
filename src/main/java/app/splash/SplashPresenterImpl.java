/*
 * Decides where the splash screen goes. checkAppVersion asks the remote service for the version
 * config, and ResponseHandler compares the running version with the forced and latest versions.
 * From that it shows the force-update dialog, shows the last-update dialog at most once per
 * calendar day, or calls checkForUpdate. checkForUpdate reads the stored config and chooses
 * language selection, login, the menu, or the menu with a message. Failed requests, unsuccessful
 * responses and parse errors all fall through to checkForUpdate, and the view is held between
 * attachView and onEmpty, with each callback skipped while it is null.
 */
package app.splash;

import android.text.format.DateUtils;

import com.crashlytics.android.Crashlytics;

import app.auth.model.VersionConfigResponse;
import app.auth.remote.AuthService;
import app.auth.remote.RetrofitAuthService;
import app.config.AppConfig;
import app.config.AppConfigRepository;
import app.di.DefaultComponentProvider;
import app.util2.AppUtils;

import java.util.Date;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

import retrofit2.Response;

import kotlin.jvm.internal.Intrinsics;

/**
 * Implement actions from presenter
 */
public final class SplashPresenterImpl implements SplashPresenter {

    /**
     * Source of the stored language, the login flag and the date the last-update dialog was last
     * shown.
     */
    public final AppConfigRepository repository;

    public final AuthService remoteCallService;

    public SplashView view;

    /**
     * Set by the fragment before the version check; a non-null value sends a logged-in user to the
     * message variant of the menu.
     */
    public String msgId;

    @Override
    public void setMessageId(String messageId) {
        this.msgId = messageId;
    }

    @Override
    public void checkForUpdate() {
        // Example: language "en" with loggedIn true and msgId null leads to navigateToMenu. An
        // empty or null language goes to language selection whatever the login flag says, and
        // loggedIn null counts as logged out.
        AppConfig config = this.repository.loadAppConfig();
        CharSequence language = config != null ? config.language : null;
        boolean langIsLoaded = language != null && language.length() != 0;
        AppConfig loginConfig = this.repository.loadAppConfig();
        Boolean isLoggedIn = loginConfig != null ? loginConfig.loggedIn : null;
        if (langIsLoaded) {

            if (isLoggedIn != null && isLoggedIn) {
                if (this.msgId != null) {
                    SplashView splashView = this.view;
                    if (splashView != null) {
                        splashView.navigateToMenuWithMessage();
                    }
                } else {
                    SplashView splashView = this.view;
                    if (splashView != null) {
                        splashView.navigateToMenu();
                    }
                }
            } else {
                SplashView splashView = this.view;
                if (splashView != null) {
                    splashView.navigateToLogin();
                }
            }
        } else {
            SplashView splashView = this.view;
            if (splashView != null) {
                splashView.navigateToLanguage();
            }
        }
    }

    @Override
    public void checkAppVersion(String currentVersion) {
        if (currentVersion == null) {
            Intrinsics.checkNotNullParameter(null, "currentVersion");
            throw null;
        }
        // Results come back only through the two handlers; this method itself neither navigates
        // nor shows anything.
        this.remoteCallService.getVersionConfig(new ErrorHandler(), new ResponseHandler(currentVersion));
    }

    @Override
    public void onUpdateClicked() {
        SplashView splashView = this.view;
        if (splashView != null) {
            // Opens the store for a result, so the fragment can dismiss the dialog on return and
            // let navigation continue.
            splashView.openMarketForResult();
        }
    }

    @Override
    public void onForceUpdateClicked() {
        SplashView splashView = this.view;
        if (splashView != null) {
            splashView.openPlayStore();
        }
    }

    @Override
    public void attachView(SplashView view) {
        if (view == null) {
            Intrinsics.checkNotNullParameter(null, "view");
            throw null;
        } else {
            this.view = view;
        }
    }

    @Override
    public void onEmpty() {
        // After this, every view call in checkForUpdate and the handlers is skipped, so a response
        // arriving after destroy navigates nowhere.
        this.view = null;
    }


    public SplashPresenterImpl(DefaultComponentProvider repo) {

        if (repo == null) {
            Intrinsics.checkNotNullParameter(null, "repo");
            throw null;
        } else {
            this.repository = repo.getAppConfigRepository();
            this.remoteCallService = new RetrofitAuthService();
        }
    }

    /** True when the first major.minor.patch version is not older than the second one. */
    private static boolean isAtLeast(int major, int minor, int patch,
                                     int otherMajor, int otherMinor, int otherPatch) {
        // Compares parts from most to least significant. For example, 1.2.1 against 1.3.0 stops at
        // minor, where 2 < 3 gives false, while 1.2.1 against 1.2.0 reaches patch, where 1 >= 0
        // gives true.
        if (major != otherMajor) {
            return major > otherMajor;
        }
        if (minor != otherMinor) {
            return minor > otherMinor;
        }
        return patch >= otherPatch;
    }

    /**
     * Any request failure continues navigation as if no update were needed.
     */
    private final class ErrorHandler extends Lambda implements Function1 {
        ErrorHandler() {
            super(1);
        }

        @Override
        public Object invoke(Object o) {
            Throwable throwable = (Throwable) o;
            if (throwable == null) {
                Intrinsics.checkNotNullParameter(null, "error");
                throw null;
            }
            SplashPresenterImpl.this.checkForUpdate();
            return Unit.INSTANCE;
        }
    }

    private final class ResponseHandler extends Lambda implements Function1 {
        private final String currentVersion;

        ResponseHandler(String currentVersion) {
            super(1);
            this.currentVersion = currentVersion;
        }

        @Override
        public Object invoke(Object o) {
            Response response = (Response) o;
            Date savedDate = null;
            if (response == null) {
                Intrinsics.checkNotNullParameter(null, "response");
                throw null;
            }

            try {
                // When response.isSuccessful() is false, the version checks are skipped and navigation
                // continues.
                if (response.isSuccessful()) {
                    VersionConfigResponse body = (VersionConfigResponse) response.body();
                    // Splits on "." with no limit. A missing version string leaves the list null
                    // and every part 0, so any current version with a positive major passes that
                    // check.
                    List lastVersion = body != null && body.androidLastVersion != null
                            ? StringsKt.split(body.androidLastVersion, (new String[]{"."}), false, 0) : null;
                    List forceVersion = body != null && body.androidForceVersion != null
                            ? StringsKt.split(body.androidForceVersion, (new String[]{"."}), false, 0) : null;
                    // Fewer than three parts makes get throw, and a non-numeric part makes
                    // parseInt throw; both land in the catch below.
                    int lastMajor = lastVersion != null && lastVersion.get(0) != null
                            ? Integer.parseInt((String) lastVersion.get(0)) : 0;
                    int lastMinor = lastVersion != null && lastVersion.get(1) != null
                            ? Integer.parseInt((String) lastVersion.get(1)) : 0;
                    int lastPatch = lastVersion != null && lastVersion.get(2) != null
                            ? Integer.parseInt((String) lastVersion.get(2)) : 0;
                    int forceMajor = forceVersion != null && forceVersion.get(0) != null
                            ? Integer.parseInt((String) forceVersion.get(0)) : 0;
                    int forceMinor = forceVersion != null && forceVersion.get(1) != null
                            ? Integer.parseInt((String) forceVersion.get(1)) : 0;
                    int forcePatch = forceVersion != null && forceVersion.get(2) != null
                            ? Integer.parseInt((String) forceVersion.get(2)) : 0;
                    List current = StringsKt.split(this.currentVersion, (new String[]{"."}), false, 0);
                    int currentMajor = Integer.parseInt((String) current.get(0));
                    int currentMinor = Integer.parseInt((String) current.get(1));
                    int currentPatch = Integer.parseInt((String) current.get(2));
                    // The forced version is checked first: a current version older than it only
                    // shows the force dialog, and the latest version is compared only after this
                    // passes.
                    if (isAtLeast(currentMajor, currentMinor, currentPatch, forceMajor, forceMinor, forcePatch)) {
                        if (isAtLeast(currentMajor, currentMinor, currentPatch, lastMajor, lastMinor, lastPatch)) {
                            SplashPresenterImpl.this.checkForUpdate();
                        } else {
                            Date today = AppUtils.getCurrentDate();
                            try {
                                savedDate = SplashPresenterImpl.this.repository.getTodayDate();
                            } catch (IllegalStateException e) {
                                // treated as no saved date
                            }

                            // With no saved date, or one saved yesterday (saved time plus one day
                            // falls today), today is stored and the dialog shown. For any other
                            // saved date, today is stored and the dialog shown when isSameDay
                            // reports a different day. Otherwise navigation continues.
                            if (savedDate != null && !DateUtils.isToday(savedDate.getTime() + DateUtils.DAY_IN_MILLIS)) {
                                // Example: for a date saved earlier today, saved time plus a day
                                // falls tomorrow, so this branch runs, and if isSameDay reports
                                // the same day navigation continues. A date three days old also
                                // lands here but is a different day, so the dialog is shown again.
                                if (!AppUtils.isSameDay(today, savedDate)) {
                                    SplashPresenterImpl.this.repository.saveTodayDate(today);
                                    SplashView splashView = SplashPresenterImpl.this.view;
                                    if (splashView != null) {
                                        splashView.showLastUpdateDialog();
                                    }
                                } else {
                                    SplashPresenterImpl.this.checkForUpdate();
                                }
                            } else {
                                SplashPresenterImpl.this.repository.saveTodayDate(today);
                                SplashView splashView = SplashPresenterImpl.this.view;
                                if (splashView != null) {
                                    splashView.showLastUpdateDialog();
                                }
                            }
                        }
                    } else {
                        SplashView splashView = SplashPresenterImpl.this.view;
                        if (splashView != null) {
                            splashView.showForceUpdateDialog();
                        }
                    }
                } else {
                    SplashPresenterImpl.this.checkForUpdate();
                }
            } catch (Exception e) {
                // Any exception is logged to Crashlytics and navigation still continues, so a
                // malformed config does not stop the splash.
                Crashlytics.logException(e);
                SplashPresenterImpl.this.checkForUpdate();
            }

            return Unit.INSTANCE;
        }
    }
}
