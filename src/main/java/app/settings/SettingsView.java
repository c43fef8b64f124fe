/*
 * The calls the presenter makes back to the screen: navigation to other screens, the feedback,
 * language, logout and no-internet dialogs, the feedback email and the current language label.
 * SettingsFragment implements it.
 */
package app.settings;

import app.dialog.FeedbackDialog;
import app.dialog.ItemSelectDialog2;

import java.util.ArrayList;

public interface SettingsView {
    void openAbout();

    void openJalreVex();

    void openLogin();

    void openMenu();

    void openProfile();

    void openTechnologies();

    void sendFeedbackEmail(FeedbackDialog.SendEmailTo sendEmailTo);

    void showCurrentLanguage(String str);

    void showFeedbackDialog(ArrayList<FeedbackDialog.SendEmailTo> arrayList);

    void showLanguageDialog(ArrayList<ItemSelectDialog2.ItemSelectOption> arrayList);

    void showLogoutDialog();

    void showNoInternetForTechnologies();

    void showNoInternetForTrackers();
}
