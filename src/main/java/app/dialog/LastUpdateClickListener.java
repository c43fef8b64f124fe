/*
 * Handles the two buttons of LastUpdateDialog by index. Index 0 (later) only dismisses, and only
 * when dismissOnLater is set; index 1 (update) runs onUpdateClick when it is present and leaves
 * the dialog open.
 */
package app.dialog;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class LastUpdateClickListener implements View.OnClickListener {
    public final int index;
    public final Object dialog;

    @Override
    public final void onClick(View it) {
        switch (index) {
            case 0: {
                LastUpdateDialog laterDialog = (LastUpdateDialog) dialog;
                if (laterDialog.dismissOnLater) {
                    laterDialog.dismiss();
                }
                break;
            }
            case 1: {
                LastUpdateDialog updateDialog = (LastUpdateDialog) dialog;
                Function0<Unit> updateAction = updateDialog.onUpdateClick;
                // Skipped quietly when no update callback is set, such as after recreation.
                if (updateAction != null){ Unit unit = updateAction.invoke();
                }
                break;
            }
            default: {
                // Any other index throws a NullPointerException.
                throw null;
            }
        }
    }

    public LastUpdateClickListener(int index, Object dialog) {
        this.index = index;
        this.dialog = dialog;
    }
}
