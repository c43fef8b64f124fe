/*
 * Presenter contract: bind a view through ResultCallback, then pick what to show from the dates.
 */
package app.activities.allactivities;

import app.ui.base.ResultCallback;

import java.util.ArrayList;

public interface AllActivitiesPresenter extends ResultCallback<AllActivitiesView> {
    void selectLatestDate(ArrayList<String> latestActiveDate, String trackId);
}
