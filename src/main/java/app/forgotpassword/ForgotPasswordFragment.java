/*
 * Forgot-password screen where the user enters an email or username and taps send to request an
 * OTP. The fragment builds a ForgotPasswordPresenterImpl in onAttach, sets itself as the
 * presenter's view in onViewCreated and clears that link in onDetach, so replies that arrive after
 * detach reach no screen. The presenter drives the screen back through the ForgotPasswordView
 * methods: loading state, the send button, the result dialogs and the jump to the OTP activity.
 * Every widget is fetched through findViewCached, which keeps looked-up views in viewCache until
 * the view hierarchy is destroyed.
 */
package app.forgotpassword;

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
import com.telrelix.tmt.SmartHealth.ui.forget.otp.InputOtpActivity;
import com.google.android.material.textfield.TextInputEditText;

import app.ViewIds;
import app.di.DefaultComponentProvider;
import app.ui.base.BaseFragment;
import app.dialog.CannotConnectDialog;
import app.dialog.NoInternetDialog;
import app.dialog.SingleButtonDialogFragment;

import java.util.HashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import app.util2.AppUtils;

import unnamed.EmailSubmitListener;

public final class ForgotPasswordFragment extends BaseFragment
        implements ForgotPasswordView {

    /**
     * Maps a view id to the View found for it in the current hierarchy; findViewCached creates it
     * on first use, and it is emptied when the views are destroyed.
     */
    public HashMap viewCache;


    /**
     * Dropping the cached views keeps findViewCached from returning widgets of a hierarchy that no
     * longer exists.
     */
    @Override
    public void clearViewCache() {
        if (viewCache != null) {
            viewCache.clear();
        }
    }


    public final void showLoading() {
        showLoadingDialog();
    }


    public final void hideLoading() {
        hideLoadingDialog();
    }


    /**
     * A dialog is built only while getContext is non-null, that is while the fragment is attached;
     * otherwise the call does nothing. The presenter shows it when the send request gets HTTP 404.
     */
    public final void showWrongUsernameDialog() {
        SingleButtonDialogFragment singlebuttondialogfragment = null;
        Context context = getContext();
        if (context != null) {
            Context it = context;
            SingleButtonDialogFragment.Companion companion = SingleButtonDialogFragment.Companion;
            String message = it.getString(R.string.user_not_exist_please_register_before);

            singlebuttondialogfragment = SingleButtonDialogFragment.Companion.create(companion, "WrongUsernameDialog", message, null, true, false, 20);
        }
        if (singlebuttondialogfragment != null) {
            singlebuttondialogfragment.show(getFragmentManager());
        }
    }


    /**
     * Shown when the presenter's network check fails. The retry action rereads the email field at
     * tap time and calls sendOtp again, so any edits made since the first attempt are what gets
     * sent.
     */
    public final void showNoInternetDialog() {
        final class RetrySendOtpAction extends Lambda
                implements Function0 {


            public final Object invoke() {


                ForgotPasswordPresenterImpl
                        presenterImpl = getPresenter(ForgotPasswordFragment.this);
                TextInputEditText textInputEditText = (TextInputEditText) findViewCached(ViewIds.edtEmail);

                presenterImpl.sendOtp(String.valueOf(textInputEditText.getText()));


                return Unit.INSTANCE;
            }

            RetrySendOtpAction() {
                super(0);
            }
        }

        NoInternetDialog nointernetdialog = null;
        Context context = getContext();
        if (context != null) {
            NoInternetDialog.Companion companion = NoInternetDialog.Companion;

            nointernetdialog = new NoInternetDialog("NoInternetConnectDialog", null, null, true, true);
        }
        if (nointernetdialog != null) {
            nointernetdialog.onRetry = new RetrySendOtpAction();
        }

        if (nointernetdialog != null) {
            nointernetdialog.show(getFragmentManager());
        }
    }


    /**
     * backend becomes the dialog's detail text. The presenter passes null from its failure
     * listener, "1" when the error body can't be read and "2" when the body reports a backend
     * error. Retry resends the current contents of the email field.
     */
    public final void showServerError(final String backend) {
        final class RetryLoginAction extends Lambda
                implements Function0 {


            public final Object invoke() {

                ForgotPasswordPresenterImpl presenterImpl = getPresenter(ForgotPasswordFragment.this);
                TextInputEditText textInputEditText = (TextInputEditText) findViewCached(ViewIds.edtEmail);


                presenterImpl.sendOtp(String.valueOf(textInputEditText.getText()));


                return Unit.INSTANCE;
            }

            RetryLoginAction() {
                super(0);
            }
        }


        CannotConnectDialog cannotconnectdialog = null;
        Context context = getContext();
        if (context != null) {
            CannotConnectDialog.Companion companion = CannotConnectDialog.Companion;

            cannotconnectdialog = new CannotConnectDialog("ServerErrorDialog", null, null, null, true, true);
        }
        if (cannotconnectdialog != null) {
            cannotconnectdialog.onRetry = new RetryLoginAction();
        }
        if (cannotconnectdialog != null) {
            cannotconnectdialog.detailText = backend;
        }
        if (cannotconnectdialog != null) {
            cannotconnectdialog.show(getFragmentManager());
        }
    }


    /**
     * The presenter shows this for a 2xx reply whose status isn't "Success" and for any exception
     * thrown while it handles the reply.
     */
    public final void showUnexpectedError() {
        SingleButtonDialogFragment singlebuttondialogfragment = null;
        Context context = getContext();
        if (context != null) {
            Context it = context;
            SingleButtonDialogFragment.Companion companion = SingleButtonDialogFragment.Companion;
            String message = it.getString(R.string.unexpected_error_occur);

            singlebuttondialogfragment = SingleButtonDialogFragment.Companion.create(companion, "UnexpectedErrorDialog", message, null, true, false, 20);
        }
        SingleButtonDialogFragment singlebuttondialogfragment1 = singlebuttondialogfragment;
        if (singlebuttondialogfragment1 != null) {
            singlebuttondialogfragment1.show(getFragmentManager());
        }
    }


    /**
     * The presenter stores the email and username right after calling this method. The confirm
     * callback reads them later, on tap, so it sees the new values.
     */
    public final void showEmailSent() {
        SingleButtonDialogFragment singlebuttondialogfragment = null;
        Context context = getContext();
        if (context != null) {
            Context it = context;
            SingleButtonDialogFragment.Companion companion = SingleButtonDialogFragment.Companion;
            String message = it.getString(R.string.please_check_the_email_to_receive_the_otp_code);

            singlebuttondialogfragment = SingleButtonDialogFragment.Companion.create(companion, "CheckEmailDialog", message, null, true, false, 4);
        }
        SingleButtonDialogFragment singlebuttondialogfragment1 = singlebuttondialogfragment;


        if (singlebuttondialogfragment1 != null) {


            final class OpenOtpScreenAction extends Lambda
                    implements Function0 {

                public final Object invoke() {
                    ForgotPasswordPresenterImpl presenter = getPresenter(ForgotPasswordFragment.this);
                    // The presenter's view is used rather than this fragment, so after onDetach
                    // has set it to null a tap on confirm opens nothing.
                    ForgotPasswordView forgotPasswordView = presenter.view;


                    if (forgotPasswordView != null) {
                        forgotPasswordView.openOtpScreen(presenter.email, presenter.username);


                    }

                    return Unit.INSTANCE;
                }

                OpenOtpScreenAction() {
                    super(0);
                }
            }


            singlebuttondialogfragment1.onConfirm = new OpenOtpScreenAction();
        }
        SingleButtonDialogFragment singlebuttondialogfragment2 = singlebuttondialogfragment1;
        if (singlebuttondialogfragment2 != null) {
            singlebuttondialogfragment2.show(getFragmentManager());
        }
    }


    /**
     * Starts InputOtpActivity with the "Email" and "Username" extras, using the fade_in and
     * no_fade animations; with no context, nothing starts.
     */
    public final void openOtpScreen(String email, String username) {
        Context it;

        it = getContext();
        if (it != null) {

            Context context = it;
            Bundle bundle = ActivityOptionsCompat.makeCustomAnimation(context, R.anim.fade_in, R.anim.no_fade).toBundle();
            Intent intent = new Intent(context, InputOtpActivity.class);
            intent.putExtra("Email", email);
            intent.putExtra("Username", username);
            startActivity(intent, bundle);
        }

    }


    /**
     * Called from the presenter's onEmailChanged: enabled for non-empty email text, disabled for
     * empty text.
     */
    public final void enableSendButton() {
        Button button = (Button) findViewCached(ViewIds.bntSendOTP);
        button.setEnabled(true);
    }


    public final void disableSendButton() {
        Button button = (Button) findViewCached(ViewIds.bntSendOTP);
        button.setEnabled(false);
    }


    /**
     * Acts like the system back key, then overrides the pending transition so that leaving uses
     * the no_fade and fade_out animations; without an activity, both steps are skipped.
     */
    public final void goBack() {
        ComponentActivity componentactivity = getActivity();
        if (componentactivity != null) {
            componentactivity.onBackPressed();
        }


        Activity activity = getActivity();

        if (activity != null) {
            activity.overridePendingTransition(R.anim.no_fade, R.anim.fade_out);
        }
    }


    /**
     * The presenter is created here, before onViewCreated assigns its view, so onViewCreated and
     * the listeners find it already set.
     */
    public final void onAttach(Context context) {
        super.onAttach(context);

        Context applicationContext = context;
        presenter = new ForgotPasswordPresenterImpl(new DefaultComponentProvider(applicationContext));
    }

    /**
     * The cache points into the hierarchy being destroyed; without clearing it, a recreated view
     * would be handed stale widgets.
     */
    public final void onDestroyView() {
        super.onDestroyView();
        if (viewCache != null)
            viewCache.clear();
    }

    /**
     * Static accessor that the listener classes and inner actions use to reach the presenter.
     */
    public static final ForgotPasswordPresenterImpl getPresenter(ForgotPasswordFragment forgotpasswordfragment) {
        return forgotpasswordfragment.presenter;

    }

    public ForgotPasswordPresenterImpl presenter;

    /**
     * Only inflates the layout; widgets are wired in onViewCreated, once getView is available to
     * findViewCached.
     */
    public final View onCreateView(LayoutInflater layoutinflater, ViewGroup viewgroup, Bundle bundle) {
        View inflater = layoutinflater.inflate(R.layout.fragment_forgot_password, viewgroup, false);


        return inflater;
    }

    /**
     * Clearing the view first means replies that arrive later find a null view, and the presenter
     * skips every view call.
     */
    public final void onDetach() {
        presenter.view = null;

        super.onDetach();
    }


    /**
     * Focus and the soft keyboard are dropped before pausing, so the keyboard isn't left open over
     * the paused screen.
     */
    public final void onPause() {
        TextInputEditText it = (TextInputEditText) findViewCached(ViewIds.edtEmail);
        AppUtils.clearFocusAndHideKeyboard(it);
        super.onPause();
    }

    public final void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);

        // The view must be set before onEmailChanged below, or the presenter could not enable the
        // send button for pre-filled text.
        presenter.view = this;

        Bundle arguments = getArguments();

        if (arguments != null) {
            String usernameInput = arguments.getString("Username");
            // A username passed in the arguments pre-fills the field. onEmailChanged is called
            // directly because the text-change action is only registered further down, so the send
            // button state matches the pre-filled text.
            if (usernameInput != null) {
                ((TextInputEditText) findViewCached(ViewIds.edtEmail)).setText(usernameInput);
                ForgotPasswordPresenterImpl forgotPasswordPresenterImpl = getPresenter(ForgotPasswordFragment.this);
                TextInputEditText textInputEditText = (TextInputEditText) findViewCached(ViewIds.edtEmail);

                forgotPasswordPresenterImpl.onEmailChanged(String.valueOf(textInputEditText.getText()));
            }

        }


        (new Handler()).post(new FocusEmailRunnable(this));
        TextInputEditText editTxtEmail = (TextInputEditText)

                findViewCached(ViewIds.edtEmail);


        // The clear button empties the field through ClearEmailListener, which runs the same clear
        // on each tap.
        AppUtils.addClearTextButton(editTxtEmail, new ClearEmailListener(this));
        editTxtEmail = (TextInputEditText) findViewCached(ViewIds.edtEmail);
        EmailChangeListener callBack = new EmailChangeListener(this);
        AppUtils.addTextChangedAction(editTxtEmail, callBack);
        Button btnSendReq = (Button) findViewCached(ViewIds.bntSendOTP);

        // 0 sends the OTP request, 1 goes back
        btnSendReq.setOnClickListener(new EmailSubmitListener
                (0, this));
        ImageView imvBack = (ImageView) findViewCached(ViewIds.imvBack);

        imvBack.setOnClickListener(new EmailSubmitListener
                (1, this));
    }


    /**
     * Returns the widget for id from viewCache and looks it up under getView() on a miss. Before
     * onCreateView returns, or after the view is destroyed, getView is null, so null is returned
     * and nothing is cached. An id that isn't found stores null, which reads back as a miss, so
     * the search runs again on the next call.
     */
    public View findViewCached(int id) {
        if (viewCache == null) {
            viewCache = new HashMap();
        }
        View view = (View) viewCache.get(id);
        if (view == null) {
            View view1 = getView();

            if (view1 == null) {
                view = null;
            } else {

                view = view1.findViewById(id);
                viewCache.put(id, view);
            }
        }
        return view;
    }
}
