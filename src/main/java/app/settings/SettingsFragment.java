/*
 * Hosts the settings screen and implements SettingsView for SettingsPresenterImpl. onAttach builds
 * the presenter. onViewCreated binds this view to it, asks for the current language, sets the
 * title and version footer and wires one SettingsClickListener per row. Taps go to the presenter,
 * which calls back into the open, show and send methods here. Those start activities or show
 * dialogs, and the dialogs' callbacks, the inner Lambda classes, call the presenter again.
 * onDestroy unbinds the view, and the id-to-view cache is emptied when the view goes away.
 */
package app.settings;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.app.ActivityOptionsCompat;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.telrelix.tmt.CDGMyMove.R;
import com.telrelix.tmt.SmartHealth.ui.login.InputLoginActivity;
import com.telrelix.tmt.SmartHealth.ui.main.menu.MenuActivity;
import com.telrelix.tmt.SmartHealth.ui.main.settings.about.AboutActivity;
import com.telrelix.tmt.SmartHealth.ui.main.settings.connect.JalreVexActivity;
import com.telrelix.tmt.SmartHealth.ui.main.settings.profile.ProfileActivity;
import com.telrelix.tmt.SmartHealth.ui.main.settings.technologiesinapp.TechnologiesInAppActivity;

import app.di.DefaultComponentProvider;
import app.dialog.FeedbackDialog;
import app.dialog.FeedbackDialog.SendEmailTo;
import app.dialog.ItemSelectDialog2;
import app.dialog.ItemSelectDialog2.ItemSelectOption;
import app.dialog.LogoutDialog;
import app.dialog.NoInternetDialog;
import app.ui.base.BaseFragment;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;

