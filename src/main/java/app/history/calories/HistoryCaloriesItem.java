/*
 * Holds the display state of one calorie history entry, with a BarTrendMapper as its chart data
 * alongside the same name, icon, range-selection, date-range, loading, expanded and
 * navigation-button fields. Values go in through the constructor unchecked, so every reference
 * field may be null. equals and hashCode cover all eleven fields, keeping them consistent: items
 * that are equal always produce the same hash. Since the fields are public and writable, changing
 * one while the item is a key in a hash set or map leaves it under a stale hash.
 */
package app.history.calories;

import app.ui.widget.BarTrendMapper;
import util.MapKeys;

import java.util.Date;

import kotlin.jvm.internal.Intrinsics;

public final class HistoryCaloriesItem {
    public int name;
    public int icon;
    public BarTrendMapper graphData;
    /**
     * Nullable Boolean: null, true and false are three distinct values for equals and hashCode.
     */
    public Boolean sevenDaysSelected;
    public Boolean twelveMonthsSelected;
    public Date startDate;
    /**
     * Date is mutable, so altering the referenced object changes this item's equality and hash
     * too.
     */
    public Date endDate;
    public boolean isLoading;
    public boolean isExpanded;
    public Boolean isEnableNextButton;
    public Boolean isEnablePreviousButton;

    public HistoryCaloriesItem(int name, int icon, BarTrendMapper graphData, Boolean sevenDaysSelected, Boolean twelveMonthsSelected, Date startDate, Date endDate, boolean isLoading, boolean isExpanded, Boolean isEnableNextButton, Boolean isEnablePreviousButton) {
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
     * Identity short-circuits to true; any non-HistoryCaloriesItem, including null, gives false.
     * Otherwise every field must match: == for ints and booleans, Intrinsics.areEqual for the
     * rest, where null matches only null.
     */
    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof HistoryCaloriesItem) {
                HistoryCaloriesItem historyCaloriesItem = (HistoryCaloriesItem) obj;
                if (this.name == historyCaloriesItem.name && this.icon == historyCaloriesItem.icon && Intrinsics.areEqual(this.graphData, historyCaloriesItem.graphData) && Intrinsics.areEqual(this.sevenDaysSelected, historyCaloriesItem.sevenDaysSelected) && Intrinsics.areEqual(this.twelveMonthsSelected, historyCaloriesItem.twelveMonthsSelected) && Intrinsics.areEqual(this.startDate, historyCaloriesItem.startDate) && Intrinsics.areEqual(this.endDate, historyCaloriesItem.endDate) && this.isLoading == historyCaloriesItem.isLoading && this.isExpanded == historyCaloriesItem.isExpanded && Intrinsics.areEqual(this.isEnableNextButton, historyCaloriesItem.isEnableNextButton) && Intrinsics.areEqual(this.isEnablePreviousButton, historyCaloriesItem.isEnablePreviousButton)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Standard 31-based accumulation with 0 for null fields. Example: name=1, icon=0 gives
        // (1*31+0)*31 = 961, then graphData's hash is added and the sum multiplied by 31 again.
        int result = ((this.name * 31) + this.icon) * 31;
        BarTrendMapper graphData = this.graphData;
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
        // isLoading and isExpanded contribute 1 when true and 0 when false.
        result = (result + (this.isLoading ? 1 : 0)) * 31;
        result = (result + (this.isExpanded ? 1 : 0)) * 31;
        Boolean isEnableNextButton = this.isEnableNextButton;
        result = (result + (isEnableNextButton != null ? isEnableNextButton.hashCode() : 0)) * 31;
        Boolean isEnablePreviousButton = this.isEnablePreviousButton;
        // Only this final term skips the multiply by 31; null contributes 0.
        if (isEnablePreviousButton != null) {
            previousButtonHash = isEnablePreviousButton.hashCode();
        }
        return result + previousButtonHash;
    }

    @Override
    public String toString() {
        // Appends "field=value" pairs in declaration order, separated by ", ", and closes with
        // ")".
        StringBuilder sb = MapKeys.newBuilder("HistoryCaloriesItem(name=");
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
