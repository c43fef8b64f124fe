/*
 * Clears the shared click flag that DebouncedClickListener sets, allowing edit-profile clicks
 * again.
 */
package app.profile.info;

public final class ResetClickFlagTask implements Runnable {
	public static final ResetClickFlagTask INSTANCE = new ResetClickFlagTask();

	@Override
	public final void run() {
		ProfileInfoAdapter.expanded = false;
	}
}
