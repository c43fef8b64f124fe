package app.dialog;

import android.view.View;
import android.widget.NumberPicker;

import app.ui.base.ViewIds;

import w.r.c.i;

/**
 * The target must be a HeightPickerDialogFragment, or the cast throws.
 */
public final class HeightPickerClickListener implements View.OnClickListener {

    public final int action;
    public final Object target;

    @Override
    public final void onClick(View view) {
        // Action 0 sends the picker value before the dismissOnOk check. Action 1 sends nothing,
        // and any other value throws.
        switch (action) {
            case 0:
                w.r.b.b onHeightSelected = ((HeightPickerDialogFragment) target).onHeightSelected;
                if(onHeightSelected != null) {
                    NumberPicker picker = (NumberPicker)((HeightPickerDialogFragment) target).findCachedView(ViewIds.heightPicker);
                    i.a(picker, "heightPicker");
                    // Sent as decimal text, so 175 becomes "175".
                    String value = String.valueOf(picker.getValue());
                    w.l unit = (w.l) onHeightSelected.b(new HeightPickerDialogFragment.HeightSelection(value));
                }

                if (((HeightPickerDialogFragment) target).dismissOnOk) {
                    ((HeightPickerDialogFragment) target).A3();
                }

                break;
            case 1:
                if (((HeightPickerDialogFragment) target).dismissOnOk) {
                    ((HeightPickerDialogFragment) target).A3();
                }

                break;
            default:
                throw null;
        }

    }

    public HeightPickerClickListener(int action, Object target) {
        this.action = action;
        this.target = target;
    }

}
