/*
 * Holds the display state of one steps history entry, whose chart data is a StackedBarTrendMapper,
 * together with an int name and icon, two Boolean range selections, start and end Dates, loading
 * and expanded flags and navigation-button states. Nothing is validated on construction, so
 * reference fields may hold null. equals compares all eleven fields and hashCode mixes the same
 * eleven, so equal items always share a hash. Every field is public and mutable; an item edited
 * while held as a key in a hash set or map drops out of reach under its old hash.
 */
package app.history.steps;

import app.ui.widget.StackedBarTrendMapper;
import util.MapKeys;

import java.util.Date;

import kotlin.jvm.internal.Intrinsics;

public final class HistoryStepsItem {
    public int name;
    public int icon;
    public StackedBarTrendMapper graphData;
    /**
     * Nullable: null differs from false for equals and contributes 0 to the hash.
     */
    public Boolean sevenDaysSelected;
    public Boolean twelveMonthsSelected;
    /**
     * Equality uses Date.equals, so two separate Date objects for the same instant count as equal.
     */
    public Date startDate;
    public Date endDate;
    public boolean isLoading;
    public boolean isExpanded;
    public Boolean isEnableNextButton;
    public Boolean isEnablePreviousButton;

    public HistoryStepsItem(int name, int icon, StackedBarTrendMapper graphData, Boolean sevenDaysSelected, Boolean twelveMonthsSelected, Date startDate, Date endDate, boolean isLoading, boolean isExpanded, Boolean isEnableNextButton, Boolean isEnablePreviousButton) {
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

    /**
     * Identical references are equal immediately; otherwise the argument must be a
     * HistoryStepsItem and each field must match, compared with == for primitives and with
     * Intrinsics.areEqual, which is null-safe, for objects.
     */
    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof HistoryStepsItem) {
                HistoryStepsItem historyStepsItem = (HistoryStepsItem) obj;
                if (this.name == historyStepsItem.name && this.icon == historyStepsItem.icon && Intrinsics.areEqual(this.graphData, historyStepsItem.graphData) && Intrinsics.areEqual(this.sevenDaysSelected, historyStepsItem.sevenDaysSelected) && Intrinsics.areEqual(this.twelveMonthsSelected, historyStepsItem.twelveMonthsSelected) && Intrinsics.areEqual(this.startDate, historyStepsItem.startDate) && Intrinsics.areEqual(this.endDate, historyStepsItem.endDate) && this.isLoading == historyStepsItem.isLoading && this.isExpanded == historyStepsItem.isExpanded && Intrinsics.areEqual(this.isEnableNextButton, historyStepsItem.isEnableNextButton) && Intrinsics.areEqual(this.isEnablePreviousButton, historyStepsItem.isEnablePreviousButton)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Running hash: add a field's hash, or 0 for null, then multiply by 31. Example: name=4,
        // icon=1 gives (4*31+1)*31 = 3875 before the graphData term.
        int result = ((this.name * 31) + this.icon) * 31;
        StackedBarTrendMapper graphData = this.graphData;
        result = (result + (graphData != null ? graphData.hashCode() : 0)) * 31;
        Boolean sevenDaysSelected = this.sevenDaysSelected;
        int previousButtonHash = 0;
        result = (result + (sevenDaysSelected != null ? sevenDaysSelected.hashCode() : 0)) * 31;
        Boolean twelveMonthsSelected = this.twelveMonthsSelected;
        result = (result + (twelveMonthsSelected != null ? twelveMonthsSelected.hashCode() : 0)) * 31;
        Date startDate = this.startDate;
        result = (result + (startDate != null ? startDate.hashCode() : 0)) * 31;
        Date endDate = this.endDate;
        result = (result + (endDate != null ? endDate.hashCode() : 0)) * 31;
        // Primitive booleans add 1 or 0, unlike Boolean.hashCode's 1231 or 1237 used for the boxed
        // fields.
        result = (result + (this.isLoading ? 1 : 0)) * 31;
        result = (result + (this.isExpanded ? 1 : 0)) * 31;
        Boolean isEnableNextButton = this.isEnableNextButton;
        result = (result + (isEnableNextButton != null ? isEnableNextButton.hashCode() : 0)) * 31;
        Boolean isEnablePreviousButton = this.isEnablePreviousButton;
        // The last term is added with no multiply after it; null adds 0.
        if (isEnablePreviousButton != null) {
            previousButtonHash = isEnablePreviousButton.hashCode();
        }
        return result + previousButtonHash;
    }

    @Override
    public String toString() {
        // Fields are appended as "name=value" pairs in declaration order, ending with ")".
        StringBuilder sb = MapKeys.newBuilder("HistoryStepsItem(name=");
        sb.append(this.name);
        sb.append(", icon=");
        sb.append(this.icon);
        sb.append(", graphData=");
        sb.append(this.graphData);
        sb.append(", sevenDaysSelected=");
        sb.append(this.sevenDaysSelected);
        sb.append(", twelveMonthsSelected=");
        sb.append(this.twelveMonthsSelected);
        sb.append(", startDate=");
        sb.append(this.startDate);
        sb.append(", endDate=");
        sb.append(this.endDate);
        sb.append(", isLoading=");
        sb.append(this.isLoading);
        sb.append(", isExpanded=");
        sb.append(this.isExpanded);
        sb.append(", isEnableNextButton=");
        sb.append(this.isEnableNextButton);
        sb.append(", isEnablePreviousButton=");
        sb.append(this.isEnablePreviousButton);
        sb.append(")");
        return sb.toString();
    }
}
