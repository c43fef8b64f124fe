/*
 * Single callback that receives the new on or off state.
 */
package app.ranking;

public interface ToggleListener {

    void onToggled(boolean on);
}
