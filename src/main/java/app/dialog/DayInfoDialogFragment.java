/*
 * Shows a dialog whose title and body come from two optional string resource ids (InfoSelect) and
 * whose OK button runs onConfirm and then, if asked, dismisses. The constructor fills the fields,
 * and onSaveInstanceState writes the tag, both flags and both ids under "dayInfo." keys. After
 * recreation, onCreate reads them back before any view exists. onCreateDialog fixes the style and
 * a transparent window, onCreateView inflates the layout, and onViewCreated applies cancelable,
 * fills both texts and wires the button. onConfirm is never written to the bundle, so a recreated
 * dialog has none and its OK button can only dismiss.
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

public final class DayInfoDialogFragment extends DialogFragment {

    public static final DayInfoDialogFragment.Companion Companion = new DayInfoDialogFragment.Companion(null);
    /**
     * Maps view ids to views found under getView(). findCachedView fills it lazily and
     * onDestroyView empties it, so entries never outlive one view hierarchy.
     */
    public HashMap viewCache;
    /**
     * Passed as the tag by show(FragmentManager) and kept across recreation through the bundle.
     */
    public String dialogTag;
    /**
     * Run by the OK button, before any dismiss.
     */
    public Function0<Unit> onConfirm;
    public boolean dismissOnConfirm;
    /**
     * Applied with setCancelable in onViewCreated, not at construction, so a value restored in
     * onCreate also takes effect.
     */
    public boolean cancelable;
    /**
     * A null info, or a null member in it, shows as empty text.
     */
    public InfoSelect info;

    /**
     * Used when the framework recreates the dialog: every field stays at its default until
     * onCreate restores it from the bundle.
     */
    public DayInfoDialogFragment() {
        super();
    }

    public DayInfoDialogFragment(final String dialogTag, final Function0<Unit> onConfirm, final boolean dismissOnConfirm, final boolean cancelable, final InfoSelect info) {
        super();
        // A null tag is rejected with an exception that names the parameter.
        if (dialogTag == null) {
            Intrinsics.checkNotNullParameter(null, "dialogTag");
            throw null;
        }
        this.dialogTag = dialogTag;
        this.onConfirm = onConfirm;
        this.dismissOnConfirm = dismissOnConfirm;
        this.cancelable = cancelable;
        this.info = info;
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The tag key is the marker for a bundle written by this class, because
        // onSaveInstanceState puts it every time, even when the tag is null.
        if (savedInstanceState != null && savedInstanceState.containsKey("dayInfo.dialogTag")) {
            this.dialogTag = savedInstanceState.getString("dayInfo.dialogTag");
            this.dismissOnConfirm = savedInstanceState.getBoolean("dayInfo.dismissOnConfirm");
            this.cancelable = savedInstanceState.getBoolean("dayInfo.cancelable");
            // Each id comes back as the saved Integer or null. A dialog saved with info == null
            // therefore returns with InfoSelect(null, null), which renders the same: two empty
            // texts.
            this.info = new InfoSelect((Integer) savedInstanceState.getSerializable("dayInfo.title"),
                    (Integer) savedInstanceState.getSerializable("dayInfo.text"));
        }
    }

    @Override
    public void onSaveInstanceState(final Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("dayInfo.dialogTag", this.dialogTag);
        outState.putBoolean("dayInfo.dismissOnConfirm", this.dismissOnConfirm);
        outState.putBoolean("dayInfo.cancelable", this.cancelable);
        // putSerializable is used so that a missing id can be stored as null, which putInt could
        // not hold.
        outState.putSerializable("dayInfo.title", this.info != null ? this.info.title : null);
        outState.putSerializable("dayInfo.text", this.info != null ? this.info.text : null);
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container,
                                    final Bundle savedInstanceState) {
        if (inflater == null) {
            Intrinsics.checkNotNullParameter(null, "inflater");
            throw null;
        }
       // Passing false leaves attaching the view to the dialog machinery; the container only
       // supplies layout parameters.
       return inflater.inflate(R.layout.fragment_dialog_my_day_info, container, false);
    }

    @Override
    public Dialog onCreateDialog(final Bundle savedInstanceState) {
        // This runs before super.onCreateDialog is called, and only this dialog and the scroll variant make the
        // call.
        setStyle(2, R.style.FillWidthDialogStyle90);
        final Dialog dialog = super.onCreateDialog(savedInstanceState);
        Intrinsics.checkExpressionValueIsNotNull(dialog, "super.onCreateDialog(savedInstanceState)");
        // A missing window stops here with an exception rather than returning a dialog that cannot
        // be styled.
        final Window window = dialog.getWindow();
        if (window == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        // Color 0 is fully transparent, so only the inflated layout draws and the default window
        // background does not show around it.
        window.setBackgroundDrawable(new ColorDrawable(0));
        return dialog;
    }

    // looks views up in the fragment's root view once and caches them by id
    public View findCachedView(final int viewId) {
        // The cache is created on first use, and clearing it in onDestroyView forces fresh lookups
        // afterwards.
        if (viewCache == null) {
            viewCache = new HashMap<>();
        }

        View result = (View) viewCache.get(viewId);
        if (result == null) {
            View rootView = this.getView();
            // When getView() is null the result is not cached, so a later call after getView() is set still finds
            // the view.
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
        this.setCancelable(this.cancelable);
        // The OK button comes from the view argument, while the text views below come through
        // findCachedView and so depend on getView().
        final Button btnOK = (Button) view.findViewById(R.id.btnOk);
        InfoSelect info = this.info;
        // Resource id 0 stands for "no text" here. For example, InfoSelect(null, X) gives titleRes
        // 0, so the title is empty, and textRes X, so the body gets getText(X).
        int textRes = 0;
        Integer title;
        int titleRes;
        if (info != null && (title = info.title) != null) {
            titleRes = title;
        } else {
            titleRes = 0;
        }
        InfoSelect currentInfo = this.info;
        if (currentInfo != null) {
            Integer text = currentInfo.text;
            if (text != null) {
                textRes = text;
            }
        }

        TextView txtTitle = (TextView) this.findCachedView(ViewIds.txtTitle);
        // Stops with an exception when the lookup returned null, as happens when getView() is null
        // or the layout has no such id.
        Intrinsics.checkExpressionValueIsNotNull(txtTitle, "txtTitle");
        // An empty string is set rather than leaving the view alone, so any text from the layout
        // is cleared when no id is given.
        txtTitle.setText(titleRes != 0 ? this.getText(titleRes) : "");

        TextView txvInfoData = (TextView) this.findCachedView(ViewIds.txvInfoData);
        Intrinsics.checkExpressionValueIsNotNull(txvInfoData, "txvInfoData");
        txvInfoData.setText(textRes != 0 ? this.getText(textRes) : "");

        btnOK.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(final View v) {
                final Function0<Unit> onConfirm = DayInfoDialogFragment.this.onConfirm;
                if (onConfirm != null) {
                    final Unit result = onConfirm.invoke();
                }

                // The callback always runs before dismiss, and dismiss runs only when dismissOnConfirm is
                // set.
                if (DayInfoDialogFragment.this.dismissOnConfirm) {
                    DayInfoDialogFragment.this.dismiss();
                }

            }
        });
    }


    /**
     * A null manager makes this do nothing. Otherwise dialogTag becomes the fragment tag, so the
     * manager can look the dialog up by that tag later.
     */
    public final void show(final FragmentManager fragmentManager) {
        if (fragmentManager != null) {
            show(fragmentManager, dialogTag);
        }
    }

    /**
     * Holds two nullable string resource ids. equals and hashCode compare both of them by value.
     */
    public static final class InfoSelect {
        public Integer title;
        public Integer text;

        public InfoSelect(final Integer title, final Integer text) {
            this.title = title;
            this.text = text;
        }

        public InfoSelect() {
            this(null, null);
        }

        @Override
        public boolean equals(final Object other) {
            // An object always equals itself. Any other object must be an InfoSelect with equal
            // title and equal text.
            if (this != other) {
                if (other instanceof InfoSelect) {
                    final InfoSelect otherInfo = (InfoSelect) other;
                    if (Intrinsics.areEqual(this.title, otherInfo.title) && Intrinsics.areEqual(this.text, otherInfo.text)) {
                        return true;
                    }
                }

                return false;
            } else {
                return true;
            }
        }

        @Override
        public int hashCode() {
            final Integer title = this.title;
            // The hash is 31 * hash(title) + hash(text), with 0 for null. For example, title 5 and
            // text 7 give 5 * 31 + 7 = 162.
            final int result = (title != null ? title.hashCode() : 0) * 31;
            final Integer text = this.text;
            return result + (text != null ? text.hashCode() : 0);
        }

        @Override
        public String toString() {
            return "InfoSelect(title=" + this.title + ", text=" + this.text + ")";
        }
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }
    }
}
