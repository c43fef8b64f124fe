package app.activity;

/**
 * A record placed by its order value (see app.trend.ui.ByIntFieldComparator).
 */
public class ActivityRecord {
    public int order;
}
