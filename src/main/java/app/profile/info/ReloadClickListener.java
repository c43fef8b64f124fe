package app.profile.info;

import android.view.View;

import app.api.model.UserProfileResponse;

import w.l;
import w.r.b.a;

/**
 * Forwards the click to the adapter's onPhotoClick. Nothing happens while that handler is unset.
 */
public final class ReloadClickListener implements View.OnClickListener {

	public final ProfileInfoAdapter.UniqInfoViewHolder host;

	@Override
	public final void onClick(View v) {
		a<l> onPhotoClick = host.getAdapter().onPhotoClick;
		if (onPhotoClick != null) {
			onPhotoClick.invoke();
		}
	}

	public ReloadClickListener(ProfileInfoAdapter.UniqInfoViewHolder uniq, UserProfileResponse.UniqInfo uniqInfo) {
		this.host = uniq;
	}
}
