/*
 * A frameless, full-width dialog lets the user pick a height as a whole number, starting from a
 * stored text value and reporting the result as text. onCreateDialog makes the window background
 * transparent and onCreateView inflates the layout. onViewCreated sets the number picker's range
 * and start value and attaches HeightPickerClickListener instances to OK and cancel. Views come
 * from an id-keyed cache that onDestroyView clears. Besides the selection callback, an optional
 * dismiss callback runs each time onDismiss is called.
 */
package app.dialog;

import kotlin.jvm.internal.DefaultConstructorMarker;
import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.NumberPicker;

import app.ViewIds;

import com.telrelix.tmt.CDGMyMove.R;

import java.util.HashMap;

import kotlin.jvm.internal.Intrinsics;
import androidx.fragment.app.DialogFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

public final class HeightPickerDialogFragment extends DialogFragment {
    public static final HeightPickerDialogFragment.Companion Companion = new HeightPickerDialogFragment.Companion(null);
    /**
     * Maps view ids to views; created lazily by findCachedView and cleared in onDestroyView.
     */
    public HashMap viewCache;
    public String dialogTag;
    /**
     * Optional; receives the picked value as text when OK is pressed.
     */
    public Function1<? super HeightPickerDialogFragment.HeightSelection, Unit> onHeightSelected;
    /**
     * Optional; run in onDismiss after the framework's own dismissal handling.
     */
    public Function0<Unit> onDismissCallback;

    public boolean dismissOnOk;
    public boolean dismissOnCancel;
    /**
     * Initial height as text, parsed in onViewCreated; never null after construction.
     */
    public final String height;

    // Looks a view up in the fragment's root view and caches it by id
    public View findCachedView(int resourceId) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }

        View cached = (View)this.viewCache.get(resourceId);
        if(cached == null) {
            View view = this.getView();
            // With no root view this returns null and caches nothing, so the lookup is retried
            // later.
            if(view == null) {
                return null;
            }

            cached = view.findViewById(resourceId);
            this.viewCache.put(resourceId, cached);
        }
        return cached;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (inflater == null) {
            Intrinsics.checkNotNullParameter(null, "inflater");
            throw null;
        }

        return inflater.inflate(R.layout.fragment_dialog_height_picker, container, false);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Style 2 is STYLE_NO_FRAME. It must come before super.onCreateDialog, which builds the
        // dialog with this style.
        this.setStyle(2, R.style.FillWidthDialogStyle);
        Dialog dialog = super.onCreateDialog(savedInstanceState);

        Intrinsics.checkExpressionValueIsNotNull(dialog, "super.onCreateDialog(savedInstanceState)");
        Window window2 = dialog.getWindow();
        if (window2 == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        Window window = window2;
        // Colour 0 is fully transparent, so only the layout's own background shows.
        ColorDrawable background = new ColorDrawable(0);
        window.setBackgroundDrawable(background);
        return dialog;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        if (dialog == null) {
            Intrinsics.checkNotNullParameter(null, "dialog");
            throw null;
        } else {
            super.onDismiss(dialog);
            // The callback runs only when one was given at construction.
            if(onDismissCallback != null) {
                this.onDismissCallback.invoke();
            }

        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        HashMap viewCache = this.viewCache;
        if (viewCache != null) {
            // Drops the views of the destroyed hierarchy so a recreated view is looked up afresh.
            viewCache.clear();
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        if(view != null) {
            // The stored height falls back to 150 when it is not a number or zero
            Integer wholeNumber = StringsKt.toIntOrNull(height);
            int defaultHeight = 150;
            int heightValue;
            if(wholeNumber != null) {
                heightValue = wholeNumber;
            } else {
                heightValue = defaultHeight;
            }

            NumberPicker picker = (NumberPicker) findCachedView(ViewIds.heightPicker);
            Intrinsics.checkExpressionValueIsNotNull(picker, "heightPicker");
            // The range runs from 1 to 200, because the upper bound is 150 + 50.
            picker.setMinValue(1);
            NumberPicker picker2 = (NumberPicker) findCachedView(ViewIds.heightPicker);
            Intrinsics.checkExpressionValueIsNotNull(picker2, "heightPicker");
            picker2.setMaxValue(defaultHeight + 50);
            NumberPicker picker3 = (NumberPicker) findCachedView(ViewIds.heightPicker);
            Intrinsics.checkExpressionValueIsNotNull(picker3, "heightPicker");
            // A parsed 0, as from the default "0", is replaced by 150 here. For example, "0" shows
            // 150 and "180" shows 180.
            picker3.setValue(heightValue != 0 ? heightValue : defaultHeight);
            NumberPicker picker4 = (NumberPicker) findCachedView(ViewIds.heightPicker);
            Intrinsics.checkExpressionValueIsNotNull(picker4, "heightPicker");
            Log.e("value", String.valueOf(picker4.getValue()));
            ((Button) findCachedView(ViewIds.btnOk)).setOnClickListener(new HeightPickerClickListener(0, this));
            ((Button) findCachedView(ViewIds.btnCancel)).setOnClickListener(new HeightPickerClickListener(1, this));
            // Decides whether the dialog can be cancelled without using the buttons.
            setCancelable(this.dismissOnCancel);
        } else {
            // A null view makes this throw.
            Intrinsics.checkNotNullParameter(null, "view");
            throw null;
        }
    }

    // Used by the framework when it recreates the dialog
    public HeightPickerDialogFragment() {
        // Defaults: empty tag, no callbacks, both dismiss flags on and height "0", which
        // onViewCreated shows as 150.
        this("", null, null, true, true, "0");
    }

    /**
     * A null dialogTag or height throws; the callbacks may be null. The dismissOnHeight argument
     * becomes dismissOnOk.
     */
    public HeightPickerDialogFragment(String dialogTag, Function1<? super HeightPickerDialogFragment.HeightSelection, Unit> onHeightSelected, Function0<Unit> onDismissCallback, boolean dismissOnHeight, boolean dismissOnCancel, String height) {
        super();
        if (dialogTag == null) {
            Intrinsics.checkNotNullParameter(null, "dialogTag");
            throw null;
        } else if (height == null) {
            Intrinsics.checkNotNullParameter(null, "height");
            throw null;
        } else {
            this.dialogTag = dialogTag;
            this.onHeightSelected = onHeightSelected;
            this.onDismissCallback = onDismissCallback;
            this.dismissOnOk = dismissOnHeight;
            this.dismissOnCancel = dismissOnCancel;
            this.height = height;
        }
    }


    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }
    }

    /**
     * Immutable wrapper for the picked height as text; equality and hash follow that text.
     */
    public  final static class HeightSelection {
        public final String height;

        public HeightSelection(String height) {
            if (height == null) {
                Intrinsics.checkNotNullParameter(null, "height");
                throw null;
            } else {
                this.height = height;
            }
        }

        @Override
        public boolean equals(Object obj) {
            boolean result;
            if(this == obj) {
                result = true;
            } else if(!(obj instanceof HeightPickerDialogFragment.HeightSelection)) {
                result = false;
            } else {
                HeightPickerDialogFragment.HeightSelection other = (HeightPickerDialogFragment.HeightSelection)obj;
                result = Intrinsics.areEqual((Object) this.height, (Object) other.height);
            }

            return result;
        }

        @Override
        public int hashCode() {
            String height = this.height;
            // height is never null after construction, so this always returns the string's hash.
            return height != null ? height.hashCode() : 0;
        }

        @Override
        public String toString() {
            return "HeightSelect(height=" + this.height + ")";
        }
    }
}
