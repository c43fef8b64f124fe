/*
 * Runs the OTP entry screen and implements OtpView so OtpPresenter2 can drive it. onAttach creates
 * the presenter. onViewCreated then binds this fragment as presenter.view, starts the countdown,
 * reads the Email and Username arguments and adds a pin display and a keypad as child fragments.
 * Keypad presses come back through PinKeyHandler into appendPin or deleteLastPin, which edit the
 * pin fragment's buffer and boxes; the sixth digit triggers OtpVerifyCallback and so
 * presenter.verifyOtp. Error dialogs keep their arguments so that retry repeats the same presenter
 * call, and onDestroy unbinds the view.
 */
package app.auth.otp;

import kotlin.jvm.internal.Intrinsics;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.ComponentActivity;
import androidx.core.app.ActivityOptionsCompat;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.telrelix.tmt.CDGMyMove.R;
import com.telrelix.tmt.SmartHealth.ui.forget.reset.ResetPasswordActivity;

import app.ViewIds;
import app.dialog.CannotConnectDialog;
import app.dialog.NoInternetDialog;
import app.dialog.SingleButtonDialogFragment;
import app.di.DefaultComponentProvider;
import app.ui.base.BaseFragment;
import app.util2.AppUtils;

import java.util.HashMap;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

public final class OtpFragment extends BaseFragment implements OtpView {

    /**
     * Set in onAttach. getPresenter throws if it is read before then.
     */
    public OtpPresenter2 presenter;

    /**
     * Maps a view id to the View found for it. Every findCachedViewById call shares it, and
     * onDestroyView and clearViewCache empty it so that a new view tree is looked up afresh.
     */
    public HashMap viewCache;

    /**
     * Created and added in onViewCreated; null before that.
     */
    public OtpPinFragment pinViewFragment;

    /**
     * Keypad child fragment created in onViewCreated. Its keyListener is set to a PinKeyHandler
     * before the fragment is committed.
     */
    public PinKeyboardFragment pinKeyboardFragment;

    /**
     * Static accessor used by the nested action classes and the listeners. It throws Kotlin's
     * UninitializedPropertyAccessException when called before onViewCreated has created the pin
     * fragment.
     */
    public static final OtpPinFragment getPinViewFragment(OtpFragment otpFragment) {
        OtpPinFragment otpPinFragment = otpFragment.pinViewFragment;
        if (otpPinFragment != null) {
            return otpPinFragment;
        }
        Intrinsics.throwUninitializedPropertyAccessException("pinViewFragment");
        throw null;
    }

    /**
     * Works the same way for the presenter. Every listener and retry action goes through here, so
     * any of them firing before onAttach throws instead of doing nothing.
     */
    public static final OtpPresenter2 getPresenter(OtpFragment otpFragment) {
        OtpPresenter2 otpPresenter = otpFragment.presenter;
        if (otpPresenter != null) {
            return otpPresenter;
        }
        Intrinsics.throwUninitializedPropertyAccessException("presenter");
        throw null;
    }

    @Override
    public void startCountdown(String email) {
        if (email == null) {
            Intrinsics.checkNotNullParameter(null, "email");
            throw null;
        }
        // Same behaviour as EmailPickListener: each countdown text goes to onCountdownTick, and null
        // throws.
        final class EmailSelected extends Lambda implements Function1 {
            EmailSelected() {
                super(1);
            }

            @Override
            public Object invoke(Object o) {
                String value = (String) o;
                if (value != null) {
                    OtpFragment.getPresenter(OtpFragment.this).onCountdownTick(value);
                    return Unit.INSTANCE;
                }
                Intrinsics.checkNotNullParameter(null, "it");
                throw null;
            }
        }
        // A fresh callback is passed on each call. onViewCreated also starts a countdown with
        // EmailPickListener, so both paths feed onCountdownTick.
        AppUtils.startOtpCountdown(new EmailSelected());
    }

    @Override
    public void deleteLastPin() {
        OtpPinFragment otpPinFragment = this.pinViewFragment;
        if (otpPinFragment == null) {
            Intrinsics.throwUninitializedPropertyAccessException("pinViewFragment");
            throw null;
        }
        // Clear the last filled pin box and drop its digit
        if (otpPinFragment.otpBuilder.length() > 0) {
            // lastIndex is the length minus one, so the box and the buffer character share a
            // position: with "4821" buffered, box 3 is blanked and the buffer becomes "482". An
            // empty buffer skips all of this, so backspace with no digits does nothing.
            int lastIndex = StringsKt.getLastIndex(otpPinFragment.otpBuilder);
            List<TextView> txvList = otpPinFragment.otpFields;
            if (txvList == null) {
                Intrinsics.throwUninitializedPropertyAccessException("txvList");
                throw null;
            }
            // otpFields is indexed by the same position as the buffer, so it needs at least as
            // many entries as the buffer has characters.
            txvList.get(lastIndex).setText("");
            otpPinFragment.otpBuilder.deleteCharAt(lastIndex);
        }
    }

