/*
 * Shows a fragment dialog with two number pickers: whole kilograms from 1 to 200, and a single
 * digit from 0 to 9. Both are preset from the strings given to the constructor. OK reads both
 * pickers, packs their values as decimal strings into a WeightSelection and passes it to
 * onConfirm. Both buttons dismiss only when autoDismiss is set. Nothing is written to a
 * saved-state bundle, so a recreated dialog uses the no-arg defaults: an empty tag, no callback
 * and presets of 50 and 0. onViewCreated does all the picker setup and button wiring through the
 * findCachedViewById cache.
 */
package app.dialog;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;
import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.NumberPicker;

import java.util.HashMap;

import app.ViewIds;
import com.telrelix.tmt.CDGMyMove.R;
import androidx.fragment.app.DialogFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

public final class WeightPickerDialog extends DialogFragment {

    /**
     * Static holder instance. The Companion type declares nothing besides its constructor.
     */
    public static final Companion Companion = new Companion(null);

    /**
     * Set to an empty string by the no-arg constructor.
     */
    public String dialogTag;
    /**
     * Receives the picked weight when OK is pressed. When it is null, OK only dismisses, and only
     * if autoDismiss is set.
     */
    public Function1<? super WeightPickerDialog.WeightSelection, Unit> onConfirm;
    public boolean autoDismiss;
    public boolean cancelable;
    /**
     * A decimal string parsed in onViewCreated. "0" means no preset and selects 50.
     */
    public final String initialKilogram;
    /**
     * Preset for the 0 to 9 picker. Null selects 0, and a non-numeric string makes
     * Integer.parseInt throw.
     */
    public final String initialMilliKilogram;

    // Used by the framework when it recreates the dialog
    public WeightPickerDialog() {
        // Defaults are an empty tag, no callback, both flags true, "0" kilograms and no second
        // preset, which puts the pickers at 50 and 0.
        this("", null, true, true, "0", null);
    }

    /**
     * dialogTag and number must be non-null. number becomes initialKilogram, and onConfirm and
     * initialMilliKilogram may be null.
     */
    public WeightPickerDialog(String dialogTag, Function1<? super WeightSelection, Unit> onConfirm, boolean autoDismiss, boolean cancelable, String number, String initialMilliKilogram) {
        super();
        if (dialogTag == null) {
            Intrinsics.checkNotNullParameter(null, "dialogTag");
            throw null;
        }
        if (number == null) {
            Intrinsics.checkNotNullParameter(null, "number");
            throw null;
        }
        this.dialogTag = dialogTag;
        this.onConfirm = onConfirm;
        this.autoDismiss = autoDismiss;
        this.cancelable = cancelable;
        this.initialKilogram = number;
        this.initialMilliKilogram = initialMilliKilogram;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (inflater == null) {
            Intrinsics.checkNotNullParameter(null, "inflater");
            throw null;
        }
        // attachToRoot is false because the fragment attaches the returned view itself.
        return inflater.inflate(R.layout.fragment_dialog_weight_picker, container, false);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The style must be set before super.onCreateDialog creates the dialog, or it has no
        // effect.
        setStyle(2, R.style.FillWidthDialogStyle);
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        Intrinsics.checkExpressionValueIsNotNull(dialog, "super.onCreateDialog(savedInstanceState)");
        Window window = dialog.getWindow();
        if (window == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        // Color 0 is fully transparent, so only the layout is drawn.
        window.setBackgroundDrawable(new ColorDrawable(0));
        return dialog;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        if (dialog == null) {
            Intrinsics.checkNotNullParameter(null, "dialog");
            throw null;
        }
        // No callback runs on dismissal, so cancelling the dialog reports nothing to onConfirm.
        super.onDismiss(dialog);
    }

    /**
     * An immutable pair of decimal strings taken from the two pickers. For example, pickers at 72
     * and 5 give kilogram "72" and milliKilogram "5".
     */
    public static final class WeightSelection {
        public final String kilogram;
        public final String milliKilogram;

        public WeightSelection(String kilogram, String milliKilogram) {
            if (kilogram == null) {
                Intrinsics.checkNotNullParameter(null, "kilogram");
                throw null;
            }
            if (milliKilogram == null) {
                Intrinsics.checkNotNullParameter(null, "milliKilogram");
                throw null;
            }
            this.kilogram = kilogram;
            this.milliKilogram = milliKilogram;
        }

        /**
         * True for the same instance, or for another WeightSelection whose two strings are equal.
         * The comparison is on strings, so "07" and "7" differ.
         */
        public boolean equals(Object other) {
            if (this != other) {
                if (other instanceof WeightPickerDialog.WeightSelection) {
                    WeightPickerDialog.WeightSelection selection = (WeightPickerDialog.WeightSelection)other;
                    if (Intrinsics.areEqual((Object) this.kilogram, (Object) selection.kilogram) && Intrinsics.areEqual((Object) this.milliKilogram, (Object) selection.milliKilogram)) {
                        return true;
                    }
                }

                return false;
            } else {
                return true;
            }
        }

        /**
         * Computed as 31 times the kilogram hash plus the milliKilogram hash, so selections that
         * are equal under equals get equal hashes.
         */
        public int hashCode() {
            String value = this.kilogram;
            int hash = (value != null ? value.hashCode() : 0) * 31;
            value = this.milliKilogram;
            return hash + (value != null ? value.hashCode() : 0);
        }

        public String toString() {
            return "WeightSelect(kilogram=" + this.kilogram + ", milliKilogram=" + this.milliKilogram + ")";
        }
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }
    }

