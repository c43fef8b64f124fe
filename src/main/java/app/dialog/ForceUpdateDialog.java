/*
 * Shows a full-width, transparent-backed prompt whose update button calls onUpdate, with
 * cancelability chosen by the caller. onViewCreated finds the button through viewCache, which
 * onDestroyView empties, and wires the click to the current onUpdate. A copy restored from saved
 * state dismisses itself in onCreate before it is shown.
 */
package app.dialog;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import androidx.fragment.app.DialogFragment;
import android.app.Dialog;
import android.graphics.Color;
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

public final class ForceUpdateDialog extends DialogFragment {
    public static final ForceUpdateDialogCompanion companion = new ForceUpdateDialogCompanion(null);
    /**
     * Caches only the update button, keyed by its id; filled in onViewCreated.
     */
    public HashMap viewCache;
    public boolean cancelable;
    public String dialogTag;
    public Function0<Unit> onUpdate;

    public static final class ForceUpdateDialogCompanion {
        public ForceUpdateDialogCompanion(DefaultConstructorMarker marker) {
        }

    }

    /**
     * Used when the system recreates the dialog. Its update callback can't be restored, and the
     * recreated splash checks the version and shows a new dialog, so this copy closes at once.
     */
    public ForceUpdateDialog() {
        // Passes a fixed tag, no callback, and false for both flags.
        this("ForceUpdateDialog", null, false, false);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            // dismissAllowingStateLoss lets the removal go ahead even if the fragment manager has
            // already saved its state, where plain dismiss would throw IllegalStateException.
            dismissAllowingStateLoss();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if(inflater == null) {
            Intrinsics.checkNotNullParameter(null, "inflater");
            throw null;
        }
        return inflater.inflate(R.layout.fragment_dialog_force_update, container, false);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Style 2 is DialogFragment.STYLE_NO_FRAME, set before super.onCreateDialog so the new
        // dialog is built with this theme.
        this.setStyle(2, R.style.FillWidthDialogStyle);
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        Intrinsics.checkExpressionValueIsNotNull(dialog, "super.onCreateDialog(savedInstanceState)");
        Window window = dialog.getWindow();
        if(window == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        // No gravity is set here, so this dialog keeps the window's default placement, unlike the
        // bottom-anchored list dialogs.
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        return dialog;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        HashMap hashMap = this.viewCache;
        if(hashMap != null)
            hashMap.clear();
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        View updateButton = null;
        if(view == null) {
            Intrinsics.checkNotNullParameter(null, "view");
            throw null;
        }

        // The button is looked up under the fragment's root view and cached by id.
        int btnUpdate = ViewIds.btnUpdate;
        if(this.viewCache == null)
            this.viewCache = new HashMap();
        // A cached view is reused; on a miss the button is looked up under getView() and stored.
        View cachedView = (View) this.viewCache.get(btnUpdate);
        if(cachedView == null) {
            View rootView = this.getView();
            if(rootView != null) {
                updateButton = rootView.findViewById(btnUpdate);
                this.viewCache.put(btnUpdate, updateButton);
            }
        } else {
            updateButton = cachedView;
        }
        ((Button)updateButton).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View clicked) {
                // Clicking does not dismiss the dialog here; it stays open after onUpdate runs,
                // and a null callback makes the button do nothing.
                Function0<Unit> onUpdate = ForceUpdateDialog.this.onUpdate;
                if(onUpdate != null) {
                    onUpdate.invoke();
                }
            }
        });
        // Applied after the listener is set; setCancelable also updates the dialog already created
        // in onCreateDialog.
        setCancelable(this.cancelable);
    }

    /**
     * Only dialogTag is checked for null. The tag, callback and cancelable flag are stored for the
     * lifecycle methods.
     */
    public ForceUpdateDialog(final String dialogTag, final Function0<Unit> onUpdate, boolean dismissOnClickDone, final boolean cancelable) {
        super();
        if(dialogTag == null) {
            Intrinsics.checkNotNullParameter(null, "dialogTag");
            throw null;
        }
        this.dialogTag = dialogTag;
        this.onUpdate = onUpdate;
        this.cancelable = cancelable;
    }
}
