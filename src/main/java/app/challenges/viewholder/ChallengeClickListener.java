/*
 * Click listener that passes a stored challenge id to a one-argument callback and ignores the
 * clicked view. A null callback makes the click a no-op.
 */
package app.challenges.viewholder;

import android.view.View;

import app.challenges.model.TopChallengers;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ChallengeClickListener implements View.OnClickListener {
  public final String challengeId;
  public final Function1 listener;

  @Override
  public final void onClick(View view) {
    // The callback's Unit result is discarded.
    Function1 onClickListener = ChallengeClickListener.this.listener;
    if (onClickListener != null) {
      Unit l = (Unit)onClickListener.invoke(ChallengeClickListener.this.challengeId);
    }
  }

  public ChallengeClickListener(String challengeId, ChallengeLoadingViewHolder loadingViewHolder, TopChallengers
      item, Function1 listener) {
    this.challengeId = challengeId;
    this.listener = listener;
  }
}
