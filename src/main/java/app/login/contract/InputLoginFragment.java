/*
 * Runs the login screen as the view half of a presenter pair: LoginPresenter decides what happens
 * and calls back into the LoginView methods here, which open dialogs, toggle widgets and start
 * activities. The presenter is created in onAttach, bound as its view in onViewCreated and unbound
 * in onDestroy, so asynchronous callbacks that check presenter.view for null stop touching the
 * screen once it is gone. Push-notification setup runs as a chain: registerFcmToken fetches the
 * device token, subscribeToTopic joins the language topic, then the token goes to the inbox
 * service. Widgets are reached through a view cache that onDestroyView empties.
 */
package app.login.contract;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.SpannableString;
import android.text.style.UnderlineSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityOptionsCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;

import com.telrelix.tmt.CDGMyMove.R;
import com.telrelix.tmt.SmartHealth.ui.forget.ForgetPasswordActivity;
import com.telrelix.tmt.SmartHealth.ui.main.menu.MenuActivity;
import com.telrelix.tmt.SmartHealth.ui.termofservice.TermOfServiceActivity;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.material.textfield.TextInputEditText;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.InstanceIdResult;

import app.ViewIds;
import app.di.DefaultComponentProvider;
import app.auth.model.LoginData;
import app.inbox.news.model.UpdateFcmTokenRequest;
import app.inbox.dao.DeleteAllNewsCoroutine;
import app.inbox.dao.NewsViewModel;
import app.data.settings.UserSettings;
import app.messaging.TopicManager;
import app.ui.base.BaseFragment;
import app.dialog.CannotConnectDialog;
import app.dialog.CannotDeleteFcmTokenDialog;
import app.dialog.NoInternetDialog;
import app.dialog.SingleButtonDialogFragment;
import kotlin.Unit;
import unnamed.LoginAction;
import unnamed.LoginClickListener;

import java.util.HashMap;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import app.util2.AppUtils;

public final class InputLoginFragment extends BaseFragment implements LoginView {

    /**
     * News store scoped to this fragment's ViewModelStore; it is only assigned in onViewCreated,
     * so clearNews must not run before that.
     */
    public NewsViewModel viewModel;
    /**
     * A new presenter is built on every onAttach from the attaching context; the retry lambdas and
     * async callbacks read this field when they run instead of capturing it.
     */
    public LoginPresenter presenter;
    /**
     * Lazily created map from view id to found view; its entries are valid only for the current
     * view hierarchy, which is why onDestroyView clears it.
     */
    public HashMap<Integer, View> viewCache;

    @Override
    public void openForgotPassword(String username) {
        /**
         * Navigate to Forget Password
         */
        Context context = getContext();
        // The typed username travels under the extra key "Username" with a fade-in enter
        // animation; when the fragment is detached and has no context, nothing opens.
        if (context != null) {
            Bundle options = ActivityOptionsCompat.makeCustomAnimation(context, R.anim.fade_in, R.anim.no_fade).toBundle();
            Intent intent = new Intent(context, ForgetPasswordActivity.class);
            intent.putExtra("Username", username);
            startActivity(intent, options);
        }
    }

    @Override
    public void showLoading() {
        /**
         * Show waiting
         */
        showLoadingDialog();
    }

