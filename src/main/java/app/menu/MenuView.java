/*
 * Callbacks that swap the menu's content screen, select a tab, and show or hide the inbox badge.
 */
package app.menu;

public interface MenuView {
    void showInboxBadge(String badgeText);

    void displayHomeScreen();

    void displayInboxScreen();

    void selectMenuItem(int position);

    void displayHistoryScreen();

    void hideInboxBadge();

    void displayChallengesScreen();

    void displaySettingsScreen();
}
