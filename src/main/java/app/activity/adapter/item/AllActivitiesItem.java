/*
 * Holds the state of one expandable activity row: its name and icon values, chart data, period
 * flags, date range, loading and expanded flags, and navigation-button flags. All eleven fields
 * are public and mutable, and equals, hashCode and toString cover every one of them.
 * HistoryDiffCallback therefore treats any field change as changed content, while it decides row
 * identity by name alone.
 */
package app.activity.adapter.item;

import app.trend.ui.TrendChartData;

import java.util.Date;

import kotlin.jvm.internal.Intrinsics;

public final class AllActivitiesItem {

    public int name;
    public int icon;
    public TrendChartData graphData;
    /**
     * This and the other boxed Boolean fields may be null, and equals treats null as different
     * from false.
     */
    public Boolean sevenDaysSelected;
    public Boolean twelveMonthsSelected;
    public Date startDate;
    public Date endDate;
    public boolean isLoading;
    public boolean isExpanded;
    public Boolean isEnableNextButton;
    public Boolean isEnablePreviousButton;

    @Override
    public boolean equals(Object o) {
        // Equal when it is the same reference; otherwise a null or another class gives false, and
        // object fields go through the null-safe Intrinsics.areEqual, so two null dates match.
        if (this != o) {
            if (o instanceof AllActivitiesItem) {
                AllActivitiesItem other = (AllActivitiesItem)o;
                if (this.name == other.name && this.icon == other.icon && Intrinsics.areEqual(this.graphData, other.graphData) && Intrinsics.areEqual(this.sevenDaysSelected, other.sevenDaysSelected) && Intrinsics.areEqual(this.twelveMonthsSelected, other.twelveMonthsSelected) && Intrinsics.areEqual(this.startDate, other.startDate) && Intrinsics.areEqual(this.endDate, other.endDate) && this.isLoading == other.isLoading && this.isExpanded == other.isExpanded && Intrinsics.areEqual(this.isEnableNextButton, other.isEnableNextButton) && Intrinsics.areEqual(this.isEnablePreviousButton, other.isEnablePreviousButton)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    /**
     * Changing any field after the item is stored as a key in a hash-based collection changes this
     * value, so a stored key must not be mutated.
     */
    @Override
    public int hashCode() {
        // Folds all eleven fields in declaration order with multiplier 31, counting null as 0 and
        // booleans as 1 or 0. For example name 2 and icon 3 give (2*31+3)*31 = 2015 before
        // graphData is added; int overflow wraps as usual in Java.
        int result = (this.name * 31 + this.icon) * 31;
        result = (result + (this.graphData != null ? this.graphData.hashCode() : 0)) * 31;
        result = (result + (this.sevenDaysSelected != null ? this.sevenDaysSelected.hashCode() : 0)) * 31;
        result = (result + (this.twelveMonthsSelected != null ? this.twelveMonthsSelected.hashCode() : 0)) * 31;
        result = (result + (this.startDate != null ? this.startDate.hashCode() : 0)) * 31;
        result = (result + (this.endDate != null ? this.endDate.hashCode() : 0)) * 31;
        result = (result + (this.isLoading ? 1 : 0)) * 31;
        result = (result + (this.isExpanded ? 1 : 0)) * 31;
        result = (result + (this.isEnableNextButton != null ? this.isEnableNextButton.hashCode() : 0)) * 31;
        return result + (this.isEnablePreviousButton != null ? this.isEnablePreviousButton.hashCode() : 0);
    }

    @Override
    public String toString() {
        // Gives AllActivitiesItem(name=..., icon=..., ...) with every field in declaration order;
        // nulls print as null.
        StringBuilder builder = new StringBuilder();
        builder.append("AllActivitiesItem(name=");
        builder.append(this.name);
        builder.append(", icon=");
        builder.append(this.icon);
        builder.append(", graphData=");
        builder.append(this.graphData);
        builder.append(", sevenDaysSelected=");
        builder.append(this.sevenDaysSelected);
        builder.append(", twelveMonthsSelected=");
        builder.append(this.twelveMonthsSelected);
        builder.append(", startDate=");
        builder.append(this.startDate);
        builder.append(", endDate=");
        builder.append(this.endDate);
        builder.append(", isLoading=");
        builder.append(this.isLoading);
        builder.append(", isExpanded=");
        builder.append(this.isExpanded);
        builder.append(", isEnableNextButton=");
        builder.append(this.isEnableNextButton);
        builder.append(", isEnablePreviousButton=");
        builder.append(this.isEnablePreviousButton);
        builder.append(")");
        return builder.toString();
    }

    /**
     * Stores each argument as given, so the chart data and Date objects are shared with the caller
     * and later changes to them show through here.
     */
    public AllActivitiesItem(int name, int icon, TrendChartData graphData, Boolean sevenDaysSelected, Boolean twelveMonthsSelected, Date startDate, Date endDate, boolean isLoading, boolean isExpanded, Boolean isEnableNextButton, Boolean isEnablePreviousButton) {
        this.name = name;
        this.icon = icon;
        this.graphData = graphData;
        this.sevenDaysSelected = sevenDaysSelected;
        this.twelveMonthsSelected = twelveMonthsSelected;
        this.startDate = startDate;
        this.endDate = endDate;
        this.isLoading = isLoading;
        this.isExpanded = isExpanded;
        this.isEnableNextButton = isEnableNextButton;
        this.isEnablePreviousButton = isEnablePreviousButton;
    }
}
