/*
 * Carries one activity between callers as a plain record: an id, a type, a detail mapper, a date
 * range and a few state flags. The constructor copies its arguments into the fields unchanged and
 * does no checks, and the getters return those fields directly. Nothing here validates that
 * startDate comes before endDate or keeps the flags consistent with each other.
 */
package app.activities.data;

import app.ui.widget.DoubleTrendMapper;

import java.util.Date;

/**
 * Mutable holder for one activity; every field is public and set only here. Boxed Boolean fields
 * may hold null, unlike the primitive loading and expanded flags.
 */
public final class ActivityData {
    public int activityId;
    public int activityType ;
    public DoubleTrendMapper detail;

    public Boolean timeEnabled;
    public Boolean active;

    public Date startDate;
    public Date endDate;

    public boolean loading;
    public boolean expanded;
    public Boolean nextEnabled;
    public Boolean previousEnabled;

    /**
     * The Date objects are stored by reference, so changes the caller makes to them show up here.
     */
    public ActivityData(
        int activityId,
        int activityType,
        DoubleTrendMapper detail,
        Boolean timeEnabled,
        Boolean active,
        Date startDate,
        Date endDate,
        boolean loading,
        boolean expanded,
        Boolean nextEnabled,
        Boolean previousEnabled) {
        this.activityId = activityId ;
        this.activityType = activityType;
        this.detail = detail;
        this.timeEnabled = timeEnabled;
        this.active = active;
        this.startDate = startDate;
        this.endDate = endDate;
        this.loading = loading;
        this.expanded = expanded;
        this.nextEnabled = nextEnabled;
        this.previousEnabled = previousEnabled;
    }

    /**
     * The Boolean getters can return null. Unboxing the result in a condition then throws
     * NullPointerException.
     */
    public Boolean isNextEnabled() { return nextEnabled; }
    public Boolean isPreviousEnabled() { return previousEnabled; }
    public boolean isLoading() { return loading; }
    public boolean isExpanded() { return expanded; }
    /**
     * is7Days returns the timeEnabled field, and isMonth returns the active field.
     */
    public Boolean is7Days() { return timeEnabled; }
    public Boolean isMonth() { return active; }
}
