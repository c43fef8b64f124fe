/*
 * Routes taps from the challenge dialog's controls by a fixed index: 0 hands the dialog's
 * challenge to the join callback, 1 only closes, and 2 hands the challenge's share URL to the
 * share callback. Each case casts the stored object to ChallengeDialog and dismisses it afterwards
 * only when its dismissOnAction flag is set, and that dismissal in turn fires the dialog's own
 * dismiss callback.
 */
package app.dialog;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ChallengeClickListener implements View.OnClickListener {
    public final int index;
    public final Object dialog;

    @Override
    public final void onClick(View it) {
        Function1 callback;
        Unit unit;
        switch (index) {
            case 0: {
                ChallengeDialog joinDialog = (ChallengeDialog) dialog;
                callback = joinDialog.onJoinClick;
                if (callback != null) {
                    // A missing callback is skipped, but the dismiss step below still runs.
                    unit = (Unit) callback.invoke(joinDialog.data);
                }
                ChallengeDialog dismissDialog = (ChallengeDialog) dialog;
                if (dismissDialog.dismissOnAction) {
                    dismissDialog.dismiss();
                }
                break;
            }
            case 1: {
                ChallengeDialog closeDialog = (ChallengeDialog) dialog;
                if (closeDialog.dismissOnAction) {
                    closeDialog.dismiss();
                }
                break;
            }
            case 2: {
                ChallengeDialog shareDialog = (ChallengeDialog) dialog;
                callback = shareDialog.onShareClick;
                if (callback != null) {
                    unit = (Unit) callback.invoke(shareDialog.data.urlShare);
                }

                shareDialog = (ChallengeDialog) dialog;
                if (shareDialog.dismissOnAction) {
                    shareDialog.dismiss();
                }
                break;
            }
            default: {
                // Any index other than 0, 1 or 2 throws a NullPointerException.
                throw null;
            }
        }
    }

    public ChallengeClickListener(int index, Object dialog) {
        this.index = index;
        this.dialog = dialog;
    }

}
