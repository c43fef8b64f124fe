/*
 * Chooses between the placeholder and the activity list using only the first entry of the date
 * list. A null or empty first entry gives the placeholder, and any other string gives the list.
 * The decision reaches the screen only while a view is bound through onResult, and onEmpty unbinds
 * it.
 */
package app.activities.allactivities;

import android.util.Log;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class AllActivitiesPresenterImpl implements AllActivitiesPresenter {
    /**
     * Holds the first entry from the last selectLatestDate call.
     */
    public String latestDate;
    public AllActivitiesView view;

    @Override
    public void onResult(AllActivitiesView view) {
        Intrinsics.checkParameterIsNotNull(view, "view");
        this.view = view;
    }

    @Override
    public void onEmpty() {
        view = null;
    }

    @Override
    public void selectLatestDate(ArrayList<String> latestActiveDate, String trackId) {
        Intrinsics.checkParameterIsNotNull(latestActiveDate, "latestActiveDate");
        // String.valueOf turns a null track id into "null" instead of failing.
        Log.e("SelectedTrackId", String.valueOf(trackId));
        AllActivitiesView allActivitiesView;
        // get(0) throws IndexOutOfBoundsException on an empty list. For example, [""] gives the
        // placeholder and ["a"] gives the list.
        this.latestDate = latestActiveDate.get(0);
        if (latestDate == null || latestDate.length() == 0) {
            // With no view bound, neither branch shows anything.
            allActivitiesView = this.view;
            if (allActivitiesView != null) {
                allActivitiesView.showPlaceholder();
            }
        } else {
            allActivitiesView = this.view;
            if (allActivitiesView != null) {
                allActivitiesView.showActivitiesList();
            }
        }
    }
}
