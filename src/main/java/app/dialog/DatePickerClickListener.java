/*
 * Handles the two buttons of the date dialog with one class, where the action code given at
 * construction picks the behaviour. Action 0 reads day, month and year from the dialog's date
 * picker. It hands them to the dialog's selection callback when one is set, logs them and may then
 * dismiss. Action 1 may only dismiss. The target is cast to DatePickerDialogFragment on every use,
 * so the listener must be built with such a dialog.
 */
package app.dialog;

import android.util.Log;
import android.view.View;
import android.widget.DatePicker;

import app.ViewIds;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class DatePickerClickListener implements View.OnClickListener {

    /**
     * Button code fixed at construction: 0 for OK, 1 for cancel.
     */
    public final int action;
    public final Object target;

    @Override
    public final void onClick(View view) {
        DatePicker picker;
        switch (action) {
            case 0:
                // The callback is optional; without it OK still logs and may dismiss.
                Function1 onDateSelected = ((DatePickerDialogFragment) target).onDateSelected;
                if(onDateSelected != null) {
                    // Each lookup goes through the fragment's view cache, so these reads reach the
                    // same picker. The null check throws if the view hierarchy is gone.
                    picker = (DatePicker)((DatePickerDialogFragment) target).findCachedView(ViewIds.datePicker);
                    Intrinsics.checkExpressionValueIsNotNull(picker, "datePicker");
                    int selectedDay = picker.getDayOfMonth();
                    picker = (DatePicker)((DatePickerDialogFragment) target).findCachedView(ViewIds.datePicker);
                    Intrinsics.checkExpressionValueIsNotNull(picker, "datePicker");
                    // DatePicker months count from 0, so the selection's month runs from 0 to 11.
                    int selectedMonth = picker.getMonth();
                    picker = (DatePicker)((DatePickerDialogFragment) target).findCachedView(ViewIds.datePicker);
                    Intrinsics.checkExpressionValueIsNotNull(picker, "datePicker");
                    DatePickerDialogFragment.DateSelection selection = new DatePickerDialogFragment.DateSelection(selectedDay, selectedMonth, picker.getYear());

                    Unit unit = (Unit) onDateSelected.invoke(selection);
                }

                // The values are read again for logging, whether or not a callback was set.
                picker = (DatePicker)((DatePickerDialogFragment) target).findCachedView(ViewIds.datePicker);
                Intrinsics.checkExpressionValueIsNotNull(picker, "datePicker");
                int dayOfMonth = picker.getDayOfMonth();
                picker = (DatePicker)((DatePickerDialogFragment) target).findCachedView(ViewIds.datePicker);
                Intrinsics.checkExpressionValueIsNotNull(picker, "datePicker");
                int month = picker.getMonth();
                picker = (DatePicker)((DatePickerDialogFragment) target).findCachedView(ViewIds.datePicker);
                Intrinsics.checkExpressionValueIsNotNull(picker, "datePicker");
                Log.e("2", dayOfMonth + " " + month + " " + picker.getYear());
                // Dismisses only when dismissOnOk was set at construction.
                if (((DatePickerDialogFragment) target).dismissOnOk) {
                    ((DatePickerDialogFragment) target).dismiss();
                }

                break;
            case 1:
                if (((DatePickerDialogFragment) target).dismissOnOk) {
                    ((DatePickerDialogFragment) target).dismiss();
                }

                break;
            default:
                // Any action other than 0 or 1 throws a NullPointerException here.
                throw null;
        }

    }

    public DatePickerClickListener(int action, Object target) {
        this.action = action;
        this.target = target;
    }
}
