package app.ui.base;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import androidx.fragment.app.Fragment;

import app.dialog.LoadingDialogFragment;

/**
 * Layer which contain some part of logic which used in the whole app
 *
 */
public abstract class BaseFragment extends Fragment {

    /**
     * Loading dialog
     */
    public LoadingDialogFragment loadingDialog;
    /**
     * Called from onDestroyView()
     */
    public abstract void clearViewCache();

    /**
     * Posts a call to the loading dialog's dismiss() on this thread's handler
     */
    public final void hideLoadingDialog() {
        // The Handler binds to the calling thread's Looper, so the caller's thread must have one.
        // The call runs after the current message finishes.
        new Handler().post(new Runnable() {
            @Override
            public final void run() {
                // Read when the runnable runs, not when it is posted, so a dialog replaced or
                // cleared in between is the one checked.
                LoadingDialogFragment dialog = loadingDialog;
                if (dialog != null) dialog.dismiss();
            }
        });
    }

    /**
     * Adds the loading dialog under its tag, allowing state loss
     */
    public final void showLoadingDialog() {
        LoadingDialogFragment dialog = loadingDialog;
        if (dialog != null) {
            // Skipped silently when the fragment has no fragment manager.
            if (getFragmentManager() != null)
                getFragmentManager().beginTransaction().add(dialog, dialog.dialogTag).commitAllowingStateLoss();
        }
    }

    @Override
    public void onViewCreated(final View view, Bundle savedInstanceState) {
        if (view == null) {
            throw new NullPointerException("view");
        }
        Context context;
        // A new dialog is made on every view creation. It is null when the fragment has no
        // context.
        loadingDialog = (context = getContext()) != null ? new LoadingDialogFragment("LoadingDialog") : null;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        clearViewCache();
    }

    /**
     * If we want to add dynamic fragment , we can use this. It replaces whatever the container
     * held, so only the new fragment stays in it.
     * @param fragment
     *               Fragment which want to added
     * @param idContainer
     *                 Contain ID
     */
    public final void addFragment(Fragment fragment, int idContainer) {
        if (fragment == null) {
            throw new NullPointerException("fragment");
        }
        if (getFragmentManager() != null)
            getFragmentManager().beginTransaction()
                    .replace(idContainer, fragment)
                    .commit();
    }
}
