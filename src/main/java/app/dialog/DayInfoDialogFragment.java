package app.dialog;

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
import q.k.d.b0;

/**
 * Shows a title and a text, both given as resource ids through InfoSelect, with one OK button that
 * runs onConfirm.
 */
public final class DayInfoDialogFragment extends q.k.d.c {

    public static final DayInfoDialogFragment.Companion Companion = new DayInfoDialogFragment.Companion(null);
    public HashMap viewCache;
    public String dialogTag;
    public w.r.b.a<w.l> onConfirm;
    public boolean dismissOnConfirm;
    public boolean cancelable;
    public InfoSelect info;

    /**
     * Only dialogTag is required; onConfirm and info may be null.
     */
    public DayInfoDialogFragment(final String dialogTag, final w.r.b.a<w.l> onConfirm, final boolean dismissOnConfirm, final boolean cancelable, final InfoSelect info) {
        super();
        if (dialogTag == null) {
            w.r.c.i.a("dialogTag");
            throw null;
        }
        this.dialogTag = dialogTag;
        this.onConfirm = onConfirm;
        this.dismissOnConfirm = dismissOnConfirm;
        this.cancelable = cancelable;
        this.info = info;
    }

    @Override
    public View a(final LayoutInflater inflater, final ViewGroup container,
                                    final Bundle savedInstanceState) {
        if (inflater == null) {
            w.r.c.i.a("inflater");
            throw null;
        }
       return inflater.inflate(R.layout.fragment_dialog_my_day_info, container, false);
    }

    @Override
    public Dialog f(final Bundle savedInstanceState) {
        // This runs before super.f is called, and only this dialog and the scroll variant make the
        // call.
        a(2, R.style.FillWidthDialogStyle90);
        final Dialog dialog = super.f(savedInstanceState);
        w.r.c.i.a(dialog, "super.onCreateDialog(savedInstanceState)");
        final Window window = dialog.getWindow();
        // A dialog without a window is never returned; the method throws instead.
        if (window == null) {
            w.r.c.i.a();
            throw null;
        }
        window.setBackgroundDrawable(new ColorDrawable(0));
        return dialog;
    }

    // looks views up in the fragment's root view once and caches them by id
    public View findCachedView(final int viewId) {
        // The cache is created on first use, and clearing it in q3 forces fresh lookups
        // afterwards.
        if (viewCache == null) {
            viewCache = new HashMap<>();
        }

        View result = (View) viewCache.get(viewId);
        // A null stored for an id reads as a miss, so a view that was not found is looked up again
        // on the next call.
        if (result == null) {
            View rootView = this.K;
            // When K is null the result is not cached, so a later call after K is set still finds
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
    public void q3() {
        super.q3();
        HashMap viewCache = this.viewCache;
        if (viewCache != null) {
            viewCache.clear();
        }
    }

    @Override
    public void a(final View view, final Bundle savedInstanceState) {
        // A null view is rejected before anything else runs.
        if (view == null) {
            w.r.c.i.a("view");
            throw null;
        }
        this.e(this.cancelable);
        // The OK button comes from the view argument, while the text views below come through
        // findCachedView and so depend on K.
        final Button btnOK = (Button) view.findViewById(R.id.btnOk);
        InfoSelect info = this.info;
        int textRes = 0;
        Integer title;
        int titleRes;
        // A missing info or missing title leaves titleRes at 0.
        if (info != null && (title = info.title) != null) {
            titleRes = title;
        } else {
            titleRes = 0;
        }
        // A missing info or missing text leaves textRes at 0.
        InfoSelect currentInfo = this.info;
        if (currentInfo != null) {
            Integer text = currentInfo.text;
            if (text != null) {
                textRes = text;
            }
        }

        TextView txtTitle = (TextView) this.findCachedView(ViewIds.txtTitle);
        w.r.c.i.a(txtTitle, "txtTitle");
        txtTitle.setText(this.m(titleRes));

        TextView txvInfoData = (TextView) this.findCachedView(ViewIds.txvInfoData);
        w.r.c.i.a(txvInfoData, "txvInfoData");
        txvInfoData.setText(this.m(textRes));

        btnOK.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(final View v) {
                final w.r.b.a<w.l> onConfirm = DayInfoDialogFragment.this.onConfirm;
                if (onConfirm != null) {
                    final w.l result = onConfirm.invoke();
                }

                // The callback always runs before A3, and A3 runs only when dismissOnConfirm is
                // set.
                if (DayInfoDialogFragment.this.dismissOnConfirm) {
                    DayInfoDialogFragment.this.A3();
                }

            }
        });
    }


    public final void show(final q.k.d.r_2 fragmentManager) {
        // A null fragment manager means the dialog is silently not shown.
        if (fragmentManager != null) {
            final b0 ft = new q.k.d.a(fragmentManager);
            // dialogTag is passed along with this fragment; the constructor guarantees it is
            // non-null.
            ft.a(0, this, dialogTag, 1);
            ft.b();
        }
    }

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

        /**
         * Two values are equal when title and text each match, with null matching only null.
         */
        @Override
        public boolean equals(final Object other) {
            if (this != other) {
                if (other instanceof InfoSelect) {
                    final InfoSelect otherInfo = (InfoSelect) other;
                    if (w.r.c.i.a(this.title, otherInfo.title) && w.r.c.i.a(this.text, otherInfo.text)) {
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
        public Companion(w.r.c.f marker) {
        }
    }
}
