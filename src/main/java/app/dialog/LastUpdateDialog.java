/*
 * Shows a frameless dialog with later and update buttons, whose taps go through
 * LastUpdateClickListener back to the public fields here. The tag and the two boolean flags are
 * written to saved state and read back in onCreate, but the callbacks are not, so a recreated
 * dialog keeps its flags and has null callbacks. Cancel on outside touch is applied when the
 * dialog is built, and the fragment's cancelable flag once the view exists. Any dismissal reaches
 * onDismiss, which runs onDismissAction.
 */
package app.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.fragment.app.DialogFragment;

import com.telrelix.tmt.CDGMyMove.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;

import java.util.HashMap;

/**
 * A custom dialog with later and update buttons
 * [onDismissAction] is dispatched when the dialog is dismissed
 * [onUpdateClick] is dispatched when update button is clicked
 */
public final class LastUpdateDialog extends DialogFragment {

    public static final Companion Companion = new Companion(null);

    public Function0<Unit> onUpdateClick; //Dispatched when update button is clicked
    public Function0<Unit> onDismissAction; //Dispatched when dialog is dismissed

    public boolean dismissOnLater; //Dismiss the dialog when later button is clicked
    public boolean cancelable; //Cancel the dialog when touch outside
    public String dialogTag;
    public HashMap viewCache;

    public LastUpdateDialog(
            String dialogTag,
            final Function0<Unit> onUpdateClick,
            final Function0<Unit> onDismissAction,
            final boolean dismissOnLaterClick,
            final boolean cancelable) {
        this.dialogTag = dialogTag;
        this.onUpdateClick = onUpdateClick;
        this.onDismissAction = onDismissAction;
        this.dismissOnLater = dismissOnLaterClick;
        this.cancelable = cancelable;
    }

    /**
     * Leaves the tag null and both flags false until onCreate restores them from saved state.
     */
    public LastUpdateDialog() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A bundle exists only on recreation; a first creation keeps the constructor's values.
        if (savedInstanceState != null) {
            dialogTag = savedInstanceState.getString("dialogTag");
            dismissOnLater = savedInstanceState.getBoolean("dismissOnLater");
            cancelable = savedInstanceState.getBoolean("cancelable");
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("dialogTag", dialogTag);
        outState.putBoolean("dismissOnLater", dismissOnLater);
        outState.putBoolean("cancelable", cancelable);
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater,
            ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_dialog_last_update, container, false);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The style has to be set before super.onCreateDialog builds the dialog with it; the
        // transparent background then leaves only the inflated layout visible.
        this.setStyle(STYLE_NO_FRAME, R.style.FillWidthDialogStyle);
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Uses the current flag, which already holds the restored value on recreation because
        // onCreate runs before onCreateDialog.
        dialog.setCanceledOnTouchOutside(cancelable);
        return dialog;
    }

    @Override
    public void onDismiss(DialogInterface diInt) {
        super.onDismiss(diInt);
        Function0<Unit> dismissAction = onDismissAction;
        if (dismissAction != null) { Unit unit = dismissAction.invoke(); }
    }

    /**
     * Same lazy cache as the other dialogs: returns null when the view does not exist yet, and
     * otherwise keeps the found view by id until onDestroyView clears it.
     */
    public View findViewCached(int id) {
        if (viewCache == null) {
            viewCache = new HashMap();
        }
        View view = (View) viewCache.get(id);
        if (view == null) {
            if (getView() == null) return null;
            view = getView().findViewById(id);
            viewCache.put(id, view);
        }
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (viewCache != null) {
            viewCache.clear();
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Button btnLater = (Button) findViewCached(app.ViewIds.btnLater);
        // Index 0 is the later branch of LastUpdateClickListener and index 1 is the update branch.
        btnLater.setOnClickListener(new LastUpdateClickListener(0, this));
        Button btnUpdate = (Button) findViewCached(app.ViewIds.btnUpdate);
        btnUpdate.setOnClickListener(new LastUpdateClickListener(1, this));
        setCancelable(cancelable);
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }
    }
}
