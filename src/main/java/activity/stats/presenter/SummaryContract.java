/*
 * Presenter contract for a StatsView: keep a date, choose month or day periods, load from four
 * strings and a flag, step dates.
 */
package activity.stats.presenter;

import app.ui.base.ResultCallback;

public interface SummaryContract extends ResultCallback<StatsView> {

    void setCurrentDate(String date);

    void selectMonthPeriod();

    void selectDayPeriod();


    void loadData(String accountId, String vehicleId, String option, String user, boolean isDescending);

    void refreshDateForward();

    void refreshDateBackward();

}
