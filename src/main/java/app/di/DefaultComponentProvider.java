/*
 * Supplies the concrete services behind ComponentProvider. Nothing is cached, so every call builds
 * a new object and two calls never return the same instance. Only the config repository and the
 * network checker need the stored Context; the other services take no arguments. Separate
 * repositories still share data, because each AppConfigPrefs opens the same preferences file.
 */
package app.di;

import android.content.Context;

import app.api.ApiService;
import app.api.ProfileRepository;
import app.challenge.remote.ChallengeApiClient;
import app.challenge.remote.TeamApi;
import app.checks.Checkable;
import app.checks.NetworkStatusChecker;
import app.config.AppConfigPrefs;
import app.config.AppConfigRepository;
import e.a.a.a.h.consent.ConsentService;
import e.a.a.a.h.consent.ConsentServiceImpl;
import app.history.api.HistoryRepositoryImpl;
import app.history.api.WearableApi;
import app.inbox.remote.InboxApi;
import app.inbox.remote.InboxRepository;
import app.myday.remote.MyDayApi;
import app.myday.remote.MyDayRepository;
import challenge.filter.TabProvider;
import challenge.filter.TimeFilterTabs;

import kotlin.jvm.internal.Intrinsics;

public final class DefaultComponentProvider implements ComponentProvider {
    /**
     * Kept for the lifetime of this provider and passed to each new AppConfigPrefs and
     * NetworkStatusChecker.
     */
    public final Context context;

    /**
     * A null context throws, because getAppConfigRepository and createNetworkChecker both hand it
     * on.
     */
    public DefaultComponentProvider(Context context) {
        if (context == null) {
            Intrinsics.checkNotNullParameter(null, "context");
            throw null;
        }
        this.context = context;
    }

    @Override
    public MyDayApi createMyDayApi() {
        return new MyDayRepository();
    }

    @Override
    public InboxApi createInboxApi() {
        return new InboxRepository();
    }

    @Override
    public app.history.api.WearableApi createHistoryRepository() {
        return new HistoryRepositoryImpl();
    }

    @Override
    public AppConfigRepository getAppConfigRepository() {
        // A new AppConfigPrefs is built on each call, but all of them read the same
        // SharedPreferences file. So getSettings, getFcmToken and getUsername in ComponentProvider
        // see the same saved data.
        return new AppConfigPrefs(this.context);
    }

    @Override
    public Checkable createNetworkChecker() {
        return new NetworkStatusChecker(this.context);
    }

    @Override
    public ApiService createProfileRepository() {
        return new ProfileRepository();
    }

    @Override
    public ConsentService createConsentService() {
        return new ConsentServiceImpl();
    }

    @Override
    public TeamApi createChallengeApi() {
        return new ChallengeApiClient();
    }

    @Override
    public TabProvider createTabProvider() {
        return new TimeFilterTabs();
    }

}
