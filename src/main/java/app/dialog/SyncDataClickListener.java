/*
 * Handles the OK and cancel buttons of the sync-data dialog, with the action code chosen at
 * construction. OK (0) runs the dialog's onOk callback when it is set and may then dismiss. Cancel
 * (1) may only dismiss. The target is cast to SyncDataDialogFragment on each use.
 */
package app.dialog;

import android.view.View;

public final class SyncDataClickListener implements View.OnClickListener {

    public final int action;
    public final Object target;

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                if(((SyncDataDialogFragment) target).onOk != null) {
                    ((SyncDataDialogFragment) target).onOk.invoke();

                }

                if (((SyncDataDialogFragment) target).dismissOnOk) {
                    ((SyncDataDialogFragment) target).dismiss();
                }

                break;
            case 1:
                if (((SyncDataDialogFragment) target).dismissOnOk) {
                    ((SyncDataDialogFragment) target).dismiss();
                }

                break;
            default:
                // Any other action code throws a NullPointerException.
                throw null;
        }

    }

    public SyncDataClickListener(int action, Object target) {
        this.action = action;
        this.target = target;
    }


}
