/*
 * Actions the menu screen forwards to its presenter, which extends ResultCallback over MenuView to
 * answer back.
 */
package app.menu;

import app.ui.base.ResultCallback;

public interface MenuPresenter extends ResultCallback<MenuView> {
    void onMenuItemPicked(int menuId);

    void onMenuTabChanged(int position);

    void resumeObserving();

    void selectMenuItem(int position);

    void startObserving();

    void updateInboxBadge(boolean hasMessage);
}
