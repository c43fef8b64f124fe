package app.dialog;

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

/**
 * Full-width dialog with a single update button. dialogTag must be non-null and onUpdate may be
 * null.
 */
public final class ForceUpdateDialog extends q.k.d.c {
    public static final ForceUpdateDialogCompanion companion = new ForceUpdateDialogCompanion(null);
    public HashMap viewCache;
    public boolean cancelable;
    public String dialogTag;
    public w.r.b.a<w.l> onUpdate;

    public static final class ForceUpdateDialogCompanion {
        public ForceUpdateDialogCompanion(w.r.c.f marker) {
        }

    }

    @Override
    public View a(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if(inflater == null) {
            w.r.c.i.a("inflater");
            throw null;
        }
        return inflater.inflate(R.layout.fragment_dialog_force_update, container, false);
    }

    @Override
    public Dialog f(Bundle savedInstanceState) {
        this.a(2, R.style.FillWidthDialogStyle);
        Dialog dialog = super.f(savedInstanceState);
        w.r.c.i.a(dialog, "super.onCreateDialog(savedInstanceState)");
        Window window = dialog.getWindow();
        // A null window throws here rather than returning a dialog without the transparent
        // background.
        if(window == null) {
            w.r.c.i.a();
            throw null;
        }
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        return dialog;
    }

    @Override
    public void q3() {
        super.q3();
        // Emptying the cache makes the next lookup of the update button search again.
        HashMap hashMap = this.viewCache;
        if(hashMap != null)
            hashMap.clear();
    }

    @Override
    public void a(View view, Bundle bundle) {
        View updateButton = null;
        if(view == null) {
            w.r.c.i.a("view");
            throw null;
        }

        // The button is looked up under the fragment's root view and cached by id.
        int btnUpdate = ViewIds.btnUpdate;
        if(this.viewCache == null)
            this.viewCache = new HashMap();
        // A stored null reads back as a miss, so the button is searched for again until it is
        // found.
        View cachedView = (View) this.viewCache.get(btnUpdate);
        if(cachedView == null) {
            View rootView = this.K;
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
                w.r.b.a<w.l> onUpdate = ForceUpdateDialog.this.onUpdate;
                if(onUpdate != null) {
                    onUpdate.invoke();
                }
            }
        });
        e(this.cancelable);
    }

    /**
     * dialogTag must be non-null, or a NullPointerException is thrown through "throw null".
     */
    public ForceUpdateDialog(final String dialogTag, final w.r.b.a<w.l> onUpdate, boolean dismissOnClickDone, final boolean cancelable) {
        super();
        if(dialogTag == null) {
            w.r.c.i.a("dialogTag");
            throw null;
        }
        this.dialogTag = dialogTag;
        this.onUpdate = onUpdate;
        this.cancelable = cancelable;
    }
}
