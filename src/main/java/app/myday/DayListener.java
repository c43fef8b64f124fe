/*
 * Callbacks for a changed date and for a tap on the no-data state.
 */
package app.myday;

public interface DayListener {
    void onDateChanged();

    void onNoDataClick();
}
