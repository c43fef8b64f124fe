/*
 * Password reset screen that implements ResetPasswordView for ResetPasswordPresenter. It reads
 * uid, token and username from its arguments, watches both password fields and connects the login
 * and back controls. Typed input reaches the presenter through LoginClickListener, and the
 * presenter answers through the methods here: it toggles the login button, shows or hides progress
 * and opens result dialogs. Dialog retry and confirm actions call back through getPresenter, so
 * they reach whichever presenter this fragment holds when they run. Views come from
 * findCachedView, whose id map is emptied when the view hierarchy is destroyed.
 */
package app.resetpassword;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.activity.ComponentActivity;
import androidx.core.app.ActivityOptionsCompat;

import com.telrelix.tmt.CDGMyMove.R;
import com.telrelix.tmt.SmartHealth.ui.main.menu.MenuActivity;
import com.google.android.material.textfield.TextInputEditText;

import app.ViewIds;
import app.ui.base.BaseFragment;
import app.dialog.CannotConnectDialog;
import app.dialog.NoInternetDialog;
import app.dialog.SingleButtonDialogFragment;
import app.di.DefaultComponentProvider;

import unnamed.RegisterAction;

import java.util.HashMap;

import app.util2.AppUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

/**
 * Screen for setting a new password. The presenter is created in onAttach, given this view in
 * onViewCreated and detached again in onDestroy. Presenter callbacks that arrive outside that window
 * reach no view.
 */
public final class ResetPasswordFragment extends BaseFragment implements ResetPasswordView {

    /**
     * Read through getPresenter and in several callbacks here; each of those throws
     * UninitializedPropertyAccessException while this is still null.
     */
    public ResetPasswordPresenter presenter;
    /**
     * Maps view ids to the views found in the current hierarchy; findCachedView creates it on
     * first use, and onDestroyView and clearViewCache empty it.
     */
    public HashMap viewCache;

