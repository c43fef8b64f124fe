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

import java.util.HashMap;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import app.ViewIds;
import com.telrelix.tmt.CDGMyMove.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * A [DialogFragment] that displays an error message, in case of no internet connectivity
 * and gives two options to either [Retry] or [Cancel] the operation
 *
 * @param dialogTag - The tag of this [DialogFragment] to differentiate it from others
 * @param onRetry - A lambda to be executed in case of retrying operation
 * @param onDismissed - A lambda to be executed on dismissal
 * @param dismissOnClick - `True` if this [DialogFragment] needs to be dismissed when some of the buttons is clicked
 * @param cancelable - `True` if this [DialogFragment] is cancelable
 */
public final class NoInternetDialog extends DialogFragment {

    public static final Companion Companion = new Companion();

    public HashMap<Integer, View> viewCache;
    public String dialogTag;
    public Function0<Unit> onRetry;
    public Function0<Unit> onDismissed;
    public boolean dismissOnClick;
    public boolean cancelable;

    // Used by the framework when it recreates the dialog
    public NoInternetDialog() {
        this("", null, null, true, true);
    }

    /**
     * onRetry and onDismissed may be null. Each one is checked before it is invoked.
     */
    public NoInternetDialog(String dialogTag, Function0<Unit> onRetry,
                Function0<Unit> onDismissed, boolean dismissOnClick, boolean cancelable) {
        this.dialogTag = dialogTag;
        this.onRetry = onRetry;
        this.onDismissed = onDismissed;
        this.dismissOnClick = dismissOnClick;
        this.cancelable = cancelable;
    }

    // Inflates the dialog's layout
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        return inflater.inflate(R.layout.fragment_dialog_no_internet, container, false);
    }

    // Creates the dialog with a transparent window background
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        setStyle(2, R.style.FillWidthDialogStyle);
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        return dialog;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // onDismissed runs after super.onDismiss for any dismissal that reaches this method, not
        // only after button clicks.
        super.onDismiss(dialog);
        Function0<Unit> onDismissed = this.onDismissed;
        if (onDismissed != null)
            onDismissed.invoke();
    }

    // Looks up a view in the fragment's root view, caching the result
    public View findCachedViewById(int id) {
        if (viewCache == null) {
            viewCache = new HashMap<>();
        }
        View view = viewCache.get(id);
        // A missing or null entry is looked up again. When getView() is null nothing is cached, so a retry
        // can still succeed.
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
        // Retry gets action 0 and Cancel gets action 1. NoInternetClickHandler switches on exactly
        // these values.
        setCancelable(cancelable);

        ((Button) findCachedViewById(ViewIds.btnRetry)).setOnClickListener(new NoInternetClickHandler(0, this));

        ((Button) findCachedViewById(ViewIds.btnCancel)).setOnClickListener(new NoInternetClickHandler(1, this));
    }

    // Adds this dialog to the given manager under its tag
    public final void show(FragmentManager manager) {
        // A null manager makes this a no-op. The dialog is passed along with dialogTag, so
        // instances with different tags can be told apart.
        if (manager != null) {
            show(manager, dialogTag);
        }
    }

    public static final class Companion {
        public Companion() {}
    }
}
