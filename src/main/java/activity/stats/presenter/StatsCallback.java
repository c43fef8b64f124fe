/*
 * Callback with a single no-argument reset and no return value.
 */
package activity.stats.presenter;

public interface StatsCallback {

    void reset();

}
