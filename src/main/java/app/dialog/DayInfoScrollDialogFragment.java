/*
 * A scrolling variant of the day info dialog: two optional string resource ids fill a title and a
 * body, and an OK button runs onConfirm and may then dismiss. State crosses recreation through
 * unprefixed bundle keys. Each id is written with putInt only when present, and onCreate reads it
 * back by testing for its key. The lifecycle order matches DayInfoDialogFragment: restore in
 * onCreate, style and a transparent window in onCreateDialog, inflate in onCreateView, then fill
 * and wire in onViewCreated. Unlike that class, a missing id leaves the layout's own text in
 * place, and onConfirm is not saved, so a recreated dialog has none.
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
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DayInfoScrollDialogFragment extends DialogFragment {

    public static final DayInfoScrollDialogFragment.Companion Companion = new DayInfoScrollDialogFragment.Companion(null);
    /**
     * View ids mapped to views under getView(). findCachedView fills it and onDestroyView empties
     * it.
     */
    public HashMap viewCache;
    /**
     * Held and saved across recreation. It starts as "" with the no-arg constructor.
     */
    public String dialogTag;
    /**
     * Runs on OK before any dismiss. It is not written to the bundle.
     */
    public Function0<Unit> onConfirm;
    public boolean dismissOnConfirm;
    public boolean cancelable;
    /**
     * A null info or a null member in it means that view keeps its layout text.
     */
    public InfoSelect info;

    public DayInfoScrollDialogFragment(final String dialogTag, final Function0<Unit> onConfirm, final boolean dismissOnConfirm, final boolean cancelable,
            final InfoSelect info) {
        super();
        // A null tag is rejected with an exception naming the parameter.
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

    public DayInfoScrollDialogFragment() {
        super();
        // The framework uses this constructor on recreation. The tag starts as "" and every other
        // field keeps its default until onCreate overwrites them.
        this.dialogTag = "";
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The "dialogTag" key marks a bundle written by this class, because onSaveInstanceState
        // puts it on every save.
        if (savedInstanceState != null && savedInstanceState.containsKey("dialogTag")) {
            this.dialogTag = savedInstanceState.getString("dialogTag");
            this.dismissOnConfirm = savedInstanceState.getBoolean("dismissOnConfirm");
            this.cancelable = savedInstanceState.getBoolean("cancelable");
            // A missing key restores as null, matching the skipped putInt. A saved title of 0
            // comes back as 0, which onViewCreated also treats as no title.
            final Integer savedTitle = savedInstanceState.containsKey("infoTitle") ? Integer.valueOf(savedInstanceState.getInt("infoTitle")) : null;
            final Integer savedText = savedInstanceState.containsKey("infoText") ? Integer.valueOf(savedInstanceState.getInt("infoText")) : null;
            this.info = new InfoSelect(savedTitle, savedText);
        }
    }

    @Override
    public void onSaveInstanceState(final Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("dialogTag", this.dialogTag);
        outState.putBoolean("dismissOnConfirm", this.dismissOnConfirm);
        outState.putBoolean("cancelable", this.cancelable);
        // Ids are stored as primitive ints, so a null id is left out of the bundle instead of
        // being stored.
        if (this.info != null && this.info.title != null) {
            outState.putInt("infoTitle", this.info.title);
        }
        if (this.info != null && this.info.text != null) {
            outState.putInt("infoText", this.info.text);
        }
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container,
                                    final Bundle savedInstanceState) {
        if (inflater == null) {
            Intrinsics.checkNotNullParameter(null, "inflater");
            throw null;
        }

        // Passing false lets the dialog attach the view itself; the container only gives layout
        // parameters.
        return inflater.inflate(R.layout.fragment_dialog_my_day_info_scroll, container, false);
    }

    @Override
    public Dialog onCreateDialog(final Bundle savedInstanceState) {
        // This runs before super.onCreateDialog is called, as it does in DayInfoDialogFragment.
        setStyle(2, R.style.FillWidthDialogStyle90);
        final Dialog dialog = super.onCreateDialog(savedInstanceState);
        Intrinsics.checkExpressionValueIsNotNull(dialog, "super.onCreateDialog(savedInstanceState)");
        final Window window = dialog.getWindow();
        // With no window the call ends in an exception instead of returning a dialog that cannot
        // be styled.
        if (window == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        // Color 0 is fully transparent, so only the inflated layout is drawn.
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
            // When getView() is null nothing is cached, so a later call can still succeed.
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
        // The OK button comes from the view argument; the text views come through findCachedView
        // and so depend on getView().
        final Button btnOK = (Button) view.findViewById(R.id.btnOk);
        InfoSelect info = this.info;
        // Resource id 0 means "none". For example, InfoSelect(X, null) gives titleRes X and
        // textRes 0, so only the title is changed.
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
        // Throws when the lookup gave null, such as when getView() is null or the id is not in the
        // layout.
        Intrinsics.checkExpressionValueIsNotNull(txtTitle, "txtTitle");
        // With id 0 the view is left untouched, so it keeps whatever text the layout gives it.
        if (titleRes != 0) {
            txtTitle.setText(this.getText(titleRes));
        }

        TextView txvInfoData = (TextView) this.findCachedView(ViewIds.txvInfoData);
        Intrinsics.checkExpressionValueIsNotNull(txvInfoData, "txvInfoData");
        if (textRes != 0) {
            txvInfoData.setText(this.getText(textRes));
        }

        btnOK.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                final Function0<Unit> onConfirm = DayInfoScrollDialogFragment.this.onConfirm;
                if (onConfirm != null) {
                    final Unit result = onConfirm.invoke();
                }

                // onConfirm always runs first, and dismiss follows only when dismissOnConfirm is set.
                if (DayInfoScrollDialogFragment.this.dismissOnConfirm) {
                    DayInfoScrollDialogFragment.this.dismiss();
                }

            }
        });
    }

    /**
     * A pair of nullable string resource ids, compared field by field in equals and hashCode.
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
            // Identity is a shortcut to true. Otherwise, both title and text must match on another
            // InfoSelect.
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
            // 31 * hash(title) + hash(text), with 0 for null. For example, title 2 and text 3 give
            // 65.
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