import app.util2.AppUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class SettingsFragment extends BaseFragment implements SettingsView {

    /**
     * View lookups keyed by layout id. The map is created lazily in getCachedView and emptied in
     * onDestroyView and clearViewCache, so a recreated view is looked up fresh.
     */
    public HashMap _$_findViewCache;
    /**
     * Read directly in onViewCreated and onDestroy and through access$getPresenter$p everywhere
     * else. Every one of these paths throws rather than go on when it is unset.
     */
    public SettingsPresenter presenter;

    /**
     * Set as the language dialog's onItemSelected. It forwards the picked option to
     * presenter.onLanguageSelected, and a null option ends in an exception instead of a call.
     */
    final class LanguageSelectCallback extends Lambda implements Function1 {
        public LanguageSelectCallback() {
            super(1);
        }

        @Override
        public Object invoke(Object obj) {
            ItemSelectOption itemSelectOption = (ItemSelectOption) obj;
            if (itemSelectOption != null) {
                SettingsFragment.access$getPresenter$p(SettingsFragment.this).onLanguageSelected(itemSelectOption);
                return Unit.INSTANCE;
            }
            Intrinsics.checkNotNullParameter(null, "it");
            throw null;
        }
    }

    /**
     * Set as the logout dialog's onConfirm. It runs presenter.logout, which clears the session
     * through AppUtils and then asks this view for openLogin.
     */
    final class LogoutConfirmCallback extends Lambda implements Function0 {
        public LogoutConfirmCallback() {
            super(0);
        }

        @Override
        public Object invoke() {
            SettingsFragment.access$getPresenter$p(SettingsFragment.this).logout();
            return Unit.INSTANCE;
        }
    }

    /**
     * Set as the feedback dialog's onItemSelected. The presenter hands the choice straight back to
     * sendFeedbackEmail while this view is bound; a null choice throws.
     */
    final class FeedbackSelectCallback extends Lambda implements Function1 {
        public FeedbackSelectCallback() {
            super(1);
        }

        @Override
        public Object invoke(Object obj) {
            SendEmailTo sendEmailTo = (SendEmailTo) obj;
            if (sendEmailTo != null) {
                SettingsFragment.access$getPresenter$p(SettingsFragment.this).sendFeedback(sendEmailTo);
                return Unit.INSTANCE;
            }
            Intrinsics.checkNotNullParameter(null, "it");
            throw null;
        }
    }

    /**
     * Retry action for the trackers no-internet dialog. It reruns onTrackersClick, which checks
     * connectivity again, so a retry either opens JalreVex or shows this dialog once more.
     */
    final class RetryJalreVexCallback extends Lambda implements Function0 {
        public RetryJalreVexCallback() {
            super(0);
        }

        @Override
        public Object invoke() {
            SettingsFragment.access$getPresenter$p(SettingsFragment.this).onTrackersClick();
            return Unit.INSTANCE;
        }
    }

    /**
     * The same retry pattern for the technologies screen, going through onTechnologiesClick and
     * its fresh connectivity check.
     */
    final class RetryTechnologiesCallback extends Lambda implements Function0 {
        public RetryTechnologiesCallback() {
            super(0);
        }

        @Override
        public Object invoke() {
            SettingsFragment.access$getPresenter$p(SettingsFragment.this).onTechnologiesClick();
            return Unit.INSTANCE;
        }
    }

    /**
     * Used by the inner callbacks and by SettingsClickListener. The presenter is set only in
     * onAttach, so a call before that ends in an exception instead of returning null.
     */
    public static final SettingsPresenter access$getPresenter$p(SettingsFragment settingsFragment) {
        SettingsPresenter settingsPresenter = settingsFragment.presenter;
        if (settingsPresenter != null) {
            return settingsPresenter;
        }
        Intrinsics.throwUninitializedPropertyAccessException("presenter");
        throw null;
    }

    @Override
    public void openProfile() {
        // Every navigation method does nothing when getContext() returns null, so taps that arrive in that
        // state are dropped.
        Context context = getContext();
        if (context != null) {
            // Every open method builds the same options bundle: fade_in as the enter animation for
            // the new screen and no_fade as the exit animation for this one.
            Bundle bundle = ActivityOptionsCompat.makeCustomAnimation(context, R.anim.fade_in, R.anim.no_fade).toBundle();
            Intent intent = new Intent(getContext(), ProfileActivity.class);
            startActivity(intent, bundle);
        }
    }

    @Override
    public void showNoInternetForTechnologies() {
        NoInternetDialog dialog;
        // The dialog is built only when getContext() is non-null. Otherwise both later steps are skipped
        // and nothing is shown.
        Context context = getContext();
        if (context != null) {
            Intrinsics.checkExpressionValueIsNotNull((Object) context, "it");
            if (context != null) {
                NoInternetDialog.Companion companion = NoInternetDialog.Companion;
                String str = "NoInternetConnectDialog";
                // Both no-internet methods use this tag and the same constructor arguments; only
                // the onRetry callback differs.
                dialog = new NoInternetDialog(str, null, null, true, true);
            } else {
                Intrinsics.checkNotNullParameter(null, "context");
                throw null;
            }
        } else {
            dialog = null;
        }
        if (dialog != null) {
            // onRetry is set before show, so the dialog has its action from the moment it appears.
            dialog.onRetry = new RetryTechnologiesCallback();
        }
        if (dialog != null) {
            dialog.show(getParentFragmentManager());
        }
    }

    @Override
    public void openTechnologies() {
        Context context = getContext();
        if (context != null) {
            Bundle bundle = ActivityOptionsCompat.makeCustomAnimation(context, R.anim.fade_in, R.anim.no_fade).toBundle();
            Intent intent = new Intent(getContext(), TechnologiesInAppActivity.class);
            startActivity(intent, bundle);
        }
    }

    @Override
    public void showNoInternetForTrackers() {
        NoInternetDialog dialog;
        // Mirrors showNoInternetForTechnologies, with the same tag and flags; only onRetry
        // differs, pointing at the trackers check.
        Context context = getContext();
        if (context != null) {
            Intrinsics.checkExpressionValueIsNotNull((Object) context, "it");
            if (context != null) {
                NoInternetDialog.Companion companion = NoInternetDialog.Companion;
                String str = "NoInternetConnectDialog";
                dialog = new NoInternetDialog(str, null, null, true, true);
            } else {
                Intrinsics.checkNotNullParameter(null, "context");
                throw null;
            }
        } else {
            dialog = null;
        }
        if (dialog != null) {
            dialog.onRetry = new RetryJalreVexCallback();
        }
        if (dialog != null) {
            dialog.show(getParentFragmentManager());
        }
    }

    @Override
    public void openMenu() {
        // Called by the presenter after a changed language has been saved. It starts the menu with
        // the extra below and then closes the host activity.
        Context context = getContext();
        if (context != null) {
            Bundle bundle = ActivityOptionsCompat.makeCustomAnimation(context, R.anim.fade_in, R.anim.no_fade).toBundle();
            Intent intent = new Intent(getContext(), MenuActivity.class);
            intent.putExtra("ActivityStartByCondition", 4);
            startActivity(intent, bundle);
        }
        // This runs even when getContext() was null and no menu was started, so this screen closes either
        // way.
        Activity activity = getActivity();
        if (activity != null) {
            activity.finish();
        }
    }

    @Override
    public void openLogin() {
        Context context = getContext();
        if (context != null) {
            Bundle bundle = ActivityOptionsCompat.makeCustomAnimation(context, R.anim.fade_in, R.anim.no_fade).toBundle();
            // Reached after logout. NEW_TASK with CLEAR_TASK clears the existing task first, so
            // back from the login screen does not return here.
            Intent intent = new Intent(getContext(), InputLoginActivity.class);
            // NEW_TASK | CLEAR_TASK | CLEAR_TOP
            intent.setFlags(335577088);
            startActivity(intent, bundle);
            // Unlike openMenu, finishing sits inside the context check, so when getContext() is null
            // nothing happens at all.
            Activity activity = getActivity();
            if (activity != null) {
                activity.finish();
            }
        }
    }

    @Override
    public void showLogoutDialog() {
        LogoutDialog logoutDialog;
        Context context = getContext();
        if (context != null) {
            Intrinsics.checkExpressionValueIsNotNull((Object) context, "it");
            LogoutDialog.Companion companion = LogoutDialog.Companion;
            String str = "LogoutDialog";
            // The tag given here is read back as dialogTag when the dialog is added in the
            // transaction below.
            logoutDialog = new LogoutDialog(str, null, true, true);
        } else {
            logoutDialog = null;
        }
        if (logoutDialog != null) {
            logoutDialog.onConfirm = new LogoutConfirmCallback();
        }
        // This dialog goes through a transaction on the fragment manager rather than show. Nothing
        // appears when there is no fragment manager.
        if (logoutDialog != null) {
            FragmentManager fragmentManager = getFragmentManager();
            if (fragmentManager != null) {
                FragmentTransaction transaction = fragmentManager.beginTransaction();
                String str2 = logoutDialog.dialogTag;
                transaction.add(logoutDialog, str2);
                transaction.commit();
            }
        }
    }

    @Override
    public void openJalreVex() {
        Context context = getContext();
        if (context != null) {
            Bundle bundle = ActivityOptionsCompat.makeCustomAnimation(context, R.anim.fade_in, R.anim.no_fade).toBundle();
            Intent intent = new Intent(context, JalreVexActivity.class);
            startActivity(intent, bundle);
        }
    }

    @Override
    public void openAbout() {
        Context context = getContext();
        if (context != null) {
            Bundle bundle = ActivityOptionsCompat.makeCustomAnimation(context, R.anim.fade_in, R.anim.no_fade).toBundle();
            Intent intent = new Intent(getContext(), AboutActivity.class);
            startActivity(intent, bundle);
        }
    }

    @Override
    public void showLanguageDialog(ArrayList<ItemSelectOption> arrayList) {
        ItemSelectDialog2 itemSelectDialog2;
        // A null list ends in an exception even when getContext() is null.
        if (arrayList == null) {
            Intrinsics.checkNotNullParameter(null, "language");
            throw null;
        } else if (getContext() != null) {
            int mask = 2 & 2;
            if (arrayList == null) {
                Intrinsics.checkNotNullParameter(null, "language");
                throw null;
            }
            itemSelectDialog2 = ItemSelectDialog2.ItemSelectDialogCompanion.newInstance$default(ItemSelectDialog2.companion, "LanguageSelectDialog", arrayList, null, null, true, true, 4);
        } else {
            itemSelectDialog2 = null;
        }
        if (itemSelectDialog2 != null) {
            itemSelectDialog2.onItemSelected = new LanguageSelectCallback();
        }
        if (itemSelectDialog2 != null) {
            // Unlike the logout and feedback dialogs, this one goes through show with the parent
            // fragment manager, as the no-internet dialogs do.
            itemSelectDialog2.show(getParentFragmentManager());
        }
    }

    @Override
    public void showFeedbackDialog(ArrayList<SendEmailTo> arrayList) {
        FeedbackDialog feedbackDialog;
        // A null list ends in an exception before getContext() is checked.
        if (arrayList == null) {
            Intrinsics.checkNotNullParameter(null, "feedbackItem");
            throw null;
        }
        Context context = getContext();
        if (context != null) {
            Intrinsics.checkExpressionValueIsNotNull((Object) context, "it");
            FeedbackDialog.FeedbackDialogCompanion feedbackDialogCompanion = FeedbackDialog.companion;
            String str = "FeedbackDialog";
            // The list is passed to the dialog as given; the presenter supplies two entries.
            feedbackDialog = new FeedbackDialog(str, arrayList, null, null, true, true);
        } else {
            feedbackDialog = null;
        }
        if (feedbackDialog != null) {
            feedbackDialog.onItemSelected = new FeedbackSelectCallback();
        }
        if (feedbackDialog != null) {
            // As with the logout dialog, it is added in a transaction, so with no fragment manager
            // nothing is shown.
            FragmentManager fragmentManager = getFragmentManager();
            if (fragmentManager != null) {
                FragmentTransaction transaction = fragmentManager.beginTransaction();
                String str2 = feedbackDialog.dialogTag;
                transaction.add(feedbackDialog, str2);
                transaction.commit();
            }
        }
    }

    /**
     * Looks up a child view once per id and memoizes it. When getView() is null it returns null
     * without caching, so a later call tries again. A stored null reads as a miss, so that id is
     * looked up again.
     */
    public View getCachedView(int i) {
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }
        View view = (View) this._$_findViewCache.get(Integer.valueOf(i));
        if (view == null) {
            View view2 = getView();
            if (view2 == null) {
                return null;
            }
            view = view2.findViewById(i);
            this._$_findViewCache.put(Integer.valueOf(i), view);
        }
        return view;
    }

    @Override
    public void onDestroy() {
        // onEmpty drops the presenter's view before super.onDestroy. Presenter calls that arrive
        // later, for example from a dialog callback, then skip their view step. With no presenter
        // this throws and super.onDestroy is never reached.
        SettingsPresenter settingsPresenter = this.presenter;
        if (settingsPresenter != null) {
            settingsPresenter.onEmpty();
            super.onDestroy();
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("presenter");
        throw null;
    }

    @Override
    public void onDestroyView() {
        // The cache entries point into the view hierarchy just destroyed. If kept, getCachedView
        // would return them after the view is recreated, since a hit skips findViewById.
        super.onDestroyView();
        HashMap hashMap = this._$_findViewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    @Override
    public void showCurrentLanguage(String str) {
        if (str != null) {
            // getCachedView returns null when there is no view, and the check below then throws,
            // so this may be called only while the view exists. The presenter passes a label or
            // "", never null.
            TextView textView = (TextView) getCachedView(R.id.txtLanguage);
            Intrinsics.checkExpressionValueIsNotNull((Object) textView, "txtLanguage");
            textView.setText(str);
            return;
        }
        Intrinsics.checkNotNullParameter(null, "currentLanguage");
        throw null;
    }

    /**
     * The presenter is created here, before any view exists. It gets its view only in onViewCreated.
     */
    @Override
    public void onAttach(Context context) {
        if (context != null) {
            super.onAttach(context);
            // A new presenter on each attach, built from a provider wrapping this context. Its
            // view stays unset until onViewCreated.
            this.presenter = new SettingsPresenterImpl(new DefaultComponentProvider(context));
            return;
        }
        Intrinsics.checkNotNullParameter(null, "context");
        throw null;
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        if (layoutInflater != null) {
            // The view is inflated without attaching it (false), because the fragment manager adds
            // the returned view to the container itself.
            return layoutInflater.inflate(R.layout.fragment_settings, viewGroup, false);
        }
        Intrinsics.checkNotNullParameter(null, "inflater");
        throw null;
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        if (view != null) {
            super.onViewCreated(view, bundle);
            SettingsPresenter settingsPresenter = this.presenter;
            if (settingsPresenter != null) {
                // onResult must come before loadCurrentLanguage. The presenter skips
                // showCurrentLanguage while its view is null, so swapping them leaves the language
                // field blank.
                settingsPresenter.onResult(this);
                SettingsPresenter settingsPresenter2 = this.presenter;
                if (settingsPresenter2 != null) {
                    settingsPresenter2.loadCurrentLanguage();
                    // fixed timestamp, shown as yyMMdd in the version line
                    Date date = new Date(1587131902409L);
                    Locale locale = Locale.getDefault();
                    // Formatting uses the device's default locale; the result is used only in the
                    // footer built below.
                    String format = new SimpleDateFormat("yyMMdd", locale).format(date);
                    Intrinsics.checkExpressionValueIsNotNull((Object) format, "parser.format(this)");
                    View _$_findCachedViewById = getCachedView(R.id.lvTitleBar);
                    Intrinsics.checkExpressionValueIsNotNull((Object) _$_findCachedViewById, "lvTitleBar");
                    // The title text sits inside the title bar layout, so it is found under
                    // lvTitleBar with findViewById and is not cached.
                    TextView textView = (TextView) _$_findCachedViewById.findViewById(R.id.textTitleBar);
                    Intrinsics.checkExpressionValueIsNotNull((Object) textView, "lvTitleBar.textTitleBar");
                    // After the title, each row gets a SettingsClickListener whose index picks the
                    // presenter call: 0 profile, 1 trackers, 2 feedback options, 3 languages, 4
                    // about, 5 technologies, 6 logout confirmation.
                    textView.setText(getString(R.string.setting));
                    ((ConstraintLayout) getCachedView(R.id.linProfile)).setOnClickListener(new SettingsClickListener(0, this));
                    ((ConstraintLayout) getCachedView(R.id.linJalreVex)).setOnClickListener(new SettingsClickListener(1, this));
                    ((ConstraintLayout) getCachedView(R.id.linFeedback)).setOnClickListener(new SettingsClickListener(2, this));
                    ((ConstraintLayout) getCachedView(R.id.linLanguage)).setOnClickListener(new SettingsClickListener(3, this));
                    ((ConstraintLayout) getCachedView(R.id.linAbout)).setOnClickListener(new SettingsClickListener(4, this));
                    ((ConstraintLayout) getCachedView(R.id.linTechnologiesInApp)).setOnClickListener(new SettingsClickListener(5, this));
                    ((ConstraintLayout) getCachedView(R.id.linLogout)).setOnClickListener(new SettingsClickListener(6, this));
                    // Builds the footer as "<version label> 1.2.1 (<yyMMdd>.24) | <dev team
                    // label>", where both labels are string resources and the date part is the
                    // string formatted above.
                    StringBuilder sb = new StringBuilder();
                    sb.append(getString(R.string.version));
                    sb.append(" 1.2.1 (");
                    sb.append(format);
                    sb.append(".");
                    sb.append(24);
                    sb.append(") | ");
                    sb.append(getString(R.string.dev_team));
                    String sb2 = sb.toString();
                    TextView textView2 = (TextView) getCachedView(R.id.txvVersionAndDev);
                    Intrinsics.checkExpressionValueIsNotNull((Object) textView2, "txvVersionAndDev");
                    textView2.setText(sb2);
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("presenter");
                throw null;
            }
            Intrinsics.throwUninitializedPropertyAccessException("presenter");
            throw null;
        }
        Intrinsics.checkNotNullParameter(null, "view");
        throw null;
    }

    @Override
    public void sendFeedbackEmail(SendEmailTo sendEmailTo) {
        if (sendEmailTo != null) {
            // The body opens with an empty HTML paragraph and two breaks, then device model,
            // Android release and app version, each ended by <br> except the last.
            String str = "<p><br><br></p>" + "Device: " + Build.MODEL + "<br>" + "Android Version: " + Build.VERSION.RELEASE + "<br>" + "App Version: 1.2.1";
            String[] strArr = new String[1];
            // Only the chosen entry's address goes into the recipient array, and its subject is
            // used below.
            strArr[0] = sendEmailTo.email;
            Context context = getContext();
            if (context != null) {
                Bundle bundle = ActivityOptionsCompat.makeCustomAnimation(context, R.anim.fade_in, R.anim.no_fade).toBundle();
                // SENDTO with a bare mailto: URI; recipients and subject come from the extras. The
                // body is put in twice: AppUtils.fromHtml(str) under EXTRA_TEXT and the raw string
                // under EXTRA_HTML_TEXT.
                Intent intent2 = new Intent("android.intent.action.SENDTO");
                intent2.setType("message/rfc822");
                intent2.setData(Uri.parse("mailto:"));
                intent2.putExtra("android.intent.extra.EMAIL", strArr);
                intent2.putExtra("android.intent.extra.SUBJECT", sendEmailTo.subject);
                intent2.putExtra("android.intent.extra.TEXT", AppUtils.fromHtml(str));
                intent2.putExtra("android.intent.extra.HTML_TEXT", str);
                // Wrapped in a chooser so the user picks the mail app, and the fade bundle goes
                // with it. With no context nothing is started, but a null entry still throws
                // above.
                startActivity(Intent.createChooser(intent2, "Choose your email application"), bundle);
            }
        } else {
            Intrinsics.checkNotNullParameter(null, "feedback");
            throw null;
        }
    }

    @Override
    public void clearViewCache() {
        // The same cache reset as in onDestroyView.
        HashMap hashMap = this._$_findViewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }
}
