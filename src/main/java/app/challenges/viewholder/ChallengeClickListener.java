package app.challenges.viewholder;

import android.view.View;

import app.challenges.model.TopChallengers;

import w.l;

public final class ChallengeClickListener implements View.OnClickListener {
  public final String challengeId;
  public final w.r.b.b listener;

  /**
   * Passes only challengeId to the listener. With no listener set, the click is ignored.
   */
  @Override
  public final void onClick(View view) {
    w.r.b.b onClickListener = ChallengeClickListener.this.listener;
    if (onClickListener != null) {
      l l = (l)onClickListener.b(ChallengeClickListener.this.challengeId);
    }
  }

  public ChallengeClickListener(String challengeId, ChallengeLoadingViewHolder loadingViewHolder, TopChallengers
      item, w.r.b.b listener) {
    this.challengeId = challengeId;
    this.listener = listener;
  }
}
