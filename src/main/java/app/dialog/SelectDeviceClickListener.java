/*
 * Handles the ok (index 0) and cancel (index 1) buttons of SelectDeviceDialog. Ok passes the
 * dialog's current selectedItem to onItemSelected, skipping the call when nothing has been picked
 * or no callback is set; both buttons then dismiss only when dismissOnSelect is set.
 */
package app.dialog;

import android.view.View;

import app.api.model.Device;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SelectDeviceClickListener implements View.OnClickListener {
    public final int index;
    public final Object dialog;

    @Override
    public final void onClick(View it) {
        Device selected;
        switch (index) {
            case 0: {
                SelectDeviceDialog selectDialog = (SelectDeviceDialog) dialog;
                selected = selectDialog.selectedItem;
                if (selected != null) {
                    Function1 callback = selectDialog.onItemSelected;
                    if (callback != null) { Unit unit = (Unit) callback.invoke(selected); }
                }
                // Dismissal runs even when no item was selected, so pressing ok with no choice
                // acts like cancel.
                SelectDeviceDialog dismissDialog = (SelectDeviceDialog) dialog;
                if (dismissDialog.dismissOnSelect) {
                    dismissDialog.dismiss();
                }

                break;
            }
            case 1: {
                SelectDeviceDialog cancelDialog = (SelectDeviceDialog) dialog;
                if (cancelDialog.dismissOnSelect) {
                    cancelDialog.dismiss();
                }

                break;
            }
            default: {
                // Any other index throws a NullPointerException.
                throw null;
            }
        }
    }

    public SelectDeviceClickListener(int index, Object dialog) {
        this.index = index;
        this.dialog = dialog;
    }
}
