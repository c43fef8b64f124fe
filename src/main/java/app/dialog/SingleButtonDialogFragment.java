/*
 * Shows one message string and an OK button that runs onConfirm and then dismisses when
 * dismissOnConfirm is set. The full constructor checks and stores every field. Companion.create
 * fills skipped arguments from a bit mask before calling that constructor. Nothing is saved to the
 * bundle: on recreation the no-arg constructor supplies an empty message, no callback, and both
 * flags true. onViewCreated applies cancelable, writes the message and wires the button, finding
 * both views through findCachedView.
 */
package app.dialog;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;
import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import java.util.HashMap;

import app.ViewIds;
import com.telrelix.tmt.CDGMyMove.R;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SingleButtonDialogFragment extends DialogFragment {

    public static final SingleButtonDialogFragment.Companion Companion = new SingleButtonDialogFragment.Companion(null);
    /**
     * View ids mapped to views under getView(). findCachedView fills it and onDestroyView clears
     * it.
     */
    public HashMap viewCache;
    public String dialogTag;
    /**
     * Written to the text view as given. It is not kept across recreation.
     */
    public String message;
    public Function0<Unit> onConfirm;
    public boolean dismissOnConfirm;
    public boolean cancelable;

    // Used by the framework when it recreates the dialog
    public SingleButtonDialogFragment() {
        // These values match create's defaults: "" message, no callback, dismiss on confirm, and
        // cancelable. The tag is "" as well.
        this("", "", null, true, true);
    }

    public SingleButtonDialogFragment(final String dialogTag, final String message, final Function0<Unit> onConfirm,
            final boolean dismissOnConfirm, final boolean cancelable) {
        super();
        // A null tag or message is rejected with an exception naming that parameter.
        if (dialogTag == null) {
            Intrinsics.checkNotNullParameter(null, "dialogTag");
            throw null;
        }
        if (message == null) {
            Intrinsics.checkNotNullParameter(null, "message");
            throw null;
        }
        this.dialogTag = dialogTag;
        this.message = message;
        this.onConfirm = onConfirm;
        this.dismissOnConfirm = dismissOnConfirm;
        this.cancelable = cancelable;
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container,
                                    final Bundle savedInstanceState) {
        if (inflater == null) {
            Intrinsics.checkNotNullParameter(null, "inflater");
            throw null;
        }

        return inflater.inflate(R.layout.fragment_dialog_single_button, container, false);
    }

    @Override
    public Dialog onCreateDialog(final Bundle savedInstanceState) {
        // No setStyle call is made, so the default dialog style is kept.
        final Dialog dialog = super.onCreateDialog(savedInstanceState);
        Intrinsics.checkExpressionValueIsNotNull(dialog, "super.onCreateDialog(savedInstanceState)");
        final Window window = dialog.getWindow();
        if (window == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        // Color 0 is fully transparent, so only the inflated layout shows.
        window.setBackgroundDrawable(new ColorDrawable(0));
        return dialog;
    }

    // looks views up in the fragment's root view once and caches them by id
    public View findCachedView(final int viewId) {
        if (viewCache == null) {
            viewCache = new HashMap<>();
        }

        View result = (View) viewCache.get(viewId);
        if (result == null) {
            View rootView = this.getView();
            // When getView() is null nothing is cached, so a later call after getView() is set still finds the
            // view.
            if (rootView == null) {
                return null;
            }

            result = rootView.findViewById(viewId);
            viewCache.put(viewId, result);
        }

        return result;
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
        if (view == null) {
            Intrinsics.checkNotNullParameter(null, "view");
            throw null;
        }
        // Applied here rather than in the constructor, once per view creation.
        this.setCancelable(this.cancelable);
        // Both views here come through findCachedView, so they depend on getView() rather than on the view
        // argument.
        final TextView txtMessage = (TextView) this.findCachedView(ViewIds.txtDialog1);
        // Throws when the message view could not be found, such as when getView() is null or the
        // id is missing.
        Intrinsics.checkExpressionValueIsNotNull(txtMessage, "txtDialog1");
        txtMessage.setText(this.message);
        ((Button) this.findCachedView(ViewIds.btnOk)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                final Function0<Unit> onConfirm = SingleButtonDialogFragment.this.onConfirm;
                if (onConfirm != null) {
                    final Unit result = onConfirm.invoke();
                }

                // onConfirm always runs first, and dismiss follows only when dismissOnConfirm is set.
                if (SingleButtonDialogFragment.this.dismissOnConfirm) {
                    SingleButtonDialogFragment.this.dismiss();
                }

            }
        });
    }

    /**
     * A null manager is ignored. Otherwise the dialog is shown under dialogTag.
     */
    public final void show(final FragmentManager fragmentManager) {
        if (fragmentManager != null) {
            show(fragmentManager, dialogTag);
        }
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }

        // each set bit of defaultsMask replaces the matching argument with its default value
        public static SingleButtonDialogFragment create(Companion companion, String dialogTag, String message, Function0 onConfirm,
                boolean dismissOnConfirm, boolean cancelable, int defaultsMask) {
            // Bit 1 is never tested, because the tag has no default and must be passed. For
            // example, mask 0x18 with cancelable false and dismissOnConfirm false yields true for
            // both, while the message and callback stay as passed.
            String messageValue = (defaultsMask & 2) != 0 ? "" : message;
            Function0 onConfirmValue = (defaultsMask & 4) != 0 ? null : onConfirm;
            boolean dismissOnConfirmValue = (defaultsMask & 8) != 0 ? true : dismissOnConfirm;
            boolean cancelableValue = (defaultsMask & 0x10) != 0 ? true : cancelable;
            // A null companion is rejected before anything else is checked.
            if (companion == null) {
                throw null;
            }
            if (dialogTag == null) {
                Intrinsics.checkNotNullParameter(null, "dialogTag");
                throw null;
            }
            // The message can be null here only when bit 2 is clear and the caller passed null.
            if (messageValue == null) {
                Intrinsics.checkNotNullParameter(null, "message");
                throw null;
            }
            return new SingleButtonDialogFragment(dialogTag, messageValue, onConfirmValue, dismissOnConfirmValue, cancelableValue);
        }
    }
}
