/*
 * Shows one challenge and acts as the view for a TeamPresenter, which onCreate creates, attaches
 * and gives the Challenge from the ChallengeItem extra. Control runs both ways: clicks, menu
 * items, dialog buttons, the snack bar and toggle events call presenter methods. The presenter
 * answers through the show, hide and open methods, which display dialogs, the progress spinner,
 * the snack bar, the join button or a challenge fragment. Tracker settings (request 1) and the web
 * join page (request 200) are started for a result, and an OK return calls back into the
 * presenter. Views are fetched through findCachedView.
 */
package com.telrelix.tmt.SmartHealth.ui.main.challenges.mychallenge;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityOptionsCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.telrelix.tmt.SmartHealth.ui.login.InputLoginActivity;
import com.telrelix.tmt.SmartHealth.ui.main.challenges.mychallenge.webjoinchallenge.WebJoinChallengeActivity;
import com.telrelix.tmt.SmartHealth.ui.main.settings.connect.JalreVexActivity;

import app.ViewIds;
import app.di.DefaultComponentProvider;
import app.ui.base.BaseActivity;
import app.ui.base.ResultCallback;
import app.dialog.CannotConnectDialog;
import app.dialog.ChallengeDialog;
import app.dialog.NoInternetDialog;
import app.dialog.SessionExpiredDialogFragment;
import app.dialog.SingleButtonDialogFragment;
import app.dialog.SyncDataDialogFragment;
import app.challenges.model.Challenge;
import app.ranking.TeamContract;
import app.ranking.TeamPresenter;
import app.ranking.TeamView;
import app.ranking.ToggleListener;
import app.challenges.mychallenge.MyChallengeFragment;

