/*
 * Contract that StatsPresenter implements. It attaches a StatsView through ResultCallback, picks a
 * unit and a day or month period, loads trend totals for a token, uid, date and device code, and
 * moves the date range forward or backward.
 */
package activity.stats.presenter;

import app.ui.base.ResultCallback;
import app.dialog.ItemSelectDialog2.ItemSelectOption;

public interface StatsContract extends ResultCallback<StatsView> {

    void onStop();

    /**
     * This method loads the units
     */

    void loadUnitOptions();

    void setCurrentDate(String date);

    void selectMonthPeriod();

    void selectDayPeriod();

    void selectUnit(ItemSelectOption option);


    void loadData(String token, String uid, String date, String deviceCode,
                  boolean isRefresh, boolean isPaging);

    void refreshDateForward();

    void refreshDateBackward();

}