    @Override
    public void showSubscribeError() {
        /**
         * Show subscribe topic error message
         */
        Toast.makeText(getActivity(), "Can't subscribe notification topic.", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showUnexpectedError() {
        /**
         * Show unexpected error dialog
         */
        Context context = getContext();
        // Stays null while detached, so the dialog is only built and shown when a context exists
        // to load the message string.
        SingleButtonDialogFragment getInfoError = null;
        if (context != null) {
            SingleButtonDialogFragment.Companion companion = SingleButtonDialogFragment.Companion;
            String string = context.getString(R.string.unexpected_error_occur);
            getInfoError = SingleButtonDialogFragment.Companion.create(companion, "UnexpectedErrorDialog", string, null, true, false, 20);
        }
        if (getInfoError != null) {
            getInfoError.show(getFragmentManager());
        }
    }

    @Override
    public void checkRememberBox() {
        /**
         * Check remember username
         */
        CheckBox cbLogin = (CheckBox) getViewById(ViewIds.cbLogin);
        cbLogin.setChecked(true);
    }

    @Override
    public void onPause() {
        // Both fields drop focus and hide the soft keyboard before the pause completes, so the
        // keyboard is not left open while this screen is paused.
        TextInputEditText edtUser = (TextInputEditText) getViewById(ViewIds.edtUser);
        AppUtils.clearFocusAndHideKeyboard(edtUser);

        TextInputEditText edtPass = (TextInputEditText) getViewById(ViewIds.edtPass);
        AppUtils.clearFocusAndHideKeyboard(edtPass);
        super.onPause();
    }

    @Override
    public void showNoInternetForLogin() {
        /**
         * Show connection error dialog for login
         */
        Context context = getContext();
        NoInternetDialog dialog = null;
        if (context != null) {
            dialog = new NoInternetDialog("NoInternetConnectDialog", null, null, true, true);
        }

        if (dialog != null) {
            // Retry reads both fields when tapped, not when the dialog is built, so the current
            // text is resubmitted; String.valueOf turns a null Editable into the text "null".
            dialog.onRetry = () -> {
                LoginPresenter loginPresenter = presenter;
                TextInputEditText edtUser = (TextInputEditText) getViewById(ViewIds.edtUser);
                String username = String.valueOf(edtUser.getText());
                TextInputEditText edtPass = (TextInputEditText) getViewById(ViewIds.edtPass);
                loginPresenter.requestLogin(username, String.valueOf(edtPass.getText()));
                return Unit.INSTANCE;
            };
        }
        if (dialog != null) {
            dialog.show(getFragmentManager());
        }
    }

    @Override
    public void showTokenStoreError() {
        /**
         * Show store notification token error message
         */
        Toast.makeText(getActivity(), "Can't store notification token to server.", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showWrongUsernameOrPasswordDialog() {
        /**
         * Show username password not correct dialog
         */
        Context context = getContext();
        // Assigned on both branches; with no context it stays null and no dialog is shown.
        SingleButtonDialogFragment wrongUserPasswordDialog;
        if (context != null) {
            SingleButtonDialogFragment.Companion companion = SingleButtonDialogFragment.Companion;
            String string = context.getString(R.string.invalid_username_or_password);
            wrongUserPasswordDialog = SingleButtonDialogFragment.Companion.create(companion, "WrongUsernameOrPasswordDialog", string, null, true, false, 20);
        } else {
            wrongUserPasswordDialog = null;
        }

        if (wrongUserPasswordDialog != null) {
            wrongUserPasswordDialog.show(getFragmentManager());
        }
    }

    @Override
    public void disableLoginButton() {
        /**
         * Disable login button
         */
        Button btnLogin = (Button) getViewById(ViewIds.btnLogin);
        btnLogin.setEnabled(false);
    }

    @Override
    public void uncheckRememberBox() {
        /**
         * Clear remember
         */
        CheckBox cbLogin = (CheckBox) getViewById(ViewIds.cbLogin);
        cbLogin.setChecked(false);
    }

    @Override
    public void showUsername(String username) {
        /**
         * Show stored username
         */
        ((TextInputEditText) getViewById(ViewIds.edtUser)).setText(username);
    }

    @Override
    public void hideLoading() {
        hideLoadingDialog();
    }

    @Override
    public void enableLoginButton() {
        /**
         * Enable login
         */
        Button btnLogin = (Button) getViewById(ViewIds.btnLogin);
        btnLogin.setEnabled(true);
    }

    @Override
    public void showServerError(String message) {
        /**
         * Show server error dialog for login
         */
        Context context = getContext();
        CannotConnectDialog genericErrorDialog = null;
        if (context != null) {
            genericErrorDialog = new CannotConnectDialog("ServerErrorDialog", null, null, null, true, true);
        }

        if (genericErrorDialog != null) {
            // Same retry as the no-internet dialog: it resubmits the current username and password
            // through the presenter's requestLogin.
            genericErrorDialog.onRetry = () -> {
                LoginPresenter loginPresenter = presenter;
                TextInputEditText edtUser = (TextInputEditText) getViewById(ViewIds.edtUser);
                String username = String.valueOf(edtUser.getText());
                TextInputEditText edtPass = (TextInputEditText) getViewById(ViewIds.edtPass);
                loginPresenter.requestLogin(username, String.valueOf(edtPass.getText()));
                return Unit.INSTANCE;
            };
        }
        if (genericErrorDialog != null) {
            // The server message becomes the dialog's detail text and is passed through unchanged,
            // null included.
            genericErrorDialog.detailText = message;
        }
        if (genericErrorDialog != null) {
            genericErrorDialog.show(getFragmentManager());
        }
    }


    @Override
    public void subscribeToTopic(LoginData loginData, String username, String token, String topic) {
        /**
         * Subscribe notification topic, then send token to server
         */
        TopicManager.instance.subscribeToTopic(topic, error -> {
            // Failure path: stop the loading indicator, then show a toast; presenter.view is
            // re-read at each step because onDestroy may have cleared it, and nothing is sent to
            // the server.
            LoginPresenter loginPresenter = presenter;
            LoginView loginView = loginPresenter.view;
            if (loginView != null) {
                loginView.hideLoading();
            }
            LoginView errorView = loginPresenter.view;
            if (errorView != null) {
                errorView.showSubscribeError();
            }
            return Unit.INSTANCE;
        }, () -> {
            LoginPresenter loginPresenter = presenter;
            // With no FCM token, only a toast is shown and no update request is made.
            if (token == null) {
                LoginView loginView = loginPresenter.view;
                if (loginView != null) {
                    loginView.showTokenStoreError();
                }
            } else {
                // When loginData or its field is null, String.valueOf gives the four-letter text
                // "null", so the request never receives a null reference here.
                String accessToken = String.valueOf(loginData != null ? loginData.token : null);
                String memberId = String.valueOf(loginData != null ? loginData.uid : null);
                UserSettings settings = loginPresenter.componentProvider.getSettings();
                // Only the settings value "en" maps to "EN"; any other value, missing settings or
                // a null language map to "TH", so both "th" and null give "TH".
                String language = "en".equals(settings != null ? settings.language : null) ? "EN" : "TH";
                // The access token is the call's first argument, and the FCM token, member id and
                // language code form the request body; the success callback receives member id,
                // FCM token, username and access token, while the error callback gets only the
                // presenter.
                loginPresenter.inboxRemoteDataSource.updateToken(accessToken,
                        new UpdateFcmTokenRequest(token, memberId, language),
                        new UpdateInboxErrorCallback(loginPresenter),
                        new UpdateInboxCallback(loginPresenter, memberId, token, username, accessToken));
            }
            return Unit.INSTANCE;
        });
    }

    @Override
    public void navigateToMenu() {
        /**
         * Navigate to menu screen
         */
        Context context = getContext();
        if (context != null) {
            Bundle options = ActivityOptionsCompat.makeCustomAnimation(context, R.anim.fade_in, R.anim.no_fade).toBundle();
            startActivity(new Intent(context, MenuActivity.class), options);
        }
        // Finishing the hosting activity after starting the menu removes the login screen from the
        // back stack.
        Activity activity = getActivity();
        if (activity != null) {
            activity.finish();
        }
    }

    @Override
    public void showUnsubscribeError() {
        Toast.makeText(getActivity(), "Can't unsubscribe notification topic.", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showDeleteFcmTokenError(String token, String message) {
        /**
         * Show delete notification token error dialog
         */
        CannotDeleteFcmTokenDialog dialog = new CannotDeleteFcmTokenDialog("LogoutDialog", null, null, null, true, false);
        // Retry deletes again using the same token captured from this call.
        dialog.onRetry = () -> {
            presenter.deleteFcmToken(token);
            return Unit.INSTANCE;
        };
        dialog.detailText = message;
        // The dialog is added through a transaction committed with commitAllowingStateLoss, so a
        // callback arriving after the activity saved its state does not throw; the dialog may then
        // be lost on restore. With no fragment manager, nothing is shown.
        FragmentManager fragmentManager = getFragmentManager();
        if (fragmentManager != null) {
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            transaction.add(dialog, dialog.dialogTag);
            transaction.commitAllowingStateLoss();
        }
    }

    @Override
    public void unsubscribeFromTopic(String oldFcmToken, String topic) {
        /**
         * Unsubscribe notification topic, then delete the old token
         */
        TopicManager.instance.unsubscribeFromTopic(topic, error -> {
            // Failure path: the loading indicator stops and a toast appears; the old token is not
            // deleted on this path.
            LoginPresenter loginPresenter = presenter;
            LoginView loginView = loginPresenter.view;
            if (loginView != null) {
                loginView.hideLoading();
            }
            LoginView errorView = loginPresenter.view;
            if (errorView != null) {
                errorView.showUnsubscribeError();
            }
            return Unit.INSTANCE;
        }, () -> {
            // The old token is deleted through the presenter only after the unsubscribe succeeds.
            presenter.deleteFcmToken(oldFcmToken);
            return Unit.INSTANCE;
        });
    }

    /**
     * Static accessor for another instance's presenter; it returns null before that fragment's
     * onAttach has run.
     */
    public static LoginPresenter getPresenter(InputLoginFragment fragment) {
        return fragment.presenter;
    }

    @Override
    public void registerFcmToken(String username, LoginData loginData) {
        /**
         * Get FCM token
         */
        FirebaseInstanceId instanceId = FirebaseInstanceId.getInstance();
        Task<InstanceIdResult> instanceIdTask = instanceId.getInstanceId();
        OnCompleteListener<InstanceIdResult> listener = new OnCompleteListener<InstanceIdResult>() {
            @Override
            public final void onComplete(Task<InstanceIdResult> task) {
                // A failed task yields a null result and therefore a null token, so every failure
                // ends in the first branch below.
                boolean successful = task.isSuccessful();
                // A failed task throws from getResult, so only read it on success
                InstanceIdResult result = successful ? task.getResult() : null;
                String token;
                if (result != null) {
                    token = result.getToken();
                } else {
                    token = null;
                }
                Log.d("InputLoginFragment", "getFCMToken: " + token);
                LoginPresenter loginPresenter = presenter;
                // A missing token stops the loading indicator and shows the unexpected-error
                // dialog, with no topic subscription attempted.
                if (token == null) {
                    LoginView loginView = loginPresenter.view;
                    if (loginView != null) {
                        loginView.hideLoading();
                    }
                    LoginView errorView = loginPresenter.view;
                    if (errorView != null) {
                        errorView.showUnexpectedError();
                    }
                } else if (!successful) {
                    LoginView loginView = loginPresenter.view;
                    if (loginView != null) {
                        loginView.hideLoading();
                    }
                    LoginView errorView = loginPresenter.view;
                    if (errorView != null) {
                        errorView.showUnexpectedError();
                    }
                } else {
                    // With a token, the chain continues through the current view, using the user's
                    // language setting (possibly null) as the topic name; for example, "en"
                    // subscribes to topic "en".
                    LoginView loginView = loginPresenter.view;
                    if (loginView != null) {
                        UserSettings settings = loginPresenter.componentProvider.getSettings();
                        loginView.subscribeToTopic(loginData, username, token, settings != null ? settings.language : null);
                    }
                }
            }
        };
        // The listener runs when the token task completes, possibly after this method has returned
        // and after the view was unbound; the presenter.view checks inside it cover that case.
        instanceIdTask.addOnCompleteListener(listener);
    }

    @Override
    public void showNoInternetForTerms() {
        /**
         * Show no internet dialog
         */
        Context context = getContext();
        NoInternetDialog dialog = null;
        if (context != null) {
            dialog = new NoInternetDialog("NoInternetConnectDialog", null, null, true, true);
        }

        if (dialog != null) {
            // Retry here only re-checks connectivity through the presenter; it does not resubmit a
            // login.
            dialog.onRetry = () -> {
                presenter.checkConnection();
                return Unit.INSTANCE;
            };
        }
        if (dialog != null) {
            dialog.show(getFragmentManager());
        }
    }

    @Override
    public void openTermsOfService() {
        /**
         * Navigate to terms of service
         */
        FragmentActivity activity = getActivity();
        if (activity != null) {
            Bundle options = ActivityOptionsCompat.makeCustomAnimation(activity, R.anim.fade_in, R.anim.no_fade).toBundle();
            startActivity(new Intent(activity, TermOfServiceActivity.class), options);
        }
    }

    @Override
    public void clearNews() {
        /**
         * Delete all news
         */
        NewsViewModel newsViewModel = viewModel;
        Log.d("NewsViewModel", "deleteAllNews: delete all news.");
        // The delete runs on the IO dispatcher inside the ViewModel's scope, so this method
        // returns at once and the work is cancelled if the ViewModel is cleared first.
        BuildersKt.launch(newsViewModel.viewModelScope, Dispatchers.getIO(), CoroutineStart.DEFAULT, new DeleteAllNewsCoroutine(newsViewModel));
    }

    /**
     * Returns the cached view for this id, or finds it under the fragment's root view and caches
     * it. It returns null when there is no root view yet or any more; callers here cast and
     * dereference the result directly, so they must run between onCreateView and onDestroyView.
     */
    public View getViewById(int id) {
        if (viewCache == null) {
            viewCache = new HashMap<>();
        }
        View view = viewCache.get(id);
        // A cached null for an id that was not found also lands here, so missing ids are looked up
        // again on each call.
        if (view == null) {
            View rootView = getView();
            if (rootView == null) {
                return null;
            }
            view = rootView.findViewById(id);
            viewCache.put(id, view);
        }
        return view;
    }

    @Override
    public void onDestroy() {
        // Unbinding the view makes the presenter.view null checks skip screen updates from
        // callbacks that finish later.
        presenter.view = null;
        super.onDestroy();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Each attach builds a new presenter, so its view must be bound again in onViewCreated
        // before any LoginView callback can reach the screen.
        presenter = new LoginPresenter(new DefaultComponentProvider(context));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_login_input, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The ViewModel is scoped to this fragment, and the observer follows the fragment's
        // lifecycle; NewsObserver only logs the list.
        viewModel = new ViewModelProvider(getViewModelStore(), getDefaultViewModelProviderFactory()).get(NewsViewModel.class);
        viewModel.news.observe(this, NewsObserver.INSTANCE);

        /**
         * Attach view to presenter
         */
        LoginPresenter loginPresenter = presenter;
        // Bind first: every step below goes through presenter.view and would be skipped while it
        // is null.
        loginPresenter.view = this;

        /**
         * Unsubscribe the old topic if a token is stored
         */
        String fcmToken = loginPresenter.componentProvider.getFcmToken();
        // A stored token starts the unsubscribe from the language topic, followed on success by
        // deletion of that token.
        if (fcmToken != null) {
            LoginView loginView = loginPresenter.view;
            if (loginView != null) {
                UserSettings settings = loginPresenter.componentProvider.getSettings();
                loginView.unsubscribeFromTopic(fcmToken, settings != null ? settings.language : null);
            }
        }

        /**
         * Show stored username and remember state
         */
        String username = loginPresenter.componentProvider.getUsername();
        UserSettings settings = loginPresenter.componentProvider.getSettings();
        // Missing settings count as not remembering the username.
        boolean rememberUsername = settings != null ? settings.rememberUsername : false;
        // A null or empty stored username leaves the field as the layout defines it.
        if (username != null && username.length() != 0) {
            LoginView loginView = loginPresenter.view;
            if (loginView != null) {
                loginView.showUsername(username);
            }
        }
        // The checkbox is set in both directions, so it reflects the stored flag whatever the
        // layout default is.
        if (rememberUsername) {
            LoginView loginView = loginPresenter.view;
            if (loginView != null) {
                loginView.checkRememberBox();
            }
        } else {
            LoginView loginView = loginPresenter.view;
            if (loginView != null) {
                loginView.uncheckRememberBox();
            }
        }

        /**
         * Show terms
         */
        String texts = getString(R.string.term_of_service);
        SpannableString termsSpan = new SpannableString(texts);
        // The underline covers the whole terms string, from index 0 to its length.
        termsSpan.setSpan(new UnderlineSpan(), 0, texts.length(), 0);
        TextView txvTerms = (TextView) getViewById(ViewIds.txvTerms);
        txvTerms.setText(termsSpan);

        // VISIBLE only when the compared literal equals "sh" or "sh2002"; with "mm" the link is
        // GONE.
        int forgetPassVisibility = !"mm".equals("sh") && !"mm".equals("sh2002") ? View.GONE : View.VISIBLE;
        TextView txtForgetPass = (TextView) getViewById(ViewIds.txtForgetPass);
        txtForgetPass.setVisibility(forgetPassVisibility);

        /**
         * Username listeners
         */
        TextInputEditText edtUser = (TextInputEditText) getViewById(ViewIds.edtUser);
        // The username field gets three handlers: the clear button empties it through
        // ClearUsernameAction, focus changes go to FocusHintListener, and text changes go to
        // LoginAction with selector 0.
        AppUtils.addClearTextButton(edtUser, new ClearUsernameAction(this));
        TextInputEditText focusUser = (TextInputEditText) getViewById(ViewIds.edtUser);
        focusUser.setOnFocusChangeListener(new FocusHintListener(this));
        TextInputEditText changedUser = (TextInputEditText) getViewById(ViewIds.edtUser);
        AppUtils.addTextChangedAction(changedUser, new LoginAction(0, this));

        /**
         * Password listener
         */
        TextInputEditText edtPass = (TextInputEditText) getViewById(ViewIds.edtPass);
        // The password field uses selector 1 of the same action class; below, LoginClickListener
        // is reused with selector 0 for the forgot-password link, 1 for the login button and 2 for
        // the terms text.
        AppUtils.addTextChangedAction(edtPass, new LoginAction(1, this));

        /**
         * Button and checkbox listeners
         */
        ((CheckBox) getViewById(ViewIds.cbLogin)).setOnCheckedChangeListener(new RememberCheckListener(this));
        ((TextView) getViewById(ViewIds.txtForgetPass)).setOnClickListener(new LoginClickListener(0, this));
        ((Button) getViewById(ViewIds.btnLogin)).setOnClickListener(new LoginClickListener(1, this));

        // new Handler() binds to the calling thread's looper, here the main thread, so
        // FocusRunnable runs there about 200 ms after the view is created.
        new Handler().postDelayed(new FocusRunnable(this), 200L);

        ((TextView) getViewById(ViewIds.txvTerms)).setOnClickListener(new LoginClickListener(2, this));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Emptying the cache after teardown keeps getViewById from returning views of the
        // destroyed hierarchy once a new view is created.
        clearViewCache();
    }

    @Override
    public void clearViewCache() {
        HashMap<Integer, View> cache = viewCache;
        if (cache != null) {
            cache.clear();
        }
    }
}