    @Override
    public void showWrongOtpDialog() {
        // Without a context, no dialog is built or shown.
        Context context = getContext();
        SingleButtonDialogFragment dialog;
        if (context != null) {
            Intrinsics.checkExpressionValueIsNotNull(context, "it");
            SingleButtonDialogFragment.Companion companion = SingleButtonDialogFragment.Companion;
            String message = context.getString(R.string.otp_is_incorrect_please_check_again);
            Intrinsics.checkExpressionValueIsNotNull(message, "context.getString(R.stri…rrect_please_check_again)");
            // 20 is the mask of the arguments left at their defaults
            dialog = SingleButtonDialogFragment.Companion.create(companion, "WrongOtpDialog", message, null, true, false, 20);
        } else {
            dialog = null;
        }
        if (dialog != null) {
            dialog.show(getParentFragmentManager());
        }
    }

    /**
     * Swaps the countdown row for the resend link: linCountdown goes GONE and txtResendOTP becomes
     * VISIBLE, the reverse of showCountdown. Without a context the call is skipped, so
     * findCachedViewById is never reached on a detached fragment.
     */
    @Override
    public void hideCountdown() {
        if (getContext() != null) {
            LinearLayout linearLayout = (LinearLayout) findCachedViewById(ViewIds.linCountdown);
            // checkExpressionValueIsNotNull throws IllegalStateException when the lookup returned
            // null, for example when the root view is gone.
            Intrinsics.checkExpressionValueIsNotNull(linearLayout, "linCountdown");
            linearLayout.setVisibility(View.GONE);
            TextView textView = (TextView) findCachedViewById(ViewIds.txtResendOTP);
            Intrinsics.checkExpressionValueIsNotNull(textView, "txtResendOTP");
            textView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Builds the same kind of single-button dialog as showWrongOtpDialog, but with the
     * unexpected_error_occur text. With no context, nothing is shown.
     */
    @Override
    public void showUnexpectedError() {
        Context context = getContext();
        SingleButtonDialogFragment dialog = null;
        if (context != null) {
            Intrinsics.checkExpressionValueIsNotNull(context, "it");
            if (context != null) {
                SingleButtonDialogFragment.Companion companion = SingleButtonDialogFragment.Companion;
                String message = context.getString(R.string.unexpected_error_occur);
                Intrinsics.checkExpressionValueIsNotNull(message, "context.getString(R.string.unexpected_error_occur)");
                dialog = SingleButtonDialogFragment.Companion.create(companion, "UnexpectedErrorDialog", message, null, true, false, 20);
            } else {
                Intrinsics.checkNotNullParameter(null, "context");
                throw null;
            }
        }
        if (dialog != null) {
            dialog.show(getParentFragmentManager());
        }
    }

    /**
     * Leaves the screen through the activity's back handling, then sets no_fade and fade_out as
     * the pending transition. Each step is skipped on its own when getActivity returns null.
     */
    @Override
    public void closeScreen() {
        ComponentActivity activity = getActivity();
        if (activity != null) {
            activity.onBackPressed();
        }
        Activity activity2 = getActivity();
        if (activity2 != null) {
            activity2.overridePendingTransition(R.anim.no_fade, R.anim.fade_out);
        }
    }

    /**
     * Shows a CannotConnectDialog whose retry repeats presenter.requestOtp with the same email,
     * and sets message as its detail text. A null email throws before any dialog is built; a
     * missing context means no dialog at all.
     */
    @Override
    public void showServerError(String email, String message) {
        CannotConnectDialog dialog;
        if (email != null) {
            Context context = getContext();
            dialog = null;
            if (context != null) {
                Intrinsics.checkExpressionValueIsNotNull(context, "it");
                if (context != null) {
                    CannotConnectDialog.Companion companion = CannotConnectDialog.Companion;
                    dialog = new CannotConnectDialog("ServerErrorDialog", null, null, null, true, true);
                } else {
                    Intrinsics.checkNotNullParameter(null, "context");
                    throw null;
                }
            }
            if (dialog != null) {
                final class RetryRequestAction extends Lambda implements Function0 {
                    RetryRequestAction() {
                        super(0);
                    }

                    @Override
                    public Object invoke() {
                        OtpFragment.getPresenter(OtpFragment.this).requestOtp(email);
                        return Unit.INSTANCE;
                    }
                }
                // The action looks the presenter up when tapped, not when the dialog is built, so
                // it uses whatever presenter the fragment holds at that moment.
                dialog.onRetry = new RetryRequestAction();
            }
            if (dialog != null) {
                dialog.detailText = message;
            }
            if (dialog != null) {
                dialog.show(getParentFragmentManager());
                return;
            }
            return;
        }
        Intrinsics.checkNotNullParameter(null, "email");
        throw null;
    }

    /**
     * Delegates to OtpPinFragment.clearOtpFields. Throws if called before onViewCreated has
     * created the pin fragment.
     */
    @Override
    public void resetPinInput() {
        OtpPinFragment otpPinFragment = this.pinViewFragment;
        if (otpPinFragment != null) {
            otpPinFragment.clearOtpFields();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("pinViewFragment");
            throw null;
        }
    }

    /**
     * Writes the tick text into txtCountdown as given; a null text throws instead of clearing the
     * field.
     */
    @Override
    public void setCountdownText(String sec) {
        if (sec != null) {
            TextView textView = (TextView) findCachedViewById(ViewIds.txtCountdown);
            Intrinsics.checkExpressionValueIsNotNull(textView, "txtCountdown");
            textView.setText(sec);
            return;
        }
        Intrinsics.checkNotNullParameter(null, "sec");
        throw null;
    }

    // Finds a view in the root view once and keeps it in the cache
    public View findCachedViewById(int id) {
        // The map is created lazily, so the fragment needs no setup before its first lookup.
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(Integer.valueOf(id));
        if (view == null) {
            View rootView = this.getView();
            // This returns null before onCreateView has produced a view and after it is torn down.
            // Callers that cast and check the result then fail their not-null checks.
            if (rootView == null) {
                return null;
            }
            view = rootView.findViewById(id);
            // A null result from findViewById is stored too, but get returns null for it, so such
            // ids are searched again on each call.
            this.viewCache.put(Integer.valueOf(id), view);
        }
        return view;
    }

    /**
     * Clears presenter.view before the superclass runs, so callbacks that arrive later through
     * PinKeyHandler or BackClickListener find no view and do nothing. Throws if onAttach never
     * created the presenter, and in that case super.onDestroy is not called.
     */
    @Override
    public void onDestroy() {
        OtpPresenter2 otpPresenter = this.presenter;
        if (otpPresenter != null) {
            otpPresenter.view = null;
            super.onDestroy();
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("presenter");
        throw null;
    }

    /**
     * Empties the view cache after the superclass tears the view down, so findCachedViewById does
     * not return views from the destroyed tree if a new view is created.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        HashMap hashMap = this.viewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    /**
     * Shows a NoInternetDialog whose retry repeats presenter.requestOtp for the same email and
     * whose dismissal calls clearOtpFields on the pin fragment. A null email throws; without a
     * context nothing is shown.
     */
    @Override
    public void showNoInternetError(String email) {
        NoInternetDialog dialog;
        if (email != null) {
            Context context = getContext();
            dialog = null;
            if (context != null) {
                Intrinsics.checkExpressionValueIsNotNull(context, "it");
                if (context != null) {
                    NoInternetDialog.Companion companion = NoInternetDialog.Companion;
                    dialog = new NoInternetDialog("NoInternetConnectDialog", null, null, true, true);
                } else {
                    Intrinsics.checkNotNullParameter(null, "context");
                    throw null;
                }
            }
            if (dialog != null) {
                final class RetryRequestAction extends Lambda implements Function0 {
                    RetryRequestAction() {
                        super(0);
                    }

                    @Override
                    public Object invoke() {
                        OtpFragment.getPresenter(OtpFragment.this).requestOtp(email);
                        return Unit.INSTANCE;
                    }
                }
                dialog.onRetry = new RetryRequestAction();
            }
            if (dialog != null) {
                final class ResetPinAction extends Lambda implements Function0 {
                    ResetPinAction() {
                        super(0);
                    }

                    @Override
                    public Object invoke() {
                        OtpFragment.getPinViewFragment(OtpFragment.this).clearOtpFields();
                        return Unit.INSTANCE;
                    }
                }
                // Dismissal makes the same clearOtpFields call that resetPinInput makes.
                dialog.onDismissed = new ResetPinAction();
            }
            if (dialog != null) {
                dialog.show(getParentFragmentManager());
            }
        } else {
            Intrinsics.checkNotNullParameter(null, "email");
            throw null;
        }
    }

    /**
     * Adds one key to the pin buffer and shows it in the matching box, ignoring empty keys and
     * keys that arrive once six characters are held. Example: with "482" buffered, appendPin("1")
     * makes the buffer "4821" with index 3, and box 3 shows "1". The call that brings the length
     * to 6 passes the whole buffer string to onOtpComplete, which onViewCreated sets to an
     * OtpVerifyCallback.
     */
    @Override
    public void appendPin(String key) {
        if (key != null) {
            OtpPinFragment otpPinFragment = this.pinViewFragment;
            if (otpPinFragment != null) {
                if (otpPinFragment == null) {
                    throw null;
                } else if ((key.length() > 0 ? 1 : 0) != 0 && otpPinFragment.otpBuilder.length() < 6) {
                    otpPinFragment.otpBuilder.append(key);
                    // index is the new last position, so it points at the box for the character
                    // just appended.
                    int length = otpPinFragment.otpBuilder.length() - 1;
                    StringBuilder sb = new StringBuilder();
                    sb.append("appendPin: txvList size = ");
                    List txvList = otpPinFragment.otpFields;
                    if (txvList != null) {
                        sb.append(txvList.size());
                        sb.append(", index = ");
                        sb.append(length);
                        sb.append(", pin size = ");
                        sb.append(otpPinFragment.otpBuilder.length());
                        // Logs the box count, the index and the buffer length under the
                        // PinViewFragment tag before the box is written.
                        Log.d("PinViewFragment", sb.toString());
                        List txvList2 = otpPinFragment.otpFields;
                        if (txvList2 != null) {
                            ((TextView) txvList2.get(length)).setText(key);
                            // All six digits entered: hand the pin over
                            if (otpPinFragment.otpBuilder.length() == 6) {
                                Function1 function1 = otpPinFragment.onOtpComplete;
                                if (function1 != null) {
                                    // The buffer is not emptied here, so appendPin calls are
                                    // ignored for as long as it stays at six characters.
                                    String pins = otpPinFragment.otpBuilder.toString();
                                    Intrinsics.checkExpressionValueIsNotNull(pins, "pins.toString()");
                                    function1.invoke(pins);
                                    return;
                                }
                                // Without an onOtpComplete callback, the sixth digit only fills
                                // its box.
                                return;
                            }
                            return;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("txvList");
                        throw null;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("txvList");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("pinViewFragment");
                throw null;
            }
        } else {
            Intrinsics.checkNotNullParameter(null, "key");
            throw null;
        }
    }

    /**
     * Reverse of hideCountdown: shows linCountdown and hides txtResendOTP, so only one of the
     * countdown and the resend link is visible. Skipped without a context.
     */
    @Override
    public void showCountdown() {
        if (getContext() != null) {
            LinearLayout linearLayout = (LinearLayout) findCachedViewById(ViewIds.linCountdown);
            Intrinsics.checkExpressionValueIsNotNull(linearLayout, "linCountdown");
            linearLayout.setVisibility(View.VISIBLE);
            TextView textView = (TextView) findCachedViewById(ViewIds.txtResendOTP);
            Intrinsics.checkExpressionValueIsNotNull(textView, "txtResendOTP");
            textView.setVisibility(View.GONE);
        }
    }

    /**
     * Inflates fragment_input_otp without attaching it to the container. onViewCreated places the
     * child fragments into this layout's flPinView and flKeyboardView.
     */
    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        if (layoutInflater != null) {
            return layoutInflater.inflate(R.layout.fragment_input_otp, viewGroup, false);
        }
        Intrinsics.checkNotNullParameter(null, "inflater");
        throw null;
    }

    /**
     * Starts ResetPasswordActivity with the extras UID, ResetPasswordToken and Username and a
     * fade_in/no_fade enter animation, then finishes the hosting activity so it is not left behind
     * the new screen. All three arguments are required; a null one throws before anything starts.
     */
    @Override
    public void navigateToResetPassword(String uid, String token, String username) {
        if (uid == null) {
            Intrinsics.checkNotNullParameter(null, "uid");
            throw null;
        } else if (token == null) {
            Intrinsics.checkNotNullParameter(null, "token");
            throw null;
        } else if (username != null) {
            Context context = getContext();
            if (context != null) {
                Bundle bundle = ActivityOptionsCompat.makeCustomAnimation(context, R.anim.fade_in, R.anim.no_fade).toBundle();
                Intent intent = new Intent(context, ResetPasswordActivity.class);
                intent.putExtra("UID", uid);
                intent.putExtra("ResetPasswordToken", token);
                intent.putExtra("Username", username);
                startActivity(intent, bundle);
            }
            // The hosting activity is finished even when there is no context and no intent was started.
            Activity activity = getActivity();
            if (activity != null) {
                activity.finish();
            }
        } else {
            Intrinsics.checkNotNullParameter(null, "username");
            throw null;
        }
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        if (view == null) {
            Intrinsics.checkNotNullParameter(null, "view");
            throw null;
        }
        super.onViewCreated(view, bundle);
        OtpPresenter2 otpPresenter = this.presenter;
        if (otpPresenter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("presenter");
            throw null;
        }
        // PinKeyHandler and BackClickListener read presenter.view, so it is bound here before
        // either of them is installed.
        otpPresenter.view = this;
        AppUtils.startOtpCountdown(new EmailPickListener(this));
        // String.valueOf turns a missing argument or bundle into the text "null". So email and
        // username are never null references, and the not-null checks in the view methods that
        // later receive them do not trip.
        String email = String.valueOf(this.getArguments() != null ? this.getArguments().getString("Email") : null);
        String username = String.valueOf(this.getArguments() != null ? this.getArguments().getString("Username") : null);
        // The completion callback is attached before the pin fragment is committed. It keeps these
        // email and username values for every later verification.
        this.pinViewFragment = new OtpPinFragment();
        this.pinViewFragment.onOtpComplete = new OtpVerifyCallback(this, email, username);
        FragmentManager fragmentManager = getChildFragmentManager();
        if (fragmentManager == null) {
            throw null;
        }
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        OtpPinFragment otpPinFragment = this.pinViewFragment;
        if (otpPinFragment == null) {
            Intrinsics.throwUninitializedPropertyAccessException("pinViewFragment");
            throw null;
        }
        transaction.replace(R.id.flPinView, otpPinFragment);
        // commitNow applies the replacement before returning, so the pin fragment is in flPinView
        // before the keypad is added below.
        transaction.commitNow();
        this.pinKeyboardFragment = new PinKeyboardFragment();
        // Keypad presses go to PinKeyHandler, which routes them through the presenter's view back
        // to appendPin or deleteLastPin.
        this.pinKeyboardFragment.keyListener = new PinKeyHandler(this);
        FragmentManager fragmentManager2 = getChildFragmentManager();
        if (fragmentManager2 == null) {
            throw null;
        }
        FragmentTransaction transaction2 = fragmentManager2.beginTransaction();
        PinKeyboardFragment pinKeyboardFragment = this.pinKeyboardFragment;
        if (pinKeyboardFragment == null) {
            Intrinsics.throwUninitializedPropertyAccessException("pinKeyboardFragment");
            throw null;
        }
        transaction2.replace(R.id.flKeyboardView, pinKeyboardFragment);
        transaction2.commitNow();
        TextView textView = (TextView) findCachedViewById(ViewIds.txtShowEmail);
        Intrinsics.checkExpressionValueIsNotNull(textView, "txtShowEmail");
        // The displayed email is the same string held by the completion callback and by the resend
        // listener installed next. The back icon then gets BackClickListener.
        textView.setText(email);
        ((TextView) findCachedViewById(ViewIds.txtResendOTP)).setOnClickListener(new ResendOtpListener(this, email));
        ((ImageView) findCachedViewById(ViewIds.imvBack)).setOnClickListener(new BackClickListener(this));
    }

    /**
     * Offers to retry a verification with a CannotConnectDialog named ServerErrorDialog, as in
     * showServerError. Its retry calls presenter.verifyOtp with the same email, pin and username,
     * and its cancel calls clearOtpFields. message becomes the detail text; a null email, otp or
     * username throws.
     */
    @Override
    public void showOtpError(String email, String otp, String username, String message) {
        CannotConnectDialog dialog;
        if (email == null) {
            Intrinsics.checkNotNullParameter(null, "email");
            throw null;
        } else if (otp == null) {
            Intrinsics.checkNotNullParameter(null, "otp");
            throw null;
        } else if (username != null) {
            Context context = getContext();
            dialog = null;
            if (context != null) {
                Intrinsics.checkExpressionValueIsNotNull(context, "it");
                CannotConnectDialog.Companion companion = CannotConnectDialog.Companion;
                dialog = new CannotConnectDialog("ServerErrorDialog", null, null, null, true, true);
            }
            if (dialog != null) {
                final class RetryVerifyAction extends Lambda implements Function0 {
                    RetryVerifyAction() {
                        super(0);
                    }

                    @Override
                    public Object invoke() {
                        OtpFragment.getPresenter(OtpFragment.this).verifyOtp(email, otp, username);
                        return Unit.INSTANCE;
                    }
                }
                dialog.onRetry = new RetryVerifyAction();
            }
            if (dialog != null) {
                final class ResetPinAction extends Lambda implements Function0 {
                    ResetPinAction() {
                        super(0);
                    }

                    @Override
                    public Object invoke() {
                        OtpFragment.getPinViewFragment(OtpFragment.this).clearOtpFields();
                        return Unit.INSTANCE;
                    }
                }
                dialog.onCancel = new ResetPinAction();
            }
            if (dialog != null) {
                dialog.detailText = message;
            }
            if (dialog != null) {
                dialog.show(getParentFragmentManager());
                return;
            }
            return;
        } else {
            Intrinsics.checkNotNullParameter(null, "username");
            throw null;
        }
    }

    /**
     * Loading state is delegated to BaseFragment's loading dialog.
     */
    @Override
    public void showLoading() {
        showLoadingDialog();
    }

    /**
     * Every attach creates a new OtpPresenter2 on a DefaultComponentProvider built from this
     * context, replacing any earlier one. A null context throws before super.onAttach runs.
     */
    @Override
    public void onAttach(Context context) {
        if (context != null) {
            super.onAttach(context);
            // The presenter is created here; onViewCreated later binds this fragment to it and
            // throws if this has not run.
            this.presenter = new OtpPresenter2(new DefaultComponentProvider(context));
            return;
        }
        Intrinsics.checkNotNullParameter(null, "context");
        throw null;
    }

    /**
     * No-connection counterpart of showOtpError: retry calls presenter.verifyOtp with the captured
     * email, pin and username, and dismissal rather than cancel calls clearOtpFields. No detail
     * text is set.
     */
    @Override
    public void showVerifyNoInternetError(String email, String otp, String username) {
        NoInternetDialog dialog;
        if (email == null) {
            Intrinsics.checkNotNullParameter(null, "email");
            throw null;
        } else if (otp == null) {
            Intrinsics.checkNotNullParameter(null, "otp");
            throw null;
        } else if (username != null) {
            Context context = getContext();
            dialog = null;
            if (context != null) {
                Intrinsics.checkExpressionValueIsNotNull(context, "it");
                if (context != null) {
                    NoInternetDialog.Companion companion = NoInternetDialog.Companion;
                    dialog = new NoInternetDialog("NoInternetConnectDialog", null, null, true, true);
                } else {
                    Intrinsics.checkNotNullParameter(null, "context");
                    throw null;
                }
            }
            if (dialog != null) {
                final class RetryVerifyAction extends Lambda implements Function0 {
                    RetryVerifyAction() {
                        super(0);
                    }

                    @Override
                    public Object invoke() {
                        OtpFragment.getPresenter(OtpFragment.this).verifyOtp(email, otp, username);
                        return Unit.INSTANCE;
                    }
                }
                dialog.onRetry = new RetryVerifyAction();
            }
            if (dialog != null) {
                final class ResetPinAction extends Lambda implements Function0 {
                    ResetPinAction() {
                        super(0);
                    }

                    @Override
                    public Object invoke() {
                        OtpFragment.getPinViewFragment(OtpFragment.this).clearOtpFields();
                        return Unit.INSTANCE;
                    }
                }
                dialog.onDismissed = new ResetPinAction();
            }
            if (dialog != null) {
                dialog.show(getParentFragmentManager());
            }
        } else {
            Intrinsics.checkNotNullParameter(null, "username");
            throw null;
        }
    }

    @Override
    public void hideLoading() {
        hideLoadingDialog();
    }

    /**
     * Drops all cached views without waiting for onDestroyView, so the next lookup searches the
     * current root view again.
     */
    @Override
    public void clearViewCache() {
        HashMap hashMap = this.viewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }
}
