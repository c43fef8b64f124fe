/*
 * Plain holder for one history entry's chart state: int name and icon, an HourTrendMapper, one
 * seven-day Boolean selection, a start and end Date, loading and expanded flags, and
 * navigation-button states. It overrides no equals or hashCode, so two items are equal only when
 * they are the same object.
 */
package app.history.graph;

import app.ui.widget.HourTrendMapper;

import java.util.Date;

public final class HistoryItem {
    public int name;
    public int icon;
    public HourTrendMapper graphData;
    public Boolean sevenDaysSelected;
    public Date startDate;
    public Date endDate;
    public boolean isLoading;
    public boolean isExpanded;
    public Boolean isEnableNextButton;
    public Boolean isEnablePreviousButton;

    /**
     * Stores each argument unchecked.
     */
    public HistoryItem(int name, int icon, HourTrendMapper graphData, Boolean sevenDaysSelected, Date startDate, Date endDate, boolean isLoading, boolean isExpanded, Boolean isEnableNextButton, Boolean isEnablePreviousButton) {
        this.name = name;
        this.icon = icon;
        this.graphData = graphData;
        this.sevenDaysSelected = sevenDaysSelected;
        this.startDate = startDate;
        this.endDate = endDate;
        this.isLoading = isLoading;
        this.isExpanded = isExpanded;
        this.isEnableNextButton = isEnableNextButton;
        this.isEnablePreviousButton = isEnablePreviousButton;
    }
}
