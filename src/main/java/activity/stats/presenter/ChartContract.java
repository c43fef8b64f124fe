/*
 * Presenter contract bound to a StatsView: store a date, load from four strings and a flag, step
 * dates either way.
 */
package activity.stats.presenter;

import app.ui.base.ResultCallback;

public interface ChartContract extends ResultCallback<StatsView> {

    void setCurrentDate(String date);


    void loadData(String accountId, String vehicleId, String option, String user, boolean isDescending);

    void refreshDateForward();

    void refreshDateBackward();

}
