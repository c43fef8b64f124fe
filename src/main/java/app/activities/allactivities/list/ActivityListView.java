/*
 * Callbacks from the list presenter: loading spinner, replace or append rows, error dialogs that
 * differ in retry path, navigation to login, and opening a row's detail.
 */
package app.activities.allactivities.list;

import app.activity.response.UserActivityResponse;

import java.util.ArrayList;

public interface ActivityListView {
    void showLoading();

    void setActivities(ArrayList<UserActivityResponse.ActivitiesInfo> data);

    void showActivities(ArrayList<UserActivityResponse.ActivitiesInfo> list);

    void showNoInternetRetry();

    void showNoInternetError();

    void showServerErrorRetry(String message);

    void showServerErrorMessage(String message);

    void showUnexpectedError();

    void hideLoading();

    void navigateToLogin();

    void showSessionExpired();

    void openActivityDetail(AllActivitiesAdapter.ActivityData childData);
}
