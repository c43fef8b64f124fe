/*
 * Screen with two mutually exclusive contents that the presenter switches between.
 */
package app.activities.allactivities;

public interface AllActivitiesView {
    void showPlaceholder();
    void showActivitiesList();
}
