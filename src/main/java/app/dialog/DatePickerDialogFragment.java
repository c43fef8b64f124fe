/*
 * A full-width, frameless dialog fragment lets the user pick a date, preset from the date it was
 * built with and limited to dates up to now. onCreateDialog styles the window, onCreateView
 * inflates the layout, and onViewCreated configures the picker. onViewCreated also wires the OK
 * and cancel buttons to DatePickerClickListener instances that hold this fragment. Views are
 * looked up through an id cache that onDestroyView empties, so a recreated view hierarchy is not
 * served old views. The chosen date leaves only through the onDateSelected callback, as a
 * DateSelection.
 */
package app.dialog;

import kotlin.jvm.internal.DefaultConstructorMarker;
import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.DatePicker;

import app.ViewIds;

import com.telrelix.tmt.CDGMyMove.R;

import java.util.Date;
import java.util.GregorianCalendar;
import java.util.HashMap;

import kotlin.jvm.internal.Intrinsics;
import androidx.fragment.app.DialogFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class DatePickerDialogFragment extends DialogFragment {
    public static final DatePickerDialogFragment.Companion Companion = new DatePickerDialogFragment.Companion(null);
    /**
     * Maps view ids to views; created lazily by findCachedView and emptied in onDestroyView.
     */
    public HashMap viewCache;
    public String dialogTag2;
    /**
     * Optional; the OK listener skips it when null, as after the no-argument constructor.
     */
    public Function1<? super DatePickerDialogFragment.DateSelection, Unit> onDateSelected;
    /**
     * Read by the click listener to decide whether a button press dismisses the dialog.
     */
    public boolean dismissOnOk;
    /**
     * Passed to setCancelable in onViewCreated, so it decides whether the dialog can be cancelled
     * without the buttons.
     */
    public boolean dismissOnCancel;
    /**
     * Initial date for the picker; never null after construction.
     */
    public final Date dateOfBirth;

    // Looks a view up in the fragment's root view and caches it by id
    public View findCachedView(int resourceId) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }

        // A null stored for an id that is missing from the layout is looked up again on the next
        // call.
        View view = (View) this.viewCache.get(resourceId);
        if (view == null) {
            View root = this.getView();
            // Before the view exists or after it is destroyed, this returns null and caches
            // nothing, so later calls retry.
            if (root == null) {
                return null;
            }

            view = root.findViewById(resourceId);
            this.viewCache.put(resourceId, view);
        }
        return view;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (inflater == null) {
            Intrinsics.checkNotNullParameter(null, "inflater");
            throw null;
        }

        return inflater.inflate(R.layout.fragment_dialog_date_picker, container, false);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Style 2 is DialogFragment.STYLE_NO_FRAME. It must be set before super.onCreateDialog
        // builds the dialog with it.
        this.setStyle(2, R.style.FillWidthDialogStyle);
        Dialog dialog = super.onCreateDialog(savedInstanceState);

        Intrinsics.checkExpressionValueIsNotNull(dialog, "super.onCreateDialog(savedInstanceState)");
        Window window2 = dialog.getWindow();
        if (window2 == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        Window window = window2;
        // Colour 0 is fully transparent, so only the inflated layout's own background shows.
        ColorDrawable background = new ColorDrawable(0);
        window.setBackgroundDrawable(background);
        return dialog;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        HashMap viewCache = this.viewCache;
        if (viewCache != null) {
            // Drops the views of the destroyed hierarchy; the map itself is kept and refilled
            // after the view is recreated.
            viewCache.clear();
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        if(view != null) {
            setCancelable(dismissOnCancel);

            // Splits the stored date into fields in the default time zone. MONTH counts from 0,
            // which is what DatePicker.updateDate expects.
            GregorianCalendar cal = new GregorianCalendar();
            cal.setTime(dateOfBirth);

            int year = cal.get(GregorianCalendar.YEAR);
            int month = cal.get(GregorianCalendar.MONTH);
            int day = cal.get(GregorianCalendar.DAY_OF_MONTH);

            Log.e("month", String.valueOf(month));

            // Lower bound far in the past. The upper bound that follows is the moment the view is
            // created, so future dates cannot be picked.
            final GregorianCalendar min = new GregorianCalendar(1000, 1, 1);

            ((DatePicker) findCachedView(ViewIds.datePicker)).setMinDate(min.getTimeInMillis());
            ((DatePicker) findCachedView(ViewIds.datePicker)).setMaxDate(new Date().getTime());

            ((DatePicker) findCachedView(ViewIds.datePicker)).updateDate(year, month, day);

            ((Button) findCachedView(ViewIds.btnOk2)).setOnClickListener(new DatePickerClickListener(0, this));
            ((Button) findCachedView(ViewIds.btnCancel2)).setOnClickListener(new DatePickerClickListener(1, this));
        } else {
            // A null view makes this throw.
            Intrinsics.checkNotNullParameter(null, "view");
            throw null;
        }
    }

    // Used by the framework when it recreates the dialog
    public DatePickerDialogFragment() {
        // Defaults: empty tag, no callback, both dismiss flags on and the current time as the
        // initial date.
        this("", null, true, true, new Date());
    }

    /**
     * A null dialogTag or date throws before any field is set; the callback may be null.
     */
    public DatePickerDialogFragment(String dialogTag,
                                    Function1<? super DatePickerDialogFragment.DateSelection, Unit> onDateSelected,
                                    boolean dismissOnOk,
                                    boolean dismissOnCancel,
                                    Date data) {
        super();
        if(dialogTag == null){
            Intrinsics.checkNotNullParameter(null, "dialogTag");
            throw  null;
        }

        if(data == null) {
            Intrinsics.checkNotNullParameter(null, "dateOfBirth");
            throw null;
        }

        this.dialogTag2 = dialogTag;
        this.onDateSelected = onDateSelected;
        this.dismissOnOk = dismissOnOk;
        this.dismissOnCancel = dismissOnCancel;
        this.dateOfBirth = data;
    }

    /**
     * Immutable day, month and year as read from DatePicker, with the month counted from 0.
     */
    public static final class DateSelection {
        public final int dayOfMonth;
        public final int month;
        public final int year;

        public DateSelection(int dayOfMonth, int month, int year) {
            this.dayOfMonth = dayOfMonth;
            this.month = month;
            this.year = year;
        }

        @Override
        public boolean equals(Object obj) {
            boolean result;
            if(this == obj) {
                result = true;
            } else if(!(obj instanceof DatePickerDialogFragment.DateSelection)) {
                result = false;
            } else {
                DatePickerDialogFragment.DateSelection other = (DatePickerDialogFragment.DateSelection)obj;
                // Two selections are equal only when all three fields match.
                result = this.dayOfMonth == other.dayOfMonth && this.month == other.month && this.year == other.year;
            }

            return result;
        }

        @Override
        public int hashCode() {
            // Folds the fields with multiplier 31: day 1 and month 0 give (1*31+0)*31 = 961, plus
            // the year.
            return (this.dayOfMonth * 31 + this.month) * 31 + this.year;
        }

        @Override
        public String toString() {
            return "DateSelect(dayOfMonth=" + this.dayOfMonth + ", month=" + this.month + ", year=" + this.year + ")";
        }
    }

    /**
     * Has no members; the static Companion field holds its only instance.
     */
    public static final class Companion {

        public Companion(DefaultConstructorMarker marker) {
        }
    }
}
