/*
 * A frameless, full-width confirmation dialog offers OK and cancel buttons and takes no input of
 * its own. onCreateDialog gives the window a transparent background, and onCreateView inflates the
 * layout. onViewCreated applies the cancelable flag and binds SyncDataClickListener instances to
 * both buttons. Pressing OK runs the optional onOk callback. Button lookups go through an id-keyed
 * view cache that onDestroyView empties.
 */
package app.dialog;

import kotlin.jvm.internal.DefaultConstructorMarker;
import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;

import app.ViewIds;

import com.telrelix.tmt.CDGMyMove.R;

import java.util.HashMap;

import kotlin.jvm.internal.Intrinsics;
import androidx.fragment.app.DialogFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SyncDataDialogFragment extends DialogFragment {
    public static final SyncDataDialogFragment.Companion Companion = new SyncDataDialogFragment.Companion(null);
    /**
     * Maps view ids to views; created lazily by findCachedView and cleared in onDestroyView.
     */
    public HashMap viewCache;
    public String dialogTag;
    /**
     * Optional action run on OK. It is null after the no-argument constructor, so OK then only
     * dismisses.
     */
    public Function0<Unit> onOk;

    /**
     * Read by SyncDataClickListener to decide whether a press dismisses the dialog.
     */
    public boolean dismissOnOk;
    /**
     * Applied through setCancelable in onViewCreated.
     */
    public boolean dismissOnCancel;

    // Looks a view up in the fragment's root view and caches it by id
    public View findCachedView(int resourceId) {
        if(this.viewCache == null) {
            this.viewCache = new HashMap();
        }

        View view = (View)this.viewCache.get(resourceId);
        if(view == null) {
            View root = this.getView();
            // With no root view, before creation or after destruction, this returns null and
            // caches nothing.
            if(root == null) {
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

        return inflater.inflate(R.layout.fragment_dialog_sync_data, container, false);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Style 2 is STYLE_NO_FRAME. It must be set before super.onCreateDialog builds the dialog.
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
    public void onDestroyView() {
        super.onDestroyView();
        HashMap viewCache = this.viewCache;
        if (viewCache != null) {
            // Drops the views of the destroyed hierarchy so the buttons are looked up afresh after
            // recreation.
            viewCache.clear();
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        if(view != null) {
            // Decides whether the dialog can be cancelled other than through its buttons.
            setCancelable(this.dismissOnCancel);
            ((Button) findCachedView(ViewIds.btnOk)).setOnClickListener(new SyncDataClickListener(0, this));
            ((Button) findCachedView(ViewIds.btnCancel)).setOnClickListener(new SyncDataClickListener(1, this));
        } else {
            // A null view makes this throw.
            Intrinsics.checkNotNullParameter(null, "view");
            throw null;
        }

    }

    // Used by the framework when it recreates the dialog
    public SyncDataDialogFragment() {
        // Defaults: empty tag, no OK action and both dismiss flags on.
        this("", null, true, true);
    }

    /**
     * Only dialogTag is checked for null; onOk may be null.
     */
    public SyncDataDialogFragment(String dialogTag, Function0<Unit> onOk, boolean okDismiss, boolean cancelDismiss) {
        super();
        if(dialogTag == null){
            Intrinsics.checkNotNullParameter(null, "dialogTag");
            throw null;
        }

        this.dialogTag = dialogTag;
        this.onOk = onOk;
        this.dismissOnOk = okDismiss;
        this.dismissOnCancel = cancelDismiss;
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }
    }


}