    @Override
    public void onDestroy() {
        // The view is cleared before super.onDestroy; if no presenter was ever created,
        // super.onDestroy is skipped and the exception propagates instead.
        ResetPasswordPresenter resetPasswordPresenter = this.presenter;
        if (resetPasswordPresenter != null) {
            resetPasswordPresenter.view = null;
            super.onDestroy();
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("presenter");
        throw null;
    }

    @Override
    public void onAttach(Context context) {
        // A null context throws from checkNotNullParameter, so no presenter is created and
        // super.onAttach is not called.
        if (context != null) {
            super.onAttach(context);
            // Each attach builds a fresh presenter with its own provider and therefore its own
            // auth service, replacing any presenter from an earlier attach.
            this.presenter = new ResetPasswordPresenter(new DefaultComponentProvider(context));
            return;
        }
        Intrinsics.checkNotNullParameter(null, "context");
        throw null;
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        if (layoutInflater != null) {
            // attachToRoot is false because the fragment manager adds the returned view to the
            // container itself.
            View inflate = layoutInflater.inflate(R.layout.fragment_reset_password, viewGroup, false);
            Intrinsics.checkExpressionValueIsNotNull((Object) inflate, "inflater.inflate(R.layou\u2026ssword, container, false)");
            return inflate;
        }
        Intrinsics.checkNotNullParameter(null, "inflater");
        throw null;
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        if (view != null) {
            super.onViewCreated(view, bundle);
            ResetPasswordPresenter resetPasswordPresenter = this.presenter;
            if (resetPasswordPresenter != null) {
                // The view is bound before any listener exists, so the first text change or click
                // already finds a view to update.
                resetPasswordPresenter.view = this;
                Bundle arguments = this.getArguments();
                // String.valueOf turns a missing bundle or key into the text "null", so the three
                // values are never null and pass submitNewPassword's null checks as that text.
                String uid = String.valueOf(arguments != null ? arguments.getString("UID") : null);
                arguments = this.getArguments();
                String token = String.valueOf(arguments != null ? arguments.getString("ResetPasswordToken") : null);
                arguments = this.getArguments();
                String username = String.valueOf(arguments != null ? arguments.getString("Username") : null);
                // checkExpressionValueIsNotNull throws if the inflated layout has no view with
                // this id.
                TextInputEditText edtPw = (TextInputEditText) findCachedView(ViewIds.edtPw);
                Intrinsics.checkExpressionValueIsNotNull((Object) edtPw, "edtPw");
                // Both fields get a RegisterAction bound to this fragment; the two instances
                // differ only in their first argument, 0 or 1.
                AppUtils.addTextChangedAction(edtPw, new RegisterAction(0, this));
                TextInputEditText edtConPw = (TextInputEditText) findCachedView(ViewIds.edtConPw);
                Intrinsics.checkExpressionValueIsNotNull((Object) edtConPw, "edtConPw");
                AppUtils.addTextChangedAction(edtConPw, new RegisterAction(1, this));
                ((Button) findCachedView(ViewIds.btnLogin)).setOnClickListener(new LoginClickListener(this, uid, token, username));
                ((ImageView) findCachedView(ViewIds.imvBack)).setOnClickListener(new BackClickListener(this));
                // The no-argument Handler uses this thread's looper, so the focus change runs
                // after the current main-thread message, including this callback, has finished.
                new Handler().post(new FocusPasswordRunnable(this));
                return;
            }
            Intrinsics.throwUninitializedPropertyAccessException("presenter");
            throw null;
        }
        Intrinsics.checkNotNullParameter(null, "view");
        throw null;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cached views belong to the hierarchy just destroyed, so the map is emptied and lookups
        // after a new onViewCreated search the new view.
        HashMap hashMap = this.viewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    @Override
    public void hideProgress() {
        hideLoadingDialog();
    }

    /**
     * Called by onPasswordChanged when either field is empty; enableLoginButton is called when
     * both hold text.
     */
    @Override
    public void disableLoginButton() {
        Button btnLogin = (Button) findCachedView(ViewIds.btnLogin);
        Intrinsics.checkExpressionValueIsNotNull((Object) btnLogin, "btnLogin");
        btnLogin.setEnabled(false);
    }

    @Override
    public void enableLoginButton() {
        Button btnLogin = (Button) findCachedView(ViewIds.btnLogin);
        Intrinsics.checkExpressionValueIsNotNull((Object) btnLogin, "btnLogin");
        btnLogin.setEnabled(true);
    }

    @Override
    public void clearViewCache() {
        // Same clearing as onDestroyView, without the lifecycle call; the next findCachedView
        // searches the view again.
        HashMap hashMap = this.viewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    @Override
    public void navigateToMenu() {
        // Without a context no activity starts, but the host activity is still finished when there
        // is one.
        Context context = getContext();
        if (context != null) {
            Bundle options = ActivityOptionsCompat.makeCustomAnimation(context, R.anim.fade_in, R.anim.no_fade).toBundle();
            Intent intent = new Intent(context, MenuActivity.class);
            // NEW_TASK together with CLEAR_TASK makes MenuActivity the root of a fresh task, so
            // this screen and everything under it leave the back stack.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent, options);
        }
        Activity activity = getActivity();
        if (activity != null) {
            activity.finish();
        }
    }

    @Override
    public void closeScreen() {
        // The back press comes first and the transition override second, because
        // overridePendingTransition applies to the transition that has just been requested.
        ComponentActivity activity = getActivity();
        if (activity != null) {
            activity.onBackPressed();
        }
        Activity hostActivity = getActivity();
        if (hostActivity != null) {
            hostActivity.overridePendingTransition(R.anim.no_fade, R.anim.fade_out);
        }
    }

    @Override
    public void onPause() {
        // The view still exists in onPause, so both lookups succeed; focus is cleared and the
        // keyboard hidden for each field before super.onPause.
        TextInputEditText edtPw = (TextInputEditText) findCachedView(ViewIds.edtPw);
        Intrinsics.checkExpressionValueIsNotNull((Object) edtPw, "edtPw");
        AppUtils.clearFocusAndHideKeyboard(edtPw);
        TextInputEditText edtConPw = (TextInputEditText) findCachedView(ViewIds.edtConPw);
        Intrinsics.checkExpressionValueIsNotNull((Object) edtConPw, "edtConPw");
        AppUtils.clearFocusAndHideKeyboard(edtConPw);
        super.onPause();
    }

    @Override
    public void showProgress() {
        showLoadingDialog();
    }

    @Override
    public void showUnexpectedError() {
        SingleButtonDialogFragment singleButtonDialogFragment;
        // No dialog is shown when the fragment has no context; the same pattern is repeated in
        // each dialog method below.
        Context context = getContext();
        if (context != null) {
            Intrinsics.checkExpressionValueIsNotNull((Object) context, "it");
            SingleButtonDialogFragment.Companion companion = SingleButtonDialogFragment.Companion;
            String string = context.getString(R.string.unexpected_error_occur);
            Intrinsics.checkExpressionValueIsNotNull((Object) string, "context.getString(R.string.unexpected_error_occur)");
            // the last argument is the bit mask of the arguments left at their defaults
            singleButtonDialogFragment = SingleButtonDialogFragment.Companion.create(companion, "UnexpectedErrorDialog", string, null, true, false, 20);
        } else {
            singleButtonDialogFragment = null;
        }
        if (singleButtonDialogFragment != null) {
            singleButtonDialogFragment.show(getParentFragmentManager());
        }
    }

    /**
     * Shown when submitNewPassword finds the new password does not match its letter, digit and
     * length pattern.
     */
    @Override
    public void showInvalidPasswordError() {
        SingleButtonDialogFragment singleButtonDialogFragment;
        Context context = getContext();
        if (context != null) {
            Intrinsics.checkExpressionValueIsNotNull((Object) context, "it");
            SingleButtonDialogFragment.Companion companion = SingleButtonDialogFragment.Companion;
            String string = context.getString(R.string.passwords_must_be_at_least_8_characters_in_length_containing_letters_and_numbers);
            Intrinsics.checkExpressionValueIsNotNull((Object) string, "context.getString(R.stri\u2026ning_letters_and_numbers)");
            singleButtonDialogFragment = SingleButtonDialogFragment.Companion.create(companion, "InvalidPasswordDialog", string, null, true, false, 20);
        } else {
            singleButtonDialogFragment = null;
        }
        if (singleButtonDialogFragment != null) {
            singleButtonDialogFragment.show(getParentFragmentManager());
        }
    }

    /**
     * Shown when the new password passes the pattern but differs from the confirmation.
     */
    @Override
    public void showPasswordMismatchError() {
        SingleButtonDialogFragment singleButtonDialogFragment;
        Context context = getContext();
        if (context != null) {
            Intrinsics.checkExpressionValueIsNotNull((Object) context, "it");
            SingleButtonDialogFragment.Companion companion = SingleButtonDialogFragment.Companion;
            String string = context.getString(R.string.password_do_not_match_confirm_your_password_again);
            Intrinsics.checkExpressionValueIsNotNull((Object) string, "context.getString(R.stri\u2026firm_your_password_again)");
            singleButtonDialogFragment = SingleButtonDialogFragment.Companion.create(companion, "PasswordNotMatchDialog", string, null, true, false, 20);
        } else {
            singleButtonDialogFragment = null;
        }
        if (singleButtonDialogFragment != null) {
            singleButtonDialogFragment.show(getParentFragmentManager());
        }
    }

    @Override
    public void showResetSuccess() {
        SingleButtonDialogFragment singleButtonDialogFragment;
        Context context = getContext();
        if (context != null) {
            Intrinsics.checkExpressionValueIsNotNull((Object) context, "it");
            SingleButtonDialogFragment.Companion companion = SingleButtonDialogFragment.Companion;
            String string = context.getString(R.string.password_reset_successfully);
            Intrinsics.checkExpressionValueIsNotNull((Object) string, "context.getString(R.stri\u2026sword_reset_successfully)");
            // Passes 4 as the last argument instead of the 20 used by the error dialogs, so a
            // different set of arguments keeps its defaults.
            singleButtonDialogFragment = SingleButtonDialogFragment.Companion.create(companion, "ResetPasswordSuccessDialog", string, null, true, false, 4);
        } else {
            singleButtonDialogFragment = null;
        }
        // Runs on confirm and navigates through the presenter's current view, so a confirm after
        // onDestroy has cleared the view navigates nowhere.
        final class _b extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                ResetPasswordView currentView = ResetPasswordFragment.getPresenter(ResetPasswordFragment.this).view;
                if (currentView != null) {
                    currentView.navigateToMenu();
                }
                return Unit.INSTANCE;
            }

            public _b() {
                super(0);
            }
        }
        if (singleButtonDialogFragment != null) {
            singleButtonDialogFragment.onConfirm = new _b();
        }
        if (singleButtonDialogFragment != null) {
            singleButtonDialogFragment.show(getParentFragmentManager());
        }
    }

    @Override
    public void showServerErrorDialog(String uid, String token, String username, String newPw, String confirmedPw, String errorMessage) {
        CannotConnectDialog cannotConnectDialog;
        // The values are checked in the order uid, token, username, newPw, confirmedPw; the first
        // null one throws from checkNotNullParameter before any dialog is built.
        if (uid != null) {
            if (token == null) {
                Intrinsics.checkNotNullParameter(null, "token");
                throw null;
            } else if (username == null) {
                Intrinsics.checkNotNullParameter(null, "username");
                throw null;
            } else if (newPw == null) {
                Intrinsics.checkNotNullParameter(null, "newPw");
                throw null;
            } else if (confirmedPw != null) {
                Context context = getContext();
                if (context != null) {
                    Intrinsics.checkExpressionValueIsNotNull((Object) context, "it");
                    // The context is only checked for null here; the dialog is built without it.
                    cannotConnectDialog = new CannotConnectDialog("ServerErrorDialog", null, null, null, true, true);
                } else {
                    cannotConnectDialog = null;
                }
                // Captures all five values, so retry runs the whole submit again with the same
                // input, showing progress and repeating the connectivity, pattern and match
                // checks.
                final class _c extends Lambda implements Function0 {
                    @Override
                    public Object invoke() {
                        ResetPasswordFragment.getPresenter(ResetPasswordFragment.this).submitNewPassword(uid, token, username, newPw, confirmedPw);
                        return Unit.INSTANCE;
                    }

                    public _c() {
                        super(0);
                    }
                }
                if (cannotConnectDialog != null) {
                    cannotConnectDialog.onRetry = new _c();
                }
                if (cannotConnectDialog != null) {
                    // The presenter passes "1" or "2" from an unsuccessful response, or null from
                    // the failure callback.
                    cannotConnectDialog.detailText = errorMessage;
                }
                if (cannotConnectDialog != null) {
                    cannotConnectDialog.show(getParentFragmentManager());
                    return;
                }
                return;
            } else {
                Intrinsics.checkNotNullParameter(null, "confirmedPw");
                throw null;
            }
        } else {
            Intrinsics.checkNotNullParameter(null, "uid");
            throw null;
        }
    }

    /**
     * Same flow as showServerErrorDialog, except that no detail text is set; the presenter calls
     * it when the connectivity check fails.
     */
    @Override
    public void showNoInternetDialog(String uid, String token, String username, String newPw, String confirmedPw) {
        NoInternetDialog noInternetDialog;
        if (uid != null) {
            if (token == null) {
                Intrinsics.checkNotNullParameter(null, "token");
                throw null;
            } else if (username == null) {
                Intrinsics.checkNotNullParameter(null, "username");
                throw null;
            } else if (newPw == null) {
                Intrinsics.checkNotNullParameter(null, "newPw");
                throw null;
            } else if (confirmedPw != null) {
                Context context = getContext();
                if (context != null) {
                    Intrinsics.checkExpressionValueIsNotNull((Object) context, "it");
                    noInternetDialog = new NoInternetDialog("NoInternetConnectDialog", null, null, true, true);
                } else {
                    noInternetDialog = null;
                }
                final class _a extends Lambda implements Function0 {
                    @Override
                    public Object invoke() {
                        ResetPasswordFragment.getPresenter(ResetPasswordFragment.this).submitNewPassword(uid, token, username, newPw, confirmedPw);
                        return Unit.INSTANCE;
                    }

                    public _a() {
                        super(0);
                    }
                }
                if (noInternetDialog != null) {
                    noInternetDialog.onRetry = new _a();
                }
                if (noInternetDialog != null) {
                    noInternetDialog.show(getParentFragmentManager());
                    return;
                }
                return;
            } else {
                Intrinsics.checkNotNullParameter(null, "confirmedPw");
                throw null;
            }
        } else {
            Intrinsics.checkNotNullParameter(null, "uid");
            throw null;
        }
    }

    /**
     * The presenter calls this only after a reset whose status was "Success", so retry repeats
     * only loginWithNewPassword and not the reset request.
     */
    @Override
    public void showLoginError(String username, String newPw, String errorMessage) {
        CannotConnectDialog cannotConnectDialog;
        if (username != null) {
            if (newPw != null) {
                Context context = getContext();
                if (context != null) {
                    Intrinsics.checkExpressionValueIsNotNull((Object) context, "it");
                    cannotConnectDialog = new CannotConnectDialog("ServerErrorDialog", null, null, null, true, true);
                } else {
                    cannotConnectDialog = null;
                }
                final class _c extends Lambda implements Function0 {
                    @Override
                    public Object invoke() {
                        ResetPasswordFragment.getPresenter(ResetPasswordFragment.this).loginWithNewPassword(username, newPw);
                        return Unit.INSTANCE;
                    }

                    public _c() {
                        super(0);
                    }
                }
                if (cannotConnectDialog != null) {
                    cannotConnectDialog.onRetry = new _c();
                }
                if (cannotConnectDialog != null) {
                    cannotConnectDialog.detailText = errorMessage;
                }
                if (cannotConnectDialog != null) {
                    cannotConnectDialog.show(getParentFragmentManager());
                    return;
                }
                return;
            }
            Intrinsics.checkNotNullParameter(null, "newPw");
            throw null;
        }
        Intrinsics.checkNotNullParameter(null, "username");
        throw null;
    }

    /**
     * Used by the listeners and dialog actions to reach the presenter; throws
     * UninitializedPropertyAccessException before onAttach has created one.
     */
    public static final ResetPasswordPresenter getPresenter(ResetPasswordFragment resetPasswordFragment) {
        ResetPasswordPresenter resetPasswordPresenter = resetPasswordFragment.presenter;
        if (resetPasswordPresenter != null) {
            return resetPasswordPresenter;
        }
        Intrinsics.throwUninitializedPropertyAccessException("presenter");
        throw null;
    }

    /**
     * Creates the cache on first use and returns null while getView() is null. A lookup that finds nothing
     * stores null, which the next call treats as a miss again, so absent ids are searched every
     * time.
     */
    public View findCachedView(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(Integer.valueOf(id));
        if (view != null) {
            return view;
        }
        View rootView = this.getView();
        if (rootView == null) {
            return null;
        }
        view = rootView.findViewById(id);
        this.viewCache.put(Integer.valueOf(id), view);
        return view;
    }
}
