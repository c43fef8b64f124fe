/*
 * Holds the display state of one heart-rate history entry: an int name and icon, a LineTrendMapper
 * for its chart, two Boolean range selections, a start and end Date, loading and expanded flags,
 * and Boolean next/previous button states. The constructor stores each argument as given, with no
 * checks, so any Boolean, Date or graph field may be null. equals, hashCode and toString read the
 * same eleven fields in the same order, so items with equal field values match and hash alike.
 * Every field is public and mutable, so an item changed after being put in a hash-based collection
 * is no longer found under its old hash.
 */
package app.heartrate.history.ui;

import app.ui.widget.LineTrendMapper;
import util.MapKeys;

import java.util.Date;

import kotlin.jvm.internal.Intrinsics;

public final class HistoryHeartRateItem {
    public int name;
    public int icon;
    public LineTrendMapper graphData;
    /**
     * Boxed, so the selection has three states; null equals only null in equals and hashes as 0.
     */
    public Boolean sevenDaysSelected;
    public Boolean twelveMonthsSelected;
    /**
     * Compared through Date.equals, that is by millisecond value rather than by reference.
     */
    public Date startDate;
    public Date endDate;
    public boolean isLoading;
    public boolean isExpanded;
    public Boolean isEnableNextButton;
    public Boolean isEnablePreviousButton;

    public HistoryHeartRateItem(int name, int icon, LineTrendMapper graphData, Boolean sevenDaysSelected, Boolean twelveMonthsSelected, Date startDate, Date endDate, boolean isLoading, boolean isExpanded, Boolean isEnableNextButton, Boolean isEnablePreviousButton) {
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
     * Returns true at once for the same reference; otherwise the argument must be a
     * HistoryHeartRateItem whose fields all match, ints and booleans by ==, the rest through
     * Intrinsics.areEqual, which treats two nulls as equal and otherwise calls equals. The chain
     * stops at the first mismatch.
     */
    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof HistoryHeartRateItem) {
                HistoryHeartRateItem historyHeartRateItem = (HistoryHeartRateItem) obj;
                if (this.name == historyHeartRateItem.name && this.icon == historyHeartRateItem.icon && Intrinsics.areEqual(this.graphData, historyHeartRateItem.graphData) && Intrinsics.areEqual(this.sevenDaysSelected, historyHeartRateItem.sevenDaysSelected) && Intrinsics.areEqual(this.twelveMonthsSelected, historyHeartRateItem.twelveMonthsSelected) && Intrinsics.areEqual(this.startDate, historyHeartRateItem.startDate) && Intrinsics.areEqual(this.endDate, historyHeartRateItem.endDate) && this.isLoading == historyHeartRateItem.isLoading && this.isExpanded == historyHeartRateItem.isExpanded && Intrinsics.areEqual(this.isEnableNextButton, historyHeartRateItem.isEnableNextButton) && Intrinsics.areEqual(this.isEnablePreviousButton, historyHeartRateItem.isEnablePreviousButton)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Each step adds one field's hash, 0 for null, and multiplies by 31; int overflow just
        // wraps. Example: name=2, icon=3 gives (2*31+3)*31 = 2015 before graphData is added.
        int result = ((this.name * 31) + this.icon) * 31;
        LineTrendMapper graphData = this.graphData;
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
        // Primitive flags add 1 or 0, while the boxed Boolean fields add Boolean.hashCode, 1231
        // for true and 1237 for false.
        result = (result + (this.isLoading ? 1 : 0)) * 31;
        result = (result + (this.isExpanded ? 1 : 0)) * 31;
        Boolean isEnableNextButton = this.isEnableNextButton;
        result = (result + (isEnableNextButton != null ? isEnableNextButton.hashCode() : 0)) * 31;
        Boolean isEnablePreviousButton = this.isEnablePreviousButton;
        // The last field is added without a trailing multiply by 31.
        if (isEnablePreviousButton != null) {
            previousButtonHash = isEnablePreviousButton.hashCode();
        }
        return result + previousButtonHash;
    }

    @Override
    public String toString() {
        // Fields follow in declaration order after the builder's seed text; a null reference
        // appends as "null".
        StringBuilder sb = MapKeys.newBuilder("HistoryHeartRateItem(name=");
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
