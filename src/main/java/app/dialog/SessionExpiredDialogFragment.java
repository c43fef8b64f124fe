package app.dialog;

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
import q.k.d.b0;

/**
 * A one-button dialog that, unlike the others, also reports every onDismiss call through
 * onDismissCallback.
 */
public final class SessionExpiredDialogFragment extends q.k.d.c {

    public static final SessionExpiredDialogFragment.Companion Companion = new SessionExpiredDialogFragment.Companion(null);
    public HashMap viewCache;
    public String dialogTag;
    public w.r.b.a<w.l> onConfirm;
    public w.r.b.a<w.l> onDismissCallback;
    public boolean dismissOnConfirm;
    public boolean cancelable;

    /**
     * Only dialogTag is required; both callbacks may be null.
     */
    public SessionExpiredDialogFragment(final String dialogTag, final w.r.b.a<w.l> onConfirm, final w.r.b.a<w.l> onDismissCallback,
            final boolean dismissOnConfirm, final boolean cancelable) {
        super();
        if (dialogTag == null) {
            w.r.c.i.a("dialogTag");
            throw null;
        }
        this.dialogTag = dialogTag;
        this.onConfirm = onConfirm;
        this.onDismissCallback = onDismissCallback;
        this.dismissOnConfirm = dismissOnConfirm;
        this.cancelable = cancelable;
    }

    @Override
    public View a(final LayoutInflater inflater, final ViewGroup container,
                                    final Bundle savedInstanceState) {
        if (inflater == null) {
            w.r.c.i.a("inflater");
            throw null;
        }

        return inflater.inflate(R.layout.fragment_dialog_session_expired, container, false);
    }

    @Override
    public Dialog f(final Bundle savedInstanceState) {
        final Dialog dialog = super.f(savedInstanceState);
        w.r.c.i.a(dialog, "super.onCreateDialog(savedInstanceState)");
        final Window window = dialog.getWindow();
        if (window == null) {
            w.r.c.i.a();
            throw null;
        }
        window.setBackgroundDrawable(new ColorDrawable(0));
        return dialog;
    }

    @Override
    public void onDismiss(final DialogInterface dialog) {
        // A null dialog throws before super.onDismiss runs, so the callback is skipped as well.
        if (dialog == null) {
            w.r.c.i.a("dialog");
            throw null;
        }

        // super.onDismiss always completes before onDismissCallback runs.
        super.onDismiss(dialog);
        final w.r.b.a<w.l> onDismissCallback = this.onDismissCallback;
        if (onDismissCallback != null) {
            final w.l result = onDismissCallback.invoke();
        }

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
        // button stays null when the cache misses and K is also null.
        View button = null;
        if (view == null) {
            w.r.c.i.a("view");
            throw null;
        }
        this.e(this.cancelable);
        // looks the OK button up in the root view, caching it by id
        int btnOk = ViewIds.btnOk;
        if (viewCache == null) {
            viewCache = new HashMap<>();
        }
        View cached = (View) viewCache.get(btnOk);
        if (cached == null) {
            View rootView = this.K;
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
                final w.r.b.a<w.l> onConfirm = SessionExpiredDialogFragment.this.onConfirm;
                if (onConfirm != null) {
                    final w.l result = onConfirm.invoke();
                }

                // onConfirm always runs first, and A3 follows only when dismissOnConfirm is set.
                if (SessionExpiredDialogFragment.this.dismissOnConfirm) {
                    SessionExpiredDialogFragment.this.A3();
                }

            }
        });
    }

    public final void show(final q.k.d.r_2 fragmentManager) {
        // A null fragment manager means the dialog is silently not shown.
        if (fragmentManager != null) {
            final b0 ft = new q.k.d.a(fragmentManager);
            ft.a(0, this, dialogTag, 1);
            ft.b();
        }
    }

    public static final class Companion {
        public Companion(w.r.c.f marker) {
        }
    }
}
