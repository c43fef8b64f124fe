/*
 * Runs the adapter's edit-profile callback when the general-info row is clicked, at most once per
 * second. It does this with a static flag kept on ProfileInfoAdapter, which ResetClickFlagTask
 * clears.
 */
package app.profile.info;

import android.os.Handler;
import android.util.Log;
import android.view.View;

import app.api.model.UserProfileResponse;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DebouncedClickListener implements View.OnClickListener {

	public final ProfileInfoAdapter.GeneralInfoViewHolder host;

	@Override public final void onClick(View view) {
		// ignore further clicks until the flag is reset a second later
		if (!ProfileInfoAdapter.expanded) {
			ProfileInfoAdapter.expanded = true;
			Function0<Unit> onEditProfileClick = host.getAdapter().onEditProfileClick;
			if (onEditProfileClick != null) {
				onEditProfileClick.invoke();
			}
			// new Handler() binds to the current thread's looper, which for a click callback is
			// the UI thread, so the reset runs there.
			new Handler().postDelayed(ResetClickFlagTask.INSTANCE, 1000L);
			Log.e("CLICK", String.valueOf(ProfileInfoAdapter.expanded));
		}
	}

	public DebouncedClickListener(ProfileInfoAdapter.GeneralInfoViewHolder gen, UserProfileResponse.GeneralInfo generalInfo) {
		this.host = gen;
	}
}
