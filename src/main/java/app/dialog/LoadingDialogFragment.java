package app.dialog;

import kotlin.jvm.internal.Intrinsics;
import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.telrelix.tmt.CDGMyMove.R;
import androidx.fragment.app.DialogFragment;

public final class LoadingDialogFragment extends DialogFragment {

    public final String dialogTag;

    public LoadingDialogFragment(String dialogTag) {
        // A null dialogTag is rejected, so construction never completes without a tag.
        if (dialogTag == null) {
            Intrinsics.checkNotNullParameter(null, "dialogTag");
            throw null;
        }
        this.dialogTag = dialogTag;
    }

    /**
     * Used when the system recreates the dialog. The load it stood for belongs to the screen that
     * went, and nothing will hide this copy, so it closes at once.
     */
    public LoadingDialogFragment() {
        this("LoadingDialog");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            dismissAllowingStateLoss();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                                    Bundle savedInstanceState) {
        if (inflater == null) {
            Intrinsics.checkNotNullParameter(null, "inflater");
            throw null;
        }
        // getDialog() may be null here; the transparent background is then skipped rather than failing.
        Dialog dialog = this.getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                // ColorDrawable(0) is colour 0 with alpha 0, which is fully transparent.
                window.setBackgroundDrawable(new ColorDrawable(0));
            }
        }

        setCancelable(false);
        return inflater.inflate(R.layout.fragment_dialog_loading, container, false);
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
}
