/*
 * Screen operations the day presenter drives: the week header and day pages built from the padded
 * date list and dayNames resource ids, the month title, calendar enabling, progress and refresh,
 * the tracker icon and scroll position, and dialogs for errors, no internet and unauthorized
 * access. The presenter calls them only while a view is attached.
 */
package app.myday;

import java.util.ArrayList;
import java.util.Date;

public interface DayView {
    void setWeekData(ArrayList<Date> weekDates, Integer[] dayNames, Date selectedDate);

    void showDayPages(Date selectedDate, ArrayList<Date> fullDates);

    void showDayPagesWithNames(Date selectedDate, ArrayList<Date> fullDates, Integer[] dayNames);

    void openCalendar(String mills);

    void showNoInternetForDate(Date selectedDate);

    void showDayNames(Integer[] dayNames);

    void showDayNamesForDate(Integer[] dayNames, Date selectedDate);

    void showLoading();

    void enableCalendar();

    void disableCalendar();

    void showUnauthorized();

    void showUnexpectedError();

    void showServerError(String detailText);

    void showNoInternetForDays();

    void showTabs(ArrayList<Date> days, Integer[] dayNames, Date selectedDate);

    void setMonthTitle(String monthName);

    void hideProgress();

    void disableRefresh();

    void openTrackerSettings();

    void navigateToLogin();
    void setTrackerIcon(int iconId);
    void setScrollPosition(int position);
}
