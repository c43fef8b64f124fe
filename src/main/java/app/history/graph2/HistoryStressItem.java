/*
 * Holds the display state of one stress history entry: a TrendEntryMapper for its chart, plus an
 * int name and icon, Boolean seven-day and twelve-month selections, a Date range, loading and
 * expanded flags and Boolean navigation-button states. The constructor copies references as given
 * and validates nothing, so null can appear in any reference field. equals, hashCode and toString
 * each walk the same eleven fields in declaration order, keeping equality and hashing in step. All
 * fields are public and assignable, so an item mutated while stored in a hash-based collection
 * cannot be looked up under its new value.
 */
package app.history.graph2;

import app.ui.widget.TrendEntryMapper;
import util.MapKeys;

import java.util.Date;

import kotlin.jvm.internal.Intrinsics;

public final class HistoryStressItem {
    public int name;
    public int icon;
    public TrendEntryMapper graphData;
    /**
     * Three-state value: null is kept apart from false in equality and hashes as 0, not 1237.
     */
    public Boolean sevenDaysSelected;
    public Boolean twelveMonthsSelected;
    public Date startDate;
    public Date endDate;
    public boolean isLoading;
    public boolean isExpanded;
    /**
     * Boxed like the selection flags, so an unset state stays null rather than defaulting to
     * false.
     */
    public Boolean isEnableNextButton;
    public Boolean isEnablePreviousButton;

    public HistoryStressItem(int name, int icon, TrendEntryMapper graphData, Boolean sevenDaysSelected, Boolean twelveMonthsSelected, Date startDate, Date endDate, boolean isLoading, boolean isExpanded, Boolean isEnableNextButton, Boolean isEnablePreviousButton) {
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
     * The same reference is equal at once. For any other object, it must be a HistoryStressItem
     * with all fields matching; Intrinsics.areEqual handles null on either side without throwing.
     */
    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof HistoryStressItem) {
                HistoryStressItem historyStressItem = (HistoryStressItem) obj;
                if (this.name == historyStressItem.name && this.icon == historyStressItem.icon && Intrinsics.areEqual(this.graphData, historyStressItem.graphData) && Intrinsics.areEqual(this.sevenDaysSelected, historyStressItem.sevenDaysSelected) && Intrinsics.areEqual(this.twelveMonthsSelected, historyStressItem.twelveMonthsSelected) && Intrinsics.areEqual(this.startDate, historyStressItem.startDate) && Intrinsics.areEqual(this.endDate, historyStressItem.endDate) && this.isLoading == historyStressItem.isLoading && this.isExpanded == historyStressItem.isExpanded && Intrinsics.areEqual(this.isEnableNextButton, historyStressItem.isEnableNextButton) && Intrinsics.areEqual(this.isEnablePreviousButton, historyStressItem.isEnablePreviousButton)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Sums field hashes with a multiply by 31 between them, using 0 for null and letting int
        // overflow wrap. Example: name=0, icon=5 gives (0*31+5)*31 = 155 before graphData is
        // folded in.
        int result = ((this.name * 31) + this.icon) * 31;
        TrendEntryMapper graphData = this.graphData;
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
        // A true flag adds 1, a false one 0; the boxed Booleans instead add 1231 or 1237.
        result = (result + (this.isLoading ? 1 : 0)) * 31;
        result = (result + (this.isExpanded ? 1 : 0)) * 31;
        Boolean isEnableNextButton = this.isEnableNextButton;
        result = (result + (isEnableNextButton != null ? isEnableNextButton.hashCode() : 0)) * 31;
        Boolean isEnablePreviousButton = this.isEnablePreviousButton;
        // The final field's hash is added last without multiplying, so a null here leaves the
        // result unchanged.
        if (isEnablePreviousButton != null) {
            previousButtonHash = isEnablePreviousButton.hashCode();
        }
        return result + previousButtonHash;
    }

    @Override
    public String toString() {
        // Output lists every field in declaration order; null fields print as "null".
        StringBuilder sb = MapKeys.newBuilder("HistoryStressItem(name=");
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
