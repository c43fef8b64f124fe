/*
 * Handles the OK and cancel buttons of the height dialog, with the action code chosen at
 * construction. OK (0) reads the picker's integer and, when the dialog has a callback, passes it
 * to that callback as decimal text in a HeightSelection; it may then dismiss. Cancel (1) may only
 * dismiss. The target is cast to HeightPickerDialogFragment on every use.
 */
package app.dialog;

import android.view.View;
import android.widget.NumberPicker;

import app.ViewIds;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class HeightPickerClickListener implements View.OnClickListener {

    public final int action;
    public final Object target;

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                Function1 onHeightSelected = ((HeightPickerDialogFragment) target).onHeightSelected;
                if(onHeightSelected != null) {
                    NumberPicker picker = (NumberPicker)((HeightPickerDialogFragment) target).findCachedView(ViewIds.heightPicker);
                    Intrinsics.checkExpressionValueIsNotNull(picker, "heightPicker");
                    // An integer such as 172 becomes the text "172".
                    String value = String.valueOf(picker.getValue());
                    Unit unit = (Unit) onHeightSelected.invoke(new HeightPickerDialogFragment.HeightSelection(value));
                }

                if (((HeightPickerDialogFragment) target).dismissOnOk) {
                    ((HeightPickerDialogFragment) target).dismiss();
                }

                break;
            case 1:
                if (((HeightPickerDialogFragment) target).dismissOnOk) {
                    ((HeightPickerDialogFragment) target).dismiss();
                }

                break;
            default:
                // Any other action code throws a NullPointerException.
                throw null;
        }

    }

    public HeightPickerClickListener(int action, Object target) {
        this.action = action;
        this.target = target;
    }

}
