/*
 * Drives the settings screen through a view that onResult binds and onEmpty clears; every view
 * call is null-guarded, so work done while unbound skips only its view step. It reads and writes
 * the app language through the config repository and maps codes to labels both ways. Two screens
 * are gated behind a connectivity check with retry dialogs. It builds the option lists for the
 * feedback and language dialogs, and runs logout and language changes, the latter moving topic
 * subscriptions and reopening the menu.
 */
package app.settings;

import com.crashlytics.android.Crashlytics;
import com.telrelix.tmt.CDGMyMove.R;

import app.config.AppConfig;
import app.config.AppConfigRepository;
import app.checks.Checkable;
import app.di.ComponentProvider;
import app.dialog.FeedbackDialog;
import app.dialog.ItemSelectDialog2;
import app.messaging.TopicManager;

import java.util.ArrayList;

import app.util2.AppUtils;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

public final class SettingsPresenterImpl implements SettingsPresenter {
    /**
     * Network check run on each trackers or technologies tap; false routes to the matching
     * no-internet dialog instead of the screen.
     */
    public final Checkable connectivity;
    /**
     * The two labels are the option text shown in the language dialog and also the keys
     * onLanguageSelected matches against, so both uses must stay equal.
     */
    public final String englishLabel;
    public final AppConfigRepository configRepository;
    public final String thaiLabel;
    /**
     * Set by onResult and cleared by onEmpty. Methods called while it is null still do their
     * non-view work, such as logout clearing the session.
     */
    public SettingsView view;

    @Override
    public void loadFeedbackOptions() {
        ArrayList<FeedbackDialog.SendEmailTo> arrayList = new ArrayList<>();
        // Two fixed options, each made of a label resource, a recipient address and a subject
        // line; the fragment later uses the address and subject for the email.
        arrayList.add(new FeedbackDialog.SendEmailTo(R.string.challenge_event, "events@feedback.example", "My Move Feedback : Challenge Event"));
        arrayList.add(new FeedbackDialog.SendEmailTo(R.string.app_usage, "support@feedback.example", "My Move Feedback : App Usage"));
        SettingsView settingsView = this.view;
        if (settingsView != null) {
            settingsView.showFeedbackDialog(arrayList);
        }
    }

    @Override
    public void loadLanguages() {
        String str;
        // A missing config or language leaves both options grey, with no entry marked.
        AppConfig appConfig = this.configRepository.loadAppConfig();
        if (appConfig != null) {
            str = appConfig.language;
        } else {
            str = null;
        }
        ArrayList<ItemSelectDialog2.ItemSelectOption> arrayList = new ArrayList<>();
        arrayList.add(new ItemSelectDialog2.ItemSelectOption(this.englishLabel, null, R.color.grey_5b5b5b, null, 10));
        arrayList.add(new ItemSelectDialog2.ItemSelectOption(this.thaiLabel, null, R.color.grey_5b5b5b, null, 10));
        if (str != null) {
            // These are the hashes a string switch uses: 3241 is "en".hashCode() (101*31+110) and
            // 3700 is "th".hashCode() (116*31+104). equals confirms the match, so "th" marks index
            // 1, "en" marks index 0, and any other code marks neither.
            int hashCode = str.hashCode();
            if (hashCode != 3241) {
                if (hashCode == 3700 && str.equals("th")) {
                    arrayList.get(1).color = R.color.color_item_selected;
                }
            } else if (str.equals("en")) {
                arrayList.get(0).color = R.color.color_item_selected;
            }
        }
        SettingsView settingsView = this.view;
        if (settingsView != null) {
            settingsView.showLanguageDialog(arrayList);
        }
    }

    @Override
    public void showLogoutConfirmation() {
        SettingsView settingsView = this.view;
        if (settingsView != null) {
            settingsView.showLogoutDialog();
        }
    }

    @Override
    public void onTrackersClick() {
        if (this.connectivity.check()) {
            SettingsView settingsView = this.view;
            if (settingsView != null) {
                settingsView.openJalreVex();
            }
        } else {
            SettingsView settingsView2 = this.view;
            if (settingsView2 != null) {
                settingsView2.showNoInternetForTrackers();
            }
        }
    }

    @Override
    public void logout() {
        // The session is cleared through AppUtils before navigating, and still cleared when no
        // view is bound; only the move to login is skipped then.
        AppUtils.logout(this.configRepository);
        SettingsView settingsView = this.view;
        if (settingsView != null) {
            settingsView.openLogin();
        }
    }

    @Override
    public void onEmpty() {
        this.view = null;
    }

    @Override
    public void onTechnologiesClick() {
        if (!this.connectivity.check()) {
            SettingsView settingsView = this.view;
            if (settingsView != null) {
                settingsView.showNoInternetForTechnologies();
                return;
            }
            return;
        }
        SettingsView settingsView2 = this.view;
        if (settingsView2 != null) {
            settingsView2.openTechnologies();
        }
    }

