package app.dialog;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import java.util.HashMap;

import app.ViewIds;
import com.telrelix.tmt.CDGMyMove.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import androidx.fragment.app.DialogFragment;

/**
 * A [DialogFragment] that displays a message and gives two options to either
 * [Confirm] or [Cancel] the operation.
 *
 * @param dialogTag - The tag of this [DialogFragment] to differentiate it from others
 * @param onConfirm - A lambda to be executed in case of confirmation
 * @param dismissOnCancel - `True` if this [DialogFragment] needs to be dismissed on cancelation
 * @param cancelable - `True` if this [DialogFragment] is cancelable
 */
public final class LogoutDialog extends DialogFragment {

    public static final Companion Companion = new Companion();

    public HashMap<Integer, View> viewCache;
    public String dialogTag;
    public Function0<Unit> onConfirm;
    public boolean dismissOnCancel;
    public boolean cancelable;

    /**
     * All four values are kept in these fields, and all but onConfirm are also kept in the saved
     * instance state. onConfirm may be null, in which case the OK button does nothing.
     */
    public LogoutDialog(String dialogTag, Function0<Unit> onConfirm, boolean dismissOnCancel, boolean cancelable) {
        this.dialogTag = dialogTag;
        this.onConfirm = onConfirm;
        this.dismissOnCancel = dismissOnCancel;
        this.cancelable = cancelable;
    }

    // Used by the framework when it recreates the fragment
    public LogoutDialog() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            dialogTag = savedInstanceState.getString("dialogTag");
            dismissOnCancel = savedInstanceState.getBoolean("dismissOnCancel");
            cancelable = savedInstanceState.getBoolean("cancelable");
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("dialogTag", dialogTag);
        outState.putBoolean("dismissOnCancel", dismissOnCancel);
        outState.putBoolean("cancelable", cancelable);
    }

    // Inflates the dialog's layout
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_dialog_logout, container, false);
    }

    // Creates the dialog with a transparent window background
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        setStyle(2, R.style.FillWidthDialogStyle);
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        return dialog;
    }

    // Looks up a view in the fragment's root view, caching the result
    public View findCachedViewById(int id) {
        // The map is created on first use, so a dialog whose views are never looked up never
        // allocates one.
        if (viewCache == null) {
            viewCache = new HashMap<>();
        }
        View view = viewCache.get(id);
        // A missing entry, or a stored null from an earlier lookup that found nothing, triggers a
        // fresh lookup. When getView() is null nothing is cached, so a later call can still succeed.
        if (view == null) {
            View root = getView();
            if (root == null) {
                return null;
            }
            view = root.findViewById(id);
            viewCache.put(id, view);
        }
        return view;
    }

    // Clears the cached views together with the view
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        HashMap<Integer, View> viewCache = this.viewCache;
        // Without emptying the map, lookups after the view is recreated would return views from
        // the previous root.
        if (viewCache != null) {
            viewCache.clear();
        }
    }

    // Sets up the buttons once the view is created
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // OK gets action 0 and Cancel gets action 1. LogoutClickHandler switches on exactly these
        // values.
        setCancelable(cancelable);

        ((Button) findCachedViewById(ViewIds.btnOk)).setOnClickListener(new LogoutClickHandler(0, this));

        ((Button) findCachedViewById(ViewIds.btnCancel)).setOnClickListener(new LogoutClickHandler(1, this));
    }

    public static final class Companion {
        public Companion() {}
    }
}
