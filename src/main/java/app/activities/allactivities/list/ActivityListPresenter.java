/*
 * Actions the list screen asks for: full reload, next page, logout, detail view and error reset.
 */
package app.activities.allactivities.list;

import app.ui.base.ResultCallback;

public interface ActivityListPresenter extends ResultCallback<ActivityListView> {
    void refreshActivities();
    void loadNextPage();
    void logout();
    void openActivityDetail(final AllActivitiesAdapter.ActivityData childData);
    void onErrorDismissed();
}
