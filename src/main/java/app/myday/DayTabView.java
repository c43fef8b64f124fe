/*
 * Presenter actions for the day tabs screen: date changes, week paging, tracker settings and
 * logout, on top of ResultCallback typed on DayView.
 */
package app.myday;

import app.ui.base.ResultCallback;

import java.util.Date;

public interface DayTabView extends ResultCallback<DayView> {
    void setDate(Date date);

    void loadDays();

    void onWeekChanged(int currentPosition);

    void setPendingPosition(int position);

    void openTrackerSettings();

    void sendSelectedDate();

    void logout();

    void selectDate(int position, String date);
}
