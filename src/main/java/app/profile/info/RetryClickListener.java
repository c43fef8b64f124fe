/*
 * Forwards a click on a unique-info row to the adapter's onPhotoClick callback, if one is set.
 */
package app.profile.info;

import android.view.View;

import app.api.model.UserProfileResponse;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class RetryClickListener implements View.OnClickListener {

	public final ProfileInfoAdapter.UniqInfoViewHolder host;

	@Override
	public final void onClick(View v) {
		// The callback is looked up through the holder's adapter at click time, so a callback set
		// after binding still applies.
		Function0<Unit> onPhotoClick = host.getAdapter().onPhotoClick;
		if (onPhotoClick != null) {
			onPhotoClick.invoke();
		}
	}

	public RetryClickListener(ProfileInfoAdapter.UniqInfoViewHolder uniq, UserProfileResponse.UniqInfo uniqInfo) {
		this.host = uniq;
	}
}
