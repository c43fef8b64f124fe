/*
 * Shows a fixed session-expired layout with an OK button and two callbacks. The OK button runs
 * onConfirm and dismisses only when dismissOnConfirm is set, while onDismiss runs
 * onDismissCallback whenever the dialog is dismissed. With dismissOnConfirm set, a click therefore
 * runs onConfirm first and onDismissCallback second. The tag and both flags cross recreation
 * through the bundle; neither callback does, so a recreated dialog runs no callbacks.
 * onViewCreated finds the OK button through an inline copy of the view-id cache used by the other
 * dialogs.
 */
package app.dialog;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;
import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;

import java.util.HashMap;

import app.ViewIds;
import com.telrelix.tmt.CDGMyMove.R;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SessionExpiredDialogFragment extends DialogFragment {

    public static final SessionExpiredDialogFragment.Companion Companion = new SessionExpiredDialogFragment.Companion(null);
    /**
     * Holds only the OK button, keyed by its id. It is cleared in onDestroyView.
     */
    public HashMap viewCache;
    /**
     * Passed as the fragment tag by show(FragmentManager) and saved across recreation.
     */
    public String dialogTag;
    public Function0<Unit> onConfirm;
    /**
     * Runs from onDismiss after the framework's own dismissal handling.
     */
    public Function0<Unit> onDismissCallback;
    public boolean dismissOnConfirm;
    public boolean cancelable;

    /**
     * Used on recreation: the tag is null and both flags are false until onCreate reads the
     * bundle.
     */
    public SessionExpiredDialogFragment() {
        super();
    }

    public SessionExpiredDialogFragment(final String dialogTag, final Function0<Unit> onConfirm, final Function0<Unit> onDismissCallback,
            final boolean dismissOnConfirm, final boolean cancelable) {
        super();
        // A null tag is rejected with an exception naming the parameter.
        if (dialogTag == null) {
            Intrinsics.checkNotNullParameter(null, "dialogTag");
            throw null;
        }
        this.dialogTag = dialogTag;
        this.onConfirm = onConfirm;
        this.onDismissCallback = onDismissCallback;
        this.dismissOnConfirm = dismissOnConfirm;
        this.cancelable = cancelable;
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            // Each read falls back to the field's current value when the key is absent; for the
            // tag, a stored null also falls back.
            this.dialogTag = savedInstanceState.getString("dialogTag", this.dialogTag);
            this.dismissOnConfirm = savedInstanceState.getBoolean("dismissOnConfirm", this.dismissOnConfirm);
            this.cancelable = savedInstanceState.getBoolean("cancelable", this.cancelable);
        }
    }

    @Override
    public void onSaveInstanceState(final Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("dialogTag", this.dialogTag);
        outState.putBoolean("dismissOnConfirm", this.dismissOnConfirm);
        outState.putBoolean("cancelable", this.cancelable);
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container,
                                    final Bundle savedInstanceState) {
        if (inflater == null) {
            Intrinsics.checkNotNullParameter(null, "inflater");
            throw null;
        }

        return inflater.inflate(R.layout.fragment_dialog_session_expired, container, false);
    }

    @Override
    public Dialog onCreateDialog(final Bundle savedInstanceState) {
        // No setStyle call is made here, unlike the two day info dialogs, so the default dialog
        // style is kept.
        final Dialog dialog = super.onCreateDialog(savedInstanceState);
        Intrinsics.checkExpressionValueIsNotNull(dialog, "super.onCreateDialog(savedInstanceState)");
        final Window window = dialog.getWindow();
        if (window == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        // Color 0 is fully transparent, so only the layout is drawn.
        window.setBackgroundDrawable(new ColorDrawable(0));
        return dialog;
    }

    @Override
    public void onDismiss(final DialogInterface dialog) {
        if (dialog == null) {
            Intrinsics.checkNotNullParameter(null, "dialog");
            throw null;
        }

        // super runs first, so the framework finishes its dismissal before the callback sees it.
        super.onDismiss(dialog);
        final Function0<Unit> onDismissCallback = this.onDismissCallback;
        if (onDismissCallback != null) {
            final Unit result = onDismissCallback.invoke();
        }

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        HashMap viewCache = this.viewCache;
        if (viewCache != null) {
            viewCache.clear();
        }

    }

    @Override
    public void onViewCreated(final View view, final Bundle savedInstanceState) {
        // button stays null when the cache misses and getView() is also null.
        View button = null;
        if (view == null) {
            Intrinsics.checkNotNullParameter(null, "view");
            throw null;
        }
        // Applied on every view creation, so a value restored in onCreate takes effect.
        this.setCancelable(this.cancelable);
        // looks the OK button up in the root view, caching it by id
        int btnOk = ViewIds.btnOk;
        if (viewCache == null) {
            viewCache = new HashMap<>();
        }
        View cached = (View) viewCache.get(btnOk);
        if (cached == null) {
            // The button is taken from getView(), not from the view argument.
            View rootView = this.getView();
            if (rootView != null) {
                button = rootView.findViewById(btnOk);
                viewCache.put(btnOk, button);
            }
        } else {
            button = cached;
        }
        ((Button) button).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                final Function0<Unit> onConfirm = SessionExpiredDialogFragment.this.onConfirm;
                if (onConfirm != null) {
                    final Unit result = onConfirm.invoke();
                }

                // onConfirm always runs first, and dismiss follows only when dismissOnConfirm is set.
                if (SessionExpiredDialogFragment.this.dismissOnConfirm) {
                    SessionExpiredDialogFragment.this.dismiss();
                }

            }
        });
    }

    /**
     * Does nothing for a null manager. Otherwise dialogTag is used as the fragment tag.
     */
    public final void show(final FragmentManager fragmentManager) {
        if (fragmentManager != null) {
            show(fragmentManager, dialogTag);
        }
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }
    }
}
