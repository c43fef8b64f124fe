/*
 * Shows a full-width, transparent-backed dialog whose single OK button calls onOk and then closes
 * the dialog when dismissOnClick is set. The tag and both flags survive recreation:
 * onSaveInstanceState writes them to the Bundle and onCreate reads them back before the view is
 * built. onOk is not written to the Bundle, so in a recreated copy it is null and OK only closes
 * the dialog, and only when dismissOnClick was saved as true.
 */
package app.dialog;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;

import com.telrelix.tmt.CDGMyMove.R;
import androidx.fragment.app.DialogFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ShowBmiDialog extends DialogFragment {
    public static final ShowBmiDialogCompanion companion = new ShowBmiDialogCompanion(null);
    public boolean cancelable;
    public String dialogTag;
    /**
     * When true, a tap on OK dismisses after onOk has run.
     */
    public boolean dismissOnClick;
    public Function0<Unit> onOk;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if(inflater == null) {
            Intrinsics.checkNotNullParameter(null, "inflater");
            throw null;
        }
        return inflater.inflate(R.layout.fragment_dialog_show_bmi, container, false);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Style 2 is DialogFragment.STYLE_NO_FRAME, set before super.onCreateDialog so the dialog
        // is built with this theme. No gravity is set, so the dialog keeps the default placement.
        this.setStyle(2, R.style.FillWidthDialogStyle);
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        Intrinsics.checkExpressionValueIsNotNull(dialog, "super.onCreateDialog(savedInstanceState)");
        Window window = dialog.getWindow();
        if(window != null)
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        else {
            Intrinsics.throwNpe();
            throw null;
        }
        return dialog;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        if(view == null) {
            Intrinsics.checkNotNullParameter(null, "view");
            throw null;
        }
        // Uses the flag restored in onCreate when the dialog is recreated. The button is found
        // directly under the view passed in, with no cache.
        this.setCancelable(this.cancelable);
        ((Button)view.findViewById(R.id.btnOk)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View clicked) {
                // onOk runs first and the dismiss second, so the callback sees the dialog still
                // attached; a null onOk is skipped.
                Function0<Unit> onOk = ShowBmiDialog.this.onOk;
                if(onOk != null)
                    onOk.invoke();
                if(ShowBmiDialog.this.dismissOnClick)
                    ShowBmiDialog.this.dismiss();
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if(savedInstanceState != null) {
            // Each read falls back to the current field value when its key is missing, so a Bundle
            // without "cancelable" leaves cancelable unchanged.
            this.dialogTag = savedInstanceState.getString("dialogTag", this.dialogTag);
            this.dismissOnClick = savedInstanceState.getBoolean("dismissOnClick", this.dismissOnClick);
            this.cancelable = savedInstanceState.getBoolean("cancelable", this.cancelable);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Key names must match those read in onCreate.
        outState.putString("dialogTag", this.dialogTag);
        outState.putBoolean("dismissOnClick", this.dismissOnClick);
        outState.putBoolean("cancelable", this.cancelable);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * Leaves dialogTag null, both flags false and onOk null until onCreate restores saved values.
     */
    public ShowBmiDialog() {
        super();
    }

    /**
     * Only dialogTag must be non-null; onOk may be null.
     */
    public ShowBmiDialog(String dialogTag, Function0<Unit> onOk, boolean dismissOnClick, boolean cancelable) {
        super();
        if(dialogTag == null) {
            Intrinsics.checkNotNullParameter(null, "dialogTag");
            throw null;
        }
        this.dialogTag = dialogTag;
        this.onOk = onOk;
        this.dismissOnClick = dismissOnClick;
        this.cancelable = cancelable;
    }

    public static final class ShowBmiDialogCompanion {
        public ShowBmiDialogCompanion(DefaultConstructorMarker marker) {
        }
    }
}
