package app.activities.data;

import app.ui.widget.DoubleTrendMapper;

import java.util.Date;

/**
 * Mutable holder for one activity; every field is public and set only here. Boxed Boolean fields
 * may hold null, unlike the primitive completed and pinned flags.
 */
public final class ActivityData {
    public int activityId;
    public int activityType ;
    public DoubleTrendMapper detail;

    public Boolean timeEnabled;
    public Boolean active;

    public Date startDate;
    public Date endDate;

    public boolean completed;
    public boolean pinned;
    public Boolean flagged;
    public Boolean archived;

    public ActivityData(
        int activityId,
        int activityType,
        DoubleTrendMapper detail,
        Boolean timeEnabled,
        Boolean active,
        Date startDate,
        Date endDate,
        boolean completed,
        boolean pinned,
        Boolean flagged,
        Boolean archived) {
        this.activityId = activityId ;
        this.activityType = activityType;
        this.detail = detail;
        this.timeEnabled = timeEnabled;
        this.active = active;
        this.startDate = startDate;
        this.endDate = endDate;
        this.completed = completed;
        this.pinned = pinned;
        this.flagged = flagged;
        this.archived = archived;
    }

    public Boolean isFlagged() { return flagged; }
    public Boolean isArchived() { return archived; }
    public boolean isCompleted() { return completed; }
    public boolean isPinned() { return pinned; }
    public Boolean is7Days() { return timeEnabled; }
    public Boolean isMonth() { return active; }
}
