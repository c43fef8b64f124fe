/*
 * Lists the services the app obtains, with default methods that derive convenience values from the
 * config repository. getConnectivity and getConfigRepository only forward to the abstract
 * creators, so they return whatever those return, fresh objects included. The settings, token and
 * username helpers each fetch a repository and read one stored value through it.
 */
package app.di;

import app.api.ApiService;
import app.checks.Checkable;
import app.challenge.remote.TeamApi;
import app.config.AppConfig;
import app.config.AppConfigRepository;
import app.data.settings.UserSettings;
import e.a.a.a.h.consent.ConsentService;
import app.history.api.WearableApi;
import app.inbox.remote.InboxApi;
import app.myday.remote.MyDayApi;
import challenge.filter.TabProvider;

/**
 * Factory for the app's services.
 */
public interface ComponentProvider {
    MyDayApi createMyDayApi();

    InboxApi createInboxApi();

    WearableApi createHistoryRepository();

    AppConfigRepository getAppConfigRepository();

    Checkable createNetworkChecker();

    ApiService createProfileRepository();

    ConsentService createConsentService();

    TeamApi createChallengeApi();

    TabProvider createTabProvider();

    default Checkable getConnectivity() {
        return createNetworkChecker();
    }

    default AppConfigRepository getConfigRepository() {
        return getAppConfigRepository();
    }

    /** Null until a language was chosen. */
    default UserSettings getSettings() {
        // loadAppConfig yields null when no config was ever saved, and then no UserSettings is
        // built. Otherwise only language and isAgreedTerm are passed on.
        AppConfig config = getAppConfigRepository().loadAppConfig();
        return config != null ? new UserSettings(config.language, config.isAgreedTerm) : null;
    }

    default String getFcmToken() {
        return getAppConfigRepository().getFcmToken();
    }

    default String getUsername() {
        return getAppConfigRepository().getLastUsername();
    }

}
