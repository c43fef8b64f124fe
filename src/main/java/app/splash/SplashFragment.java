/*
 * Hosts the splash screen as the view half of a presenter pair. onAttach builds the presenter, and
 * onViewCreated attaches this view, passes on the msgId argument and starts the version check. The
 * presenter then calls back to show an update dialog, to open the store, or to one of the
 * navigateTo methods, which post a DelayedNavigation after 1.5 seconds. Dialog buttons route back
 * into the presenter through DialogCallback and ForceUpdateAction. onDestroy detaches the view so
 * that late presenter callbacks find no view.
 */
package app.splash;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.telrelix.tmt.CDGMyMove.R;

import app.dialog.ForceUpdateDialog;
import app.dialog.LastUpdateDialog;
import app.di.DefaultComponentProvider;
import app.ui.base.BaseFragment;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

/**
 * Splash Screen.
 */
public final class SplashFragment extends BaseFragment implements SplashView {

    /**
     * Set in onAttach and null until then; getPresenter throws in that case.
     */
    public SplashPresenter presenter;
    /**
     * Assigned only by showLastUpdateDialog; onActivityResult for code 200 throws while it is
     * still null.
     */
    public LastUpdateDialog lastUpdateVersionDialog;

    /**
     * Each of these fields holds one reusable runnable whose step code picks the target screen,
     * e.g. 3 is language selection.
     */
    public final Runnable languageRunnable = new DelayedNavigation(3, this);

    public final Runnable loginRunnable = new DelayedNavigation(0, this);

    public final Runnable menuRunnable = new DelayedNavigation(1, this);

    public final Runnable menuWithMessageRunnable = new DelayedNavigation(2, this);

    /**
     * Static accessor used by the dialog callbacks; instead of returning null it throws Kotlin's
     * UninitializedPropertyAccessException.
     */
    public static SplashPresenter getPresenter(SplashFragment fragment) {
        SplashPresenter presenter = fragment.presenter;
        if (presenter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("presenter");
            throw null;
        }
        return presenter;
    }

    @Override
    public void onDestroy() {
        // Clearing the presenter's view here stops a pending version response from calling back
        // into a destroyed fragment.
        presenter.onEmpty();
        super.onDestroy();
    }

    @Override
    public void navigateToLogin() {
        // Posts after 1500 ms through a new Handler on the calling thread's looper; repeated calls
        // queue repeated runs of the same runnable.
        new Handler().postDelayed(loginRunnable, 1500);
    }

    @Override
    public void navigateToMenu() {
        new Handler().postDelayed(menuRunnable, 1500);
    }

    @Override
    public void navigateToMenuWithMessage() {
        new Handler().postDelayed(menuWithMessageRunnable, 1500);
    }

    @Override
    public void navigateToLanguage() {
        new Handler().postDelayed(languageRunnable, 1500);
    }

    @Override
    public void showForceUpdateDialog() {
        Context context = getContext();
        if (context != null) {
            // Nothing is shown when getContext() or getFragmentManager() returns null.
            ForceUpdateDialog newFragment = new ForceUpdateDialog("ForceUpdateDialog", null, false, false);

            // Routes the force dialog's update button to the presenter, which opens the store
            // through openPlayStore.
            final class ForceUpdateAction extends Lambda implements Function0 {
                ForceUpdateAction() {
                    super(0);
                }

                @Override
                public Object invoke() {
                    getPresenter(SplashFragment.this).onForceUpdateClicked();
                    return Unit.INSTANCE;
                }
            }

            // Only the update action is set; unlike the last-update dialog, no dismiss action is
            // given, so this code resumes no navigation from this dialog.
            newFragment.onUpdate = new ForceUpdateAction();
            FragmentManager fm = getFragmentManager();
            if (fm != null) {
                FragmentTransaction ft = fm.beginTransaction();
                ft.add(newFragment, newFragment.dialogTag);
                ft.commit();
            }
        }
    }