    @Override
    public void sendFeedback(FeedbackDialog.SendEmailTo sendEmailTo) {
        if (sendEmailTo != null) {
            SettingsView settingsView = this.view;
            if (settingsView != null) {
                settingsView.sendFeedbackEmail(sendEmailTo);
                return;
            }
            return;
        }
        Intrinsics.checkNotNullParameter(null, "feedback");
        throw null;
    }

    @Override
    public void onResult(SettingsView settingsView) {
        // A null view throws instead of binding. The fragment calls this in onViewCreated, before
        // loadCurrentLanguage.
        if (settingsView != null) {
            this.view = settingsView;
        } else {
            Intrinsics.checkNotNullParameter(null, "view");
            throw null;
        }
    }

    @Override
    public void onLanguageSelected(ItemSelectDialog2.ItemSelectOption itemSelectOption) {
        if (itemSelectOption != null) {
            // The ObjectRef lets LanguageSaveAction read the chosen code when it runs. Text
            // matching neither label keeps the default "en".
            final Ref.ObjectRef languageRef = new Ref.ObjectRef();
            languageRef.element = "en";
            String text = itemSelectOption.text;
            if (Intrinsics.areEqual((Object) text, (Object) this.englishLabel)) {
                languageRef.element = "en";
            } else if (Intrinsics.areEqual((Object) text, (Object) this.thaiLabel)) {
                languageRef.element = "th";
            }
            // leave the current language topic, then join the selected one
            TopicManager topicManager = TopicManager.instance;
            AppConfig appConfig = this.configRepository.loadAppConfig();
            // The unsubscribe is issued on every selection, even when the choice equals the saved
            // language, with a LanguageSaveAction that subscribes to the new code. With no config,
            // null is passed as the old topic.
            topicManager.unsubscribeFromTopic(appConfig != null ? appConfig.language : null, null, new LanguageSaveAction(languageRef));
            try {
                // The config is loaded again. A null config throws inside the try and is only
                // logged. Save and openMenu happen only when the code differs, so picking "en"
                // while "en" is saved writes nothing and stays on this screen.
                AppConfig appConfig2 = this.configRepository.loadAppConfig();
                if (appConfig2 == null) {
                    Intrinsics.throwNpe();
                    throw null;
                } else if (!Intrinsics.areEqual((Object) appConfig2.language, (Object) ((String) languageRef.element))) {
                    appConfig2.language = (String) languageRef.element;
                    this.configRepository.saveAppConfig(appConfig2);
                    SettingsView settingsView = this.view;
                    if (settingsView != null) {
                        settingsView.openMenu();
                    }
                }
            } catch (Exception e) {
                // Failures in the save block are logged to Crashlytics and printed; the topic call
                // above sits outside the try.
                Crashlytics.logException(e);
                e.printStackTrace();
            }
        } else {
            Intrinsics.checkNotNullParameter(null, "languageItem");
            throw null;
        }
    }

    @Override
    public void onAboutClick() {
        SettingsView settingsView = this.view;
        if (settingsView != null) {
            settingsView.openAbout();
        }
    }

    @Override
    public void onProfileClick() {
        SettingsView settingsView = this.view;
        if (settingsView != null) {
            settingsView.openProfile();
        }
    }

    @Override
    public void loadCurrentLanguage() {
        String str;
        // Worked cases: saved "th" gives thaiLabel and saved "en" gives englishLabel. No config or
        // a null language gives "", whose hash 0 matches neither branch, so "" is shown, as it is
        // for any other code.
        AppConfig appConfig = this.configRepository.loadAppConfig();
        String str2 = "";
        if (!(appConfig == null || appConfig.language == null)) {
            str2 = appConfig.language;
        }
        int hashCode = str2.hashCode();
        if (hashCode != 3241) {
            if (hashCode == 3700 && str2.equals("th")) {
                str = this.thaiLabel;
            } else {
                str = "";
            }
        } else {
            if (str2.equals("en")) {
                str = this.englishLabel;
            } else {
                str = "";
            }
        }
        SettingsView settingsView = this.view;
        if (settingsView != null) {
            settingsView.showCurrentLanguage(str);
        }
    }

    public SettingsPresenterImpl(ComponentProvider componentProvider) {
        if (componentProvider != null) {
            // Both dependencies are taken from the provider once and kept for the presenter's
            // life; the labels are fixed literals. A null provider throws with the name "repo".
            this.configRepository = componentProvider.getAppConfigRepository();
            this.connectivity = componentProvider.createNetworkChecker();
            this.englishLabel = "English";
            this.thaiLabel = "ภาษาไทย";
            return;
        }
        Intrinsics.checkNotNullParameter(null, "repo");
        throw null;
    }
}