    @Override
    public void onDestroyView() {
        // The cache is cleared so that a re-created view is not served the old pickers.
        super.onDestroyView();
        HashMap cache = this.viewCache;
        if (cache != null) {
            cache.clear();
        }
    }

    @Override
    public void onViewCreated(final View view, Bundle savedInstanceState) {
        if (view == null) {
            Intrinsics.checkNotNullParameter(null, "view");
            throw null;
        } else {
            NumberPicker picker = (NumberPicker)this.findCachedViewById(ViewIds.kilogramPicker);
            // The range is set before the value because NumberPicker.setValue is bounded by the
            // current minimum and maximum.
            picker.setMinValue(1);
            picker = (NumberPicker)this.findCachedViewById(ViewIds.kilogramPicker);
            picker.setMaxValue(200);
            picker = (NumberPicker)this.findCachedViewById(ViewIds.kilogramPicker);
            // A zero weight falls back to 50 kg.
            int value = 50;
            // Integer.parseInt throws NumberFormatException for a non-numeric initialKilogram. For
            // example, "0" gives 50. Any other number takes the result of toIntOrNull, and a null
            // result keeps 50.
            if (Integer.parseInt(this.initialKilogram) != 0) {
                Integer parsed = StringsKt.toIntOrNull(this.initialKilogram);
                if (parsed != null) {
                    value = parsed;
                }
            }

            // For example, initialKilogram "72" selects 72 on the kilogram wheel.
            picker.setValue(value);
            picker = (NumberPicker)this.findCachedViewById(ViewIds.milliKilogramPicker);
            // The second wheel only offers one digit, from 0 to 9.
            picker.setMinValue(0);
            picker = (NumberPicker)this.findCachedViewById(ViewIds.milliKilogramPicker);
            picker.setMaxValue(9);
            picker = (NumberPicker)this.findCachedViewById(ViewIds.milliKilogramPicker);
            String milliKilogram = this.initialMilliKilogram;
            // A null preset selects 0. Otherwise the string must parse, so "5" selects 5.
            picker.setValue(milliKilogram != null ? Integer.parseInt(milliKilogram) : 0);
            picker = (NumberPicker)this.findCachedViewById(ViewIds.kilogramPicker);
            Intrinsics.checkExpressionValueIsNotNull(picker, "kilogramPicker");
            // Logs the kilogram picker's value at error level under the tag "value". It does not
            // affect the dialog.
            Log.e("value", String.valueOf(picker.getValue()));
            Button button = (Button)this.findCachedViewById(ViewIds.btnOk);
            // Index 0 is the OK handler and index 1 is the cancel handler.
            button.setOnClickListener(new ClickHandler(0, this));
            button = (Button)this.findCachedViewById(ViewIds.btnCancel);
            button.setOnClickListener(new ClickHandler(1, this));
            // Cancelability is applied last, after the pickers and buttons are set up.
            this.setCancelable(this.cancelable);
        }
    }
    /**
     * View id to View cache. It is created on first lookup and emptied in onDestroyView.
     */
    public HashMap viewCache;

    // Looks each view up once and caches it until the view is destroyed.
    public View findCachedViewById(int i) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }

        View view = (View)this.viewCache.get(i);
        if (view == null) {
            // When getView() is null nothing is cached, so a later call looks again. A view that isn't
            // found is stored as null and is looked up again next time.
            View root = this.getView();
            if (root == null) {
                return null;
            }
            view = root.findViewById(i);
            this.viewCache.put(i, view);
        }

        return view;
    }

    // Button handler: index 0 is OK, index 1 is cancel.
    public static final class ClickHandler implements OnClickListener {

        public final void onClick(View view) {
            handleClick();
        }
        /**
         * arg is the owning dialog. It is cast back on every click to reach the pickers, the
         * callback and autoDismiss.
         */
        public ClickHandler(int index, Object arg) {
            this.index = index;
            this.target = arg;
        }

        public final int index;
        public final Object target;

        public final void handleClick() {
            switch(this.index) {
            case 0:
                // The pickers are read at click time, so the selection matches the wheels' current
                // positions. For example, 68 and 3 give WeightSelection("68", "3").
                Function1 onConfirm = ((WeightPickerDialog)this.target).onConfirm;
                if (onConfirm != null) {
                    NumberPicker picker = (NumberPicker)((WeightPickerDialog)this.target).findCachedViewById(ViewIds.kilogramPicker);
                    Intrinsics.checkExpressionValueIsNotNull(picker, "kilogramPicker");
                    String kilogram = String.valueOf(picker.getValue());
                    picker = (NumberPicker)((WeightPickerDialog)this.target).findCachedViewById(ViewIds.milliKilogramPicker);
                    Intrinsics.checkExpressionValueIsNotNull(picker, "milliKilogramPicker");
                    onConfirm.invoke(new WeightSelection(kilogram, String.valueOf(picker.getValue())));
                }

                // onConfirm runs before the dismissal. When autoDismiss is false, the dialog stays
                // open after confirming.
                if (((WeightPickerDialog)this.target).autoDismiss) {
                    ((WeightPickerDialog)this.target).dismiss();
                }

                return;
            case 1:
                // Cancel invokes no callback. When autoDismiss is false, it does nothing.
                if (((WeightPickerDialog)this.target).autoDismiss) {
                    ((WeightPickerDialog)this.target).dismiss();
                }

                return;
            default:
                // An index other than 0 or 1 throws a NullPointerException on click.
                throw null;
            }
        }
    }
}