import java.util.HashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class MyChallengeActivity extends BaseActivity implements TeamView, ToggleListener {
    /**
     * This is created and attached in onCreate. Every other method that reads it throws
     * UninitializedPropertyAccessException while it is still null.
     */
    public TeamContract presenter;
    /**
     * Request code for WebJoinChallengeActivity, kept distinct from 1, which is used for
     * JalreVexActivity.
     */
    public final int requestCode = 200;
    /**
     * Map from view id (boxed Integer) to View, created lazily by findCachedView.
     */
    public HashMap viewCache;

    // Returns the presenter, failing when it has not been initialized.
    public static final TeamContract access$getPresenter$p(MyChallengeActivity activity) {
        TeamContract presenter = activity.presenter;
        if (presenter == null) {
            // The intrinsic call throws by itself, so the throw null after it is not reached and
            // only ends the branch.
            Intrinsics.throwUninitializedPropertyAccessException("presenter");
            throw null;
        }
        return presenter;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(com.telrelix.tmt.CDGMyMove.R.layout.my_challenge_activity);
        // The presenter gets a component provider built on this activity, and attachView makes
        // this activity its view before any presenter call below.
        TeamPresenter teamPresenter = new TeamPresenter(new DefaultComponentProvider(this));
        this.presenter = teamPresenter;
        teamPresenter.attachView(this);
        // The challenge is read and shown on every creation. The challenge screen is opened only
        // on first creation: the fragment manager restores it with the saved state.
        Challenge challenge = (Challenge) getIntent().getParcelableExtra("ChallengeItem");
        TeamContract teamContract = this.presenter;
        if (teamContract == null) {
            Intrinsics.throwUninitializedPropertyAccessException("presenter");
            throw null;
        }
        // setChallenge runs before onOpenChallenge so the presenter already holds the challenge.
        // The challenge may be null when the extra is missing.
        teamContract.setChallenge(challenge);
        TextView titleView = (TextView) findCachedView(ViewIds.txvTitleBar);
        Intrinsics.checkExpressionValueIsNotNull(titleView, "txvTitleBar");
        String title;
        // A missing challenge or a missing name gives an empty title; for example, a null
        // ChallengeItem extra shows a blank title bar.
        if (challenge == null || (title = challenge.name) == null) {
            title = "";
        }
        titleView.setText(title);
        if (savedInstanceState == null) {
            teamContract = this.presenter;
            if (teamContract == null) {
                Intrinsics.throwUninitializedPropertyAccessException("presenter");
                throw null;
            }
            teamContract.onOpenChallenge();
        }

        ((SwipeRefreshLayout) findCachedView(ViewIds.srlMyChallenge))
                .setColorSchemeColors(ContextCompat.getColor(this, com.telrelix.tmt.CDGMyMove.R.color.color_progress_bar));
        SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout) findCachedView(ViewIds.srlMyChallenge);
        Intrinsics.checkExpressionValueIsNotNull(refreshLayout, "srlMyChallenge");
        // Disabling the layout turns off only the pull gesture. showProgress and hideProgress
        // still drive its spinner through setRefreshing.
        refreshLayout.setEnabled(false);

        // Installs the toolbar as the support action bar.
        Toolbar toolbar = (Toolbar) findCachedView(ViewIds.toolbar);
        // A window-supplied action bar and a toolbar cannot both be used, so a theme that
        // supplies one makes this throw IllegalStateException.
        setSupportActionBar(toolbar);
        ActionBar supportActionBar = getSupportActionBar();
        if (supportActionBar != null) {
            // The action bar's own title is cleared; the challenge name is shown in txvTitleBar
            // instead.
            supportActionBar.setTitle((CharSequence) null);
        }

        Toolbar toolbarView = (Toolbar) findCachedView(ViewIds.toolbar);
        Intrinsics.checkExpressionValueIsNotNull(toolbarView, "toolbar");
        // Next, the back button and the join button get ChallengeClickListener actions 0 and 1,
        // which call onBackPressed and presenter.onTeamJoin respectively.
        toolbarView.setOverflowIcon(getDrawable(com.telrelix.tmt.CDGMyMove.R.drawable.ic_option));
        ((ImageButton) findCachedView(ViewIds.imbBack)).setOnClickListener(new ChallengeClickListener(0, this));
        ((Button) findCachedView(ViewIds.btnJoinChallenge)).setOnClickListener(new ChallengeClickListener(1, this));
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(com.telrelix.tmt.CDGMyMove.R.menu.menu_my_challenge, menu);
        // setOptionalIconsVisible exists only on MenuBuilder, so overflow icons are shown only
        // when the menu is that class.
        if (menu instanceof MenuBuilder) {
            ((MenuBuilder) menu).setOptionalIconsVisible(true);
        }
        // Returning true displays the inflated menu.
        return true;
    }

    @Override
    public void onDestroy() {
        // The presenter is called before super.onDestroy runs.
        ResultCallback basePresenter = this.presenter;
        if (basePresenter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("presenter");
            throw null;
        }
        basePresenter.onEmpty();
        super.onDestroy();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 1 comes from openTrackerSettings and re-checks trackers; request 200 comes from
        // openJoinPage and reopens the challenge. Only RESULT_OK (-1) acts; other results are
        // ignored.
        if (requestCode != 1) {
            // For example, request 200 with RESULT_OK (-1) calls onOpenChallenge. Request 200 with
            // RESULT_CANCELED (0), or any request code other than 1 and 200, does nothing.
            if (requestCode == this.requestCode && resultCode == -1) {
                TeamContract teamContract = this.presenter;
                if (teamContract == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("presenter");
                    throw null;
                }
                teamContract.onOpenChallenge();
            }
        } else if (resultCode == -1) {
            TeamContract teamContract = this.presenter;
            if (teamContract == null) {
                Intrinsics.throwUninitializedPropertyAccessException("presenter");
                throw null;
            }
            teamContract.checkTrackerStatus();
        }
    }

    @Override
    public void onBackPressed() {
        // RESULT_OK (-1) is set on every back press, so the caller sees an OK result whenever the
        // user leaves this way.
        setResult(-1);
        // The dispatcher runs any registered back callbacks, or else its default back handling.
        getOnBackPressedDispatcher().onBackPressed();
        // This runs after the back handling, so the fade_out exit animation replaces the default
        // transition.
        overridePendingTransition(com.telrelix.tmt.CDGMyMove.R.anim.no_fade,
                com.telrelix.tmt.CDGMyMove.R.anim.fade_out);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // A null item throws NullPointerException through the Kotlin parameter check.
        if (item == null) {
            Intrinsics.checkNotNullParameter(null, "item");
            throw null;
        }
        TeamContract teamContract = this.presenter;
        if (teamContract == null) {
            Intrinsics.throwUninitializedPropertyAccessException("presenter");
            throw null;
        }
        // The presenter decides what each menu id does, and the superclass result is still
        // returned.
        teamContract.onMenuItemSelected(item.getItemId());
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void showProgress() {
        SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout) findCachedView(ViewIds.srlMyChallenge);
        Intrinsics.checkExpressionValueIsNotNull(refreshLayout, "srlMyChallenge");
        // Progress is shown through the refresh layout's spinner even though its pull gesture is
        // disabled.
        refreshLayout.setRefreshing(true);
    }

    @Override
    public void hideProgress() {
        SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout) findCachedView(ViewIds.srlMyChallenge);
        Intrinsics.checkExpressionValueIsNotNull(refreshLayout, "srlMyChallenge");
        refreshLayout.setRefreshing(false);
    }

    @Override
    public void showEmpty() {
        TeamContract teamContract = this.presenter;
        if (teamContract == null) {
            Intrinsics.throwUninitializedPropertyAccessException("presenter");
            throw null;
        }
        // An empty result is handled by reopening the challenge, the same call onCreate makes on
        // first creation.
        teamContract.onOpenChallenge();
    }

    @Override
    public void showUnauthorized() {
        SessionExpiredDialogFragment.Companion companion = SessionExpiredDialogFragment.Companion;
        // Confirming the session-expired dialog calls presenter.logout through the access helper.
        SessionExpiredDialogFragment dialog = new SessionExpiredDialogFragment("SessionExpiredDialog", null, null, true, false);
        final class SessionExpiredConfirmAction extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                MyChallengeActivity.access$getPresenter$p(MyChallengeActivity.this).logout();
                return Unit.INSTANCE;
            }

            public SessionExpiredConfirmAction() {
                super(0);
            }
        }
        dialog.onConfirm = new SessionExpiredConfirmAction();
        dialog.show(getSupportFragmentManager());
    }

    @Override
    public void showUnexpectedError() {
        SingleButtonDialogFragment.Companion companion = SingleButtonDialogFragment.Companion;
        String message = getString(com.telrelix.tmt.CDGMyMove.R.string.unexpected_error_occur);
        Intrinsics.checkExpressionValueIsNotNull(message, "context.getString(R.string.unexpected_error_occur)");
        // This only shows the unexpected-error text in a single-button dialog; no presenter call
        // is attached to it.
        SingleButtonDialogFragment.Companion.create(companion, "UnexpectedErrorDialog", message, null, true, false, 20).show(getSupportFragmentManager());
    }

    @Override
    public void showNoInternetForTrackerStatus() {
        NoInternetDialog.Companion companion = NoInternetDialog.Companion;
        NoInternetDialog dialog = new NoInternetDialog("NoInternetConnectDialog", null, null, true, true);
        // Retry re-checks tracker status, the same step as a successful return from
        // JalreVexActivity.
        final class RetryTrackerStatusAction extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                MyChallengeActivity.access$getPresenter$p(MyChallengeActivity.this).checkTrackerStatus();
                return Unit.INSTANCE;
            }

            public RetryTrackerStatusAction() {
                super(0);
            }
        }
        dialog.onRetry = new RetryTrackerStatusAction();
        dialog.show(getSupportFragmentManager());
    }

    @Override
    public void showServerErrorForTrackerStatus(String message) {
        CannotConnectDialog.Companion companion = CannotConnectDialog.Companion;
        // The server message is shown as the dialog's detail text, and Retry re-checks tracker
        // status as in showNoInternetForTrackerStatus.
        CannotConnectDialog dialog = new CannotConnectDialog("ServerErrorDialog", null, null, null, true, true);
        final class RetryTrackerStatusAction extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                MyChallengeActivity.access$getPresenter$p(MyChallengeActivity.this).checkTrackerStatus();
                return Unit.INSTANCE;
            }

            public RetryTrackerStatusAction(String detail) {
                super(0);
            }
        }
        dialog.onRetry = new RetryTrackerStatusAction(message);
        dialog.detailText = message;
        dialog.show(getSupportFragmentManager());
    }

    @Override
    public void showShareDialog(String url) {
        if (url == null) {
            Intrinsics.checkNotNullParameter(null, "url");
            throw null;
        }
        // Builds an ACTION_SEND text/plain intent carrying the url and wraps it in a chooser
        // titled with the share string, so the user picks the receiving app.
        Intent intent = new Intent();
        intent.setAction("android.intent.action.SEND");
        intent.putExtra("android.intent.extra.TEXT", url);
        intent.setType("text/plain");
        startActivity(Intent.createChooser(intent, getString(com.telrelix.tmt.CDGMyMove.R.string.share)));
    }

    @Override
    public void hideJoinButton() {
        Button joinButton = (Button) findCachedView(ViewIds.btnJoinChallenge);
        Intrinsics.checkExpressionValueIsNotNull(joinButton, "btnJoinChallenge");
        // View.GONE: once joined, the join button is removed from the layout.
        joinButton.setVisibility(View.GONE);
    }

    @Override
    public void showJoinButton() {
        Button joinButton = (Button) findCachedView(ViewIds.btnJoinChallenge);
        Intrinsics.checkExpressionValueIsNotNull(joinButton, "btnJoinChallenge");
        joinButton.setVisibility(View.VISIBLE);
    }

    @Override
    public void showNoSyncTrackerDialog() {
        SyncDataDialogFragment.Companion companion = SyncDataDialogFragment.Companion;
        // Pressing OK on the no-sync dialog asks the presenter to refresh.
        SyncDataDialogFragment dialog = new SyncDataDialogFragment("NoSyncAnyTrackerDialog", null, true, true);
        final class RefreshAction extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                MyChallengeActivity.access$getPresenter$p(MyChallengeActivity.this).onRefresh();
                return Unit.INSTANCE;
            }

            public RefreshAction() {
                super(0);
            }
        }
        dialog.onOk = new RefreshAction();
        // Shown through a transaction on the support fragment manager instead of show().
        FragmentManager fragmentManager = getSupportFragmentManager();
        // commit() must run before the activity's state is saved, or it throws
        // IllegalStateException.
        if (fragmentManager != null) {
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            transaction.add(dialog, dialog.dialogTag);
            transaction.commit();
        }
    }

    @Override
    public void hideSnackBar() {
        View snackBar = findCachedView(ViewIds.linSnackBar);
        Intrinsics.checkExpressionValueIsNotNull(snackBar, "linSnackBar");
        // GONE hides the snack bar and removes it from the layout; showMessage makes it visible
        // again.
        snackBar.setVisibility(View.GONE);
    }

    @Override
    public void openChallengeAction(String challengeId) {
        // The fragment receives the challenge id under ChallengeId and is placed in the container
        // view through addFragment.
        Fragment fragment = new MyChallengeFragment();
        Bundle arguments = new Bundle();
        arguments.putString("ChallengeId", challengeId);
        fragment.setArguments(arguments);
        addFragment(fragment, com.telrelix.tmt.CDGMyMove.R.id.container);
    }

    @Override
    public void openJoinPage(String url) {
        if (url == null) {
            Intrinsics.checkNotNullParameter(null, "url");
            throw null;
        }
        // The join page fades in over this screen and is started with request code 200, so a
        // RESULT_OK return makes onActivityResult reopen the challenge.
        Bundle options = ActivityOptionsCompat.makeCustomAnimation(this, com.telrelix.tmt.CDGMyMove.R.anim.fade_in,
                com.telrelix.tmt.CDGMyMove.R.anim.no_fade).toBundle();
        Intent intent = new Intent(this, WebJoinChallengeActivity.class);
        intent.putExtra("UrlJoin", url);
        startActivityForResult(intent, this.requestCode, options);
    }

    @Override
    public void showConnectPrompt() {
        View snackBar = findCachedView(ViewIds.linSnackBar);
        Intrinsics.checkExpressionValueIsNotNull(snackBar, "linSnackBar");
        // Only enables the snack bar and sets its click action; visibility is changed only in
        // showMessage and hideSnackBar.
        snackBar.setEnabled(true);
        // Tapping the snack bar asks the presenter to refresh.
        findCachedView(ViewIds.linSnackBar).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                MyChallengeActivity.access$getPresenter$p(MyChallengeActivity.this).onRefresh();
            }
        });
    }

    @Override
    public void showNoInternetForJoin(String challengeId) {
        // A null challengeId throws; the dialog's Retry repeats presenter.onTeamJoin.
        if (challengeId == null) {
            Intrinsics.checkNotNullParameter(null, "challengeId");
            throw null;
        }
        NoInternetDialog.Companion companion = NoInternetDialog.Companion;
        NoInternetDialog dialog = new NoInternetDialog("NoInternetConnectDialog", null, null, true, true);
        final class RetryJoinAction extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                MyChallengeActivity.access$getPresenter$p(MyChallengeActivity.this).onTeamJoin();
                return Unit.INSTANCE;
            }

            public RetryJoinAction() {
                super(0);
            }
        }
        dialog.onRetry = new RetryJoinAction();
        dialog.show(getSupportFragmentManager());
    }

    @Override
    public void showServerErrorForJoin(String challengeId, String message) {
        if (challengeId == null) {
            Intrinsics.checkNotNullParameter(null, "challengeId");
            throw null;
        }
        CannotConnectDialog.Companion companion = CannotConnectDialog.Companion;
        // The retry works as in showNoInternetForJoin, with the server message shown as detail
        // text.
        CannotConnectDialog dialog = new CannotConnectDialog("ServerErrorDialog", null, null, null, true, true);
        final class RetryJoinAction extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                MyChallengeActivity.access$getPresenter$p(MyChallengeActivity.this).onTeamJoin();
                return Unit.INSTANCE;
            }

            public RetryJoinAction(String detail) {
                super(0);
            }
        }
        dialog.onRetry = new RetryJoinAction(message);
        dialog.detailText = message;
        dialog.show(getSupportFragmentManager());
    }

    @Override
    public void showChallenge(Challenge challenge) {
        if (challenge == null) {
            Intrinsics.checkNotNullParameter(null, "challenge");
            throw null;
        }
        ChallengeDialog.Companion companion = ChallengeDialog.Companion;
        // The dialog gets the challenge and three callbacks: join, share with a url, and dismiss,
        // which calls presenter.onResume.
        ChallengeDialog dialog = new ChallengeDialog("ChallengeDetailDialog", null, null, null, true, true, challenge);
        final class JoinClickAction extends Lambda implements Function1 {
            @Override
            public Object invoke(Object value) {
                // The join callback requires a non-null Challenge argument, but it joins through
                // presenter.onTeamJoin, which takes no argument.
                if ((Challenge) value == null) {
                    Intrinsics.checkNotNullParameter(null, "it");
                    throw null;
                }
                MyChallengeActivity.access$getPresenter$p(MyChallengeActivity.this).onTeamJoin();
                return Unit.INSTANCE;
            }

            public JoinClickAction() {
                super(1);
            }
        }
        dialog.onJoinClick = new JoinClickAction();
        final class ShareClickAction extends Lambda implements Function1 {
            @Override
            public Object invoke(Object value) {
                String url = (String) value;
                MyChallengeActivity.access$getPresenter$p(MyChallengeActivity.this).onTeamShare(url);
                return Unit.INSTANCE;
            }

            public ShareClickAction() {
                super(1);
            }
        }
        dialog.onShareClick = new ShareClickAction();
        final class DismissAction extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                MyChallengeActivity.access$getPresenter$p(MyChallengeActivity.this).onResume();
                return Unit.INSTANCE;
            }

            public DismissAction() {
                super(0);
            }
        }
        dialog.onDismissAction = new DismissAction();
        // Shown through a transaction on the support fragment manager.
        FragmentManager fragmentManager = getSupportFragmentManager();
        // The dialog is added by its tag and committed, in the same way as
        // showNoSyncTrackerDialog.
        if (fragmentManager != null) {
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            transaction.add(dialog, dialog.dialogTag);
            transaction.commit();
        }
    }

    @Override
    public void showChallengeDetails(String banner, String challengeId, String challengeName) {
        if (challengeName == null) {
            Intrinsics.checkNotNullParameter(null, "challengeName");
            throw null;
        }
        // The fragment comes from the mychallenge2 package, unlike the one in openChallengeAction.
        // Banner and id may be null, but the name may not.
        Fragment fragment = new app.challenges.mychallenge2.MyChallengeFragment();
        Bundle arguments = new Bundle();
        arguments.putString("ChallengeBanner", banner);
        arguments.putString("ChallengeId", challengeId);
        arguments.putString("ChallengeName", challengeName);
        fragment.setArguments(arguments);
        addFragment(fragment, com.telrelix.tmt.CDGMyMove.R.id.container);
    }

    @Override
    public void showMessage(int messageRes) {
        TextView snackBarText = (TextView) findCachedView(ViewIds.txvSnackBar);
        Intrinsics.checkExpressionValueIsNotNull(snackBarText, "txvSnackBar");
        // messageRes must be a string resource id, and the text is set before the bar is made
        // visible.
        snackBarText.setText(getString(messageRes));
        View snackBar = findCachedView(ViewIds.linSnackBar);
        Intrinsics.checkExpressionValueIsNotNull(snackBar, "linSnackBar");
        snackBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void navigateToLogin() {
        Bundle options = ActivityOptionsCompat.makeCustomAnimation(this, com.telrelix.tmt.CDGMyMove.R.anim.fade_in,
                com.telrelix.tmt.CDGMyMove.R.anim.no_fade).toBundle();
        Intent intent = new Intent(this, InputLoginActivity.class);
        intent.setFlags(335577088);
        startActivity(intent, options);
        // The login screen fades in, and this activity finishes so it is removed from the back
        // stack.
        finish();
    }

    @Override
    public void openTrackerSettings() {
        // Request code 1 marks the result as coming from tracker settings, and onActivityResult
        // re-checks trackers on RESULT_OK.
        startActivityForResult(new Intent(this, JalreVexActivity.class), 1);
    }

    @Override
    public void onToggled(boolean joined) {
        TeamContract teamContract = this.presenter;
        if (teamContract == null) {
            Intrinsics.throwUninitializedPropertyAccessException("presenter");
            throw null;
        }
        // Forwards the joined flag from the ToggleListener callback to the presenter.
        teamContract.setJoined(joined);
    }

    // Looks up views by id once and caches them.
    public View findCachedView(int id) {
        // The map is created on first use.
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(id);
        // A view that is not found stays null and is looked up again on each later call, while a
        // found view is returned from the map afterwards. For example, the second
        // findCachedView(ViewIds.toolbar) in onCreate reuses the first lookup.
        if (view == null) {
            view = findViewById(id);
            this.viewCache.put(id, view);
        }
        return view;
    }
}
