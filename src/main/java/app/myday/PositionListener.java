/*
 * Receives the index of a newly selected page.
 */
package app.myday;

public interface PositionListener {
    void onPageSelected(int position);
}