    @Override
    public void showLastUpdateDialog() {
        Context context = getContext();
        if (context != null) {
            // This is kept in a field because onActivityResult dismisses it after returning
            // from the store.
            lastUpdateVersionDialog = new LastUpdateDialog("LastUpdateDialog", null,
                null, true, true);

            LastUpdateDialog dialog = lastUpdateVersionDialog;
            // Update opens the store (callback 1); any dismissal, Later included, goes on
            // (callback 0); see DialogCallback.
            dialog.onUpdateClick = new DialogCallback(1, this);
            dialog.onDismissAction = new DialogCallback(0, this);

            FragmentManager fm = getFragmentManager();
            if (fm != null) {
                FragmentTransaction ft = fm.beginTransaction();
                ft.add(dialog, dialog.dialogTag);
                ft.commit();
            }
        }
    }

    @Override
    public void openPlayStore() {
        Activity activity = this.getActivity();
        String packageName = activity != null ? activity.getPackageName() : null;

        // The market: scheme is tried first; when no app handles it, the ActivityNotFoundException
        // falls back to the web store page for the same package.
        try {
            this.startActivity((new Intent("android.intent.action.VIEW",
                    Uri.parse("market://details?id=" + packageName))), null);
        } catch (ActivityNotFoundException ex) {
            this.startActivity((new Intent("android.intent.action.VIEW",
                    Uri.parse("https://play.google.com/store/apps/details?id=" + packageName))), null);

        }
    }

    @Override
    public void openMarketForResult() {
        Activity activity = this.getActivity();
        String packageName = activity != null ? activity.getPackageName() : null;

        try {
            // Request code 200 is matched in onActivityResult, which dismisses the last-update
            // dialog; its dismiss action resumes navigation.
            this.startActivityForResult((new Intent("android.intent.action.VIEW",
                    Uri.parse("market://details?id=" + packageName))), 200, null);
        } catch (ActivityNotFoundException ex) {
            this.startActivityForResult((new Intent("android.intent.action.VIEW",
                    Uri.parse("https://play.google.com/store/apps/details?id=" + packageName))), 200, null);
        }
    }

    @Override
    public void onAttach(Context context) {
        if (context == null) {
            // A null context fails here, before any presenter exists.
            Intrinsics.checkNotNullParameter(null, "context");
            throw null;
        } else {
            super.onAttach(context);
            // A new presenter is built on every attach, taking the config repository from a
            // DefaultComponentProvider over this context.
            this.presenter = new SplashPresenterImpl(new DefaultComponentProvider(context));
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public View onCreateView(LayoutInflater inflater
        , ViewGroup container, Bundle savedInstanceState) {
        if (inflater == null) {
            Intrinsics.checkNotNullParameter(null, "inflater");
            throw null;
        } else {
            return inflater.inflate(R.layout.fragment_splashscreen, container, false);
        }
    }

    @Override
    public void onViewCreated(final View view, Bundle savedInstanceState) {
        if (view == null) {
            Intrinsics.checkNotNullParameter(null, "view");
            throw null;
        } else {
            super.onViewCreated(view, savedInstanceState);
            // Order matters: the view is attached and the message id set before checkAppVersion,
            // because the version handlers read both.
            this.presenter.attachView(this);
            this.presenter.setMessageId(this.getArguments() != null ? this.getArguments().getString("msgId") : null);
            // The version checked against the server is the fixed string "1.2.1"; the presenter
            // parses it as major.minor.patch.
            this.presenter.checkAppVersion("1.2.1");
        }
    }

    @Override
    public void clearViewCache() {
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Other request codes are ignored, and the result code and data are never read.
        if (requestCode == 200) {
            androidx.fragment.app.DialogFragment dialog = this.lastUpdateVersionDialog;
            if (dialog != null) {
                dialog.dismiss();
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("lastUpdateVersionDialog");
                throw null;
            }
        }

    }

}
