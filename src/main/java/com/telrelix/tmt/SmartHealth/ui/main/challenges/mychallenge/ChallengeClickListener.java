/*
 * Routes a click to a MyChallengeActivity: action 0 runs its back handling, and action 1 asks its
 * presenter to join the team. Any other action value throws.
 */
package com.telrelix.tmt.SmartHealth.ui.main.challenges.mychallenge;

import android.view.View;

public final class ChallengeClickListener implements View.OnClickListener {
    // 0 = back, 1 = join challenge
    public final int action;
    /**
     * On every click the target is cast to MyChallengeActivity, so any other object throws
     * ClassCastException.
     */
    public final Object target;

    @Override
    public final void onClick(View view) {
        int selected = action;
        if (selected != 0) {
            if (selected != 1) {
                throw null;
            }
            MyChallengeActivity.access$getPresenter$p((MyChallengeActivity) target).onTeamJoin();
            return;
        }
        ((MyChallengeActivity) target).onBackPressed();
    }

    public ChallengeClickListener(int action, Object target) {
        this.action = action;
        this.target = target;
    }
}
