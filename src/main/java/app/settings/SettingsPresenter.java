package app.settings;

import app.dialog.FeedbackDialog;
import app.dialog.ItemSelectDialog2;
import app.ui.base.ResultCallback;

/**
 * Logic for the settings screen. onResult and onEmpty come from ResultCallback and bind or drop
 * the view.
 */
public interface SettingsPresenter extends ResultCallback<SettingsView> {
    void loadCurrentLanguage();

    void loadFeedbackOptions();

    void loadLanguages();

    void logout();

    void onAboutClick();

    void onLanguageSelected(ItemSelectDialog2.ItemSelectOption itemSelectOption);

    void onProfileClick();

    void onTechnologiesClick();

    void onTrackersClick();

    void sendFeedback(FeedbackDialog.SendEmailTo sendEmailTo);

    void showLogoutConfirmation();
}
