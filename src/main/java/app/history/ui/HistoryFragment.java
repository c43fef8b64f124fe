/*
 * A history screen with two tabs and a ViewPager, run by a presenter through the HistoryView
 * calls. onAttach creates the presenter before onViewCreated needs it. onViewCreated builds the
 * tabs and the adapter, registers this fragment with the presenter and starts a reload. The
 * presenter then calls back to replace the pager's pages (showActivityList, showLatestDates,
 * setupAdapter), update the refresh state and device controls, or show dialogs whose buttons call
 * back into the presenter. loadOnStart survives recreation through the saved state and decides
 * whether startLoading follows each page setup.
 */
package app.history.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.app.ActivityOptionsCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import app.ViewIds;
import app.di.DefaultComponentProvider;
import app.api.model.Device;
import app.ui.base.BaseFragment;
import app.dialog.CannotConnectDialog;
import app.dialog.NoInternetDialog;
import app.dialog.SelectDeviceDialog;
import app.dialog.SessionExpiredDialogFragment;
import app.dialog.SingleButtonDialogFragment;
import app.activities.allactivities.AllActivitiesFragment;
import app.jalrevex.JalreVexFragment;
import activity.stats.presenter.ActivityGraphFragment;

import com.telrelix.tmt.CDGMyMove.R;
import com.telrelix.tmt.SmartHealth.ui.login.InputLoginActivity;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.HashMap;

import kotlin.Unit;

/**
 * Screen for the history tabs, driven by HistoryPresenter. Views are found through findCachedView,
 * whose cache is cleared when the view is destroyed or the presenter asks for clearViewCache.
 */
public final class HistoryFragment extends BaseFragment implements HistoryView {

    /**
     * Created in onViewCreated; the three page-setup methods replace its fragments list, so they
     * must not run before the view exists.
     */
    public HistoryPagerAdapter adapter;
    /**
     * Assigned in onAttach, so it already exists when onViewCreated passes this fragment to
     * onResult and calls reload.
     */
    public HistoryPresenter presenter;
    /**
     * Points at the graph page most recently built by showActivityList or showLatestDates;
     * updateChartData forwards to it.
     */
    public GraphCallback graphCallback;
    /**
     * Assigned only in showActivityList, to the activities page built there.
     */
    public GraphCallback allActCallback;
    /**
     * Created on first use by findCachedView and keyed by view id; cleared in onDestroyView and
     * clearViewCache so later lookups reach the current view hierarchy instead of old views.
     */
    public HashMap<Integer, View> viewCache;
    /**
     * When true, each page-setup method ends with presenter.startLoading.
     */
    public boolean loadOnStart;

    /**
     * Leaves loadOnStart false; after recreation, onCreate restores the saved value.
     */
    public HistoryFragment() {
    }

    public HistoryFragment(boolean loadOnStart) {
        this.loadOnStart = loadOnStart;
    }

    @Override
    public void updateChartData(
            ArrayList<String> latestActiveDate,
            String selectedTrackId
    ) {
        // The same dates and tracker id go to both pages, so the graph and the activity list stay
        // in step.
        graphCallback.onGraphDataChanged(latestActiveDate, selectedTrackId);
        allActCallback.onGraphDataChanged(latestActiveDate, selectedTrackId);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        presenter =
                new TrackerListPresenter(new DefaultComponentProvider(context));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            // Falls back to the current value when the key is absent.
            loadOnStart = savedInstanceState.getBoolean("loadOnStart", loadOnStart);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Keeps the flag for the recreated instance, which onCreate reads.
        outState.putBoolean("loadOnStart", loadOnStart);
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState
    ) {
        return inflater.inflate(R.layout.fragment_history, container, false);
    }

    @Override
    public void onViewCreated(
            View view,
            Bundle savedInstanceState
    ) {
        super.onViewCreated(view, savedInstanceState);
        // Registers this fragment as the presenter's view before reload below can trigger view
        // callbacks.
        presenter.onResult(this);
        ((LinearLayout) findCachedView(ViewIds.linShowDevice)).setVisibility(View.GONE);
        ((TextView) findCachedView(ViewIds.textTitleBarWhite)).setText(getString(R.string.history));
        TabLayout tlHistory = (TabLayout) findCachedView(ViewIds.tlHistory);
        TabLayout.Tab graphTab = ((TabLayout) findCachedView(ViewIds.tlHistory)).newTab();
        graphTab.setText(getString(R.string.graph));
        // The second argument selects the new tab only when the layout is empty, so the graph tab
        // at position 0 starts selected.
        tlHistory.addTab(graphTab, tlHistory.getTabCount() == 0);
        TabLayout tlHistory2 = (TabLayout) findCachedView(ViewIds.tlHistory);
        TabLayout.Tab activitiesTab = ((TabLayout) findCachedView(ViewIds.tlHistory)).newTab();
        activitiesTab.setText(getString(R.string.activities));
        // Because the graph tab already exists, the activities tab at position 1 is added
        // unselected.
        tlHistory2.addTab(activitiesTab, tlHistory2.getTabCount() == 0);
        ((TabLayout) findCachedView(ViewIds.tlHistory)).setTabGravity(TabLayout.GRAVITY_FILL);

        // The child fragment manager makes the pages belong to this fragment.
        adapter = new HistoryPagerAdapter(getChildFragmentManager());
        ((ViewPager) findCachedView(ViewIds.vpHistory)).setAdapter(adapter);
        ((TabLayout) findCachedView(ViewIds.tlHistory)).addOnTabSelectedListener(
                new TabSelectListener(this)
        );
        ((ViewPager) findCachedView(ViewIds.vpHistory)).addOnPageChangeListener(
                new TabLayout.TabLayoutOnPageChangeListener((TabLayout) findCachedView(ViewIds.tlHistory)));
        // First load; the swipe listener below repeats the same reload on each pull.
        presenter.reload();
        ((SwipeRefreshLayout) findCachedView(ViewIds.srlHistory)).setOnRefreshListener(() ->
                presenter.reload()
        );
        Context context = getContext();
        // Without a context the spinner keeps its default colours.
        if (context != null) {
            int progressColor = ContextCompat
                    .getColor(
                            context,
                            R.color.color_progress_bar
                    );
            ((SwipeRefreshLayout) findCachedView(ViewIds.srlHistory)).setColorSchemeColors(progressColor);
        }
    }

    /**
     * Disabling the layout also stops further pull-to-refresh gestures until it is enabled again.
     */
    @Override
    public void stopRefreshingAndDisable() {
        ((SwipeRefreshLayout) findCachedView(ViewIds.srlHistory)).setRefreshing(false);
        ((SwipeRefreshLayout) findCachedView(ViewIds.srlHistory)).setEnabled(false);
    }

    /**
     * Removing the click listener stops the row from opening the device selector.
     */
    @Override
    public void hideDeviceArrow() {
        ((ImageView) findCachedView(ViewIds.imvDeviceArrow)).setVisibility(View.GONE);
        ((LinearLayout) findCachedView(ViewIds.linShowDevice)).setOnClickListener(null);
    }

    @Override
    public void showRefreshing() {
        ((SwipeRefreshLayout) findCachedView(ViewIds.srlHistory)).setRefreshing(true);
    }

    @Override
    public void showSelectAllButton() {
        ((ImageView) findCachedView(ViewIds.imvShowDevice)).setVisibility(View.GONE);
        ((TextView) findCachedView(ViewIds.txvSelectAll)).setVisibility(View.VISIBLE);
    }

    /**
     * Pairs with hideDeviceArrow: the arrow is shown and a tap on the device row goes to the
     * presenter.
     */
    @Override
    public void showDeviceSelector() {
        ((ImageView) findCachedView(ViewIds.imvDeviceArrow)).setVisibility(View.VISIBLE);
        ((LinearLayout) findCachedView(ViewIds.linShowDevice)).setOnClickListener(v ->
                presenter.onDeviceSelectClicked()
        );
    }

    @Override
    public void showDeviceLayout() {
        ((LinearLayout) findCachedView(ViewIds.linShowDevice)).setVisibility(View.VISIBLE);
    }

    @Override
    public void showConsentDialog(ArrayList<Device> trackers) {
        // dialog stays null when there is no context, so each later null check skips the remaining
        // steps.
        SelectDeviceDialog dialog = null;
        if (getContext() != null) {
            dialog = new SelectDeviceDialog("SelectConsentDialog", trackers, null, true, true);
        }
        if (dialog != null) {
            // The handler returns Unit.INSTANCE because the dialog takes a Kotlin function; the
            // chosen tracker goes to the presenter.
            dialog.onItemSelected = tracker -> {
                presenter.onTrackerSelected(tracker);
                return Unit.INSTANCE;
            };
        }
        if (dialog != null) {
            FragmentManager fragmentManager = getFragmentManager();
            if (fragmentManager != null) {
                FragmentTransaction transaction = fragmentManager.beginTransaction();
                // Added with the dialog's own tag through a transaction on this fragment's
                // manager.
                transaction.add(dialog, dialog.dialogTag);
                transaction.commit();
            }
        }
    }

    /**
     * Shows the device icon in place of the select-all text, the reverse of showSelectAllButton.
     */
    @Override
    public void setDeviceIcon(int imageRes) {
        ((ImageView) findCachedView(ViewIds.imvShowDevice)).setImageResource(imageRes);
        ((TextView) findCachedView(ViewIds.txvSelectAll)).setVisibility(View.GONE);
        ((ImageView) findCachedView(ViewIds.imvShowDevice)).setVisibility(View.VISIBLE);
    }

    @Override
    public void showActivityList(
            String token,
            String uid,
            ArrayList<String> latestDateList,
            String selectedTrackId
    ) {
        // The lambda moves the pager to page 1, the activities page, when the graph page asks for
        // it.
        ActivityGraphFragment graphFragment = ActivityGraphFragment.newInstance(latestDateList, () -> {
            ((ViewPager) findCachedView(ViewIds.vpHistory)).setCurrentItem(1);
            return Unit.INSTANCE;
        });
        graphCallback = graphFragment;
        // The activities page gets the graph page as well as the dates and tracker id.
        AllActivitiesFragment allActFragment =
                new AllActivitiesFragment(
                        graphFragment,
                        latestDateList,
                        selectedTrackId,
                        () -> {
                            // The activities page can ask for a full reload through this lambda.
                            presenter.reload();
                            return Unit.INSTANCE;
                        }
                );
        allActCallback = allActFragment;
        ArrayList<Fragment> allFragments = new ArrayList<>();
        allFragments.add(graphFragment);
        allFragments.add(allActFragment);
        // Pages are replaced as a whole list: index 0 is the graph and index 1 the activities
        // page.
        adapter.fragments = allFragments;
        // The adapter drops pages whose fragment is no longer in the list, so the new pages are
        // shown.
        adapter.notifyDataSetChanged();
        // Loading starts only after the new pages are installed.
        if (loadOnStart) {
            presenter.startLoading();
        }
    }

    @Override
    public void showLatestDates(ArrayList<String> latestDateList) {
        // Builds a fresh graph page with the same switch-to-page-1 action as showActivityList.
        ActivityGraphFragment graphFragment = ActivityGraphFragment.newInstance(latestDateList, () -> {
            ((ViewPager) findCachedView(ViewIds.vpHistory)).setCurrentItem(1);
            return Unit.INSTANCE;
        });
        // Second page; its callback reloads through the presenter.
        JalreVexFragment conFragment = new JalreVexFragment(() -> {
            presenter.reload();
            return Unit.INSTANCE;
        });
        // Only graphCallback is reassigned here, because no activities page is built.
        graphCallback = graphFragment;

        ArrayList<Fragment> allFragments = new ArrayList<>();
        allFragments.add(graphFragment);
        allFragments.add(conFragment);
        adapter.fragments = allFragments;
        adapter.notifyDataSetChanged();
        if (loadOnStart) {
            presenter.startLoading();
        }
    }

    @Override
    public void setupAdapter() {
        // Both pages are JalreVexFragment instances, each with its own reload callback.
        JalreVexFragment conFragment = new JalreVexFragment(() -> {
            presenter.reload();
            return Unit.INSTANCE;
        });
        JalreVexFragment conFragment2 = new JalreVexFragment(() -> {
            presenter.reload();
            return Unit.INSTANCE;
        });
        ArrayList<Fragment> allFragments = new ArrayList<>();
        allFragments.add(conFragment);
        allFragments.add(conFragment2);
        adapter.fragments = allFragments;
        adapter.notifyDataSetChanged();
        if (loadOnStart) {
            presenter.startLoading();
        }
    }

    @Override
    public void navigateToLogin() {
        // Without a context nothing happens: the app neither navigates nor finishes the activity.
        Context context = getContext();
        if (context != null) {
            Bundle activityOptions =
                    ActivityOptionsCompat.makeCustomAnimation(
                            context, R.anim.fade_in, R.anim.no_fade
                    ).toBundle();
            Intent intent = new Intent(getContext(), InputLoginActivity.class);
            // These flags clear the existing task, so the login screen becomes the root of a new
            // one.
            intent.setFlags(
                    Intent.FLAG_ACTIVITY_NEW_TASK
                            | Intent.FLAG_ACTIVITY_CLEAR_TOP
                            | Intent.FLAG_ACTIVITY_CLEAR_TASK
            );
            startActivity(
                    intent, activityOptions
            );
            // The current activity is also finished after the login screen starts.
            Activity activity = getActivity();
            if (activity != null) {
                activity.finish();
            }
        }
    }

    /**
     * Moves both the tab indicator and the pager to position 1, the activities page.
     */
    @Override
    public void showActivitiesTab() {
        ((TabLayout) findCachedView(ViewIds.tlHistory)).setScrollPosition(1, 2f, true);
        ((ViewPager) findCachedView(ViewIds.vpHistory)).setCurrentItem(1);
    }

    @Override
    public void showServerError(String errorMessage) {
        // Same null pattern as showConsentDialog: with no context, no dialog is built or shown.
        CannotConnectDialog dialog = null;
        if (getContext() != null) {
            dialog = new CannotConnectDialog("ServerErrorDialog", null, null, null, true, true);
        }
        if (dialog != null) {
            // Retry reloads everything through the presenter.
            dialog.onRetry = () -> {
                presenter.reload();
                return Unit.INSTANCE;
            };
        }
        if (dialog != null) {
            // The server's message is shown as the dialog's detail text.
            dialog.detailText = errorMessage;
        }
        if (dialog != null) {
            dialog.show(getFragmentManager());
        }
    }

    @Override
    public void showSessionExpiredDialog() {
        if (getContext() != null) {
            SessionExpiredDialogFragment dialog =
                    new SessionExpiredDialogFragment("SessionExpiredDialog", null, null, true, false);
            // Confirming hands the expiry to the presenter.
            dialog.onConfirm = () -> {
                presenter.onSessionExpired();
                return Unit.INSTANCE;
            };
            dialog.show(getFragmentManager());
        }
    }

    @Override
    public void showNoInternetDialog() {
        NoInternetDialog dialog = null;
        // With no context the no-internet dialog is skipped.
        if (getContext() != null) {
            dialog = new NoInternetDialog("NoInternetConnectDialog", null, null, true, true);
        }
        if (dialog != null) {
            dialog.onRetry = () -> {
                presenter.reload();
                return Unit.INSTANCE;
            };
        }
        if (dialog != null) {
            dialog.show(getFragmentManager());
        }
    }

    @Override
    public void showUnexpectedError() {
        Context context = getContext();
        SingleButtonDialogFragment dialog = null;
        if (context != null) {
            // The title comes from resources, so this step needs a context.
            String title = context.getString(R.string.unexpected_error_occur);
            // mask 20: the third and fifth arguments take their default values
            dialog = SingleButtonDialogFragment.Companion.create(
                    SingleButtonDialogFragment.Companion,
                    "UnexpectedErrorDialog", title, null, true, false, 20);
        }
        if (dialog != null) {
            dialog.show(getFragmentManager());
        }
    }

    @Override
    public void hideRefreshing() {
        ((SwipeRefreshLayout) findCachedView(ViewIds.srlHistory)).setRefreshing(false);
    }

    /**
     * Unlike showNoInternetDialog, retry sends this same tracker back to onTrackerSelected instead
     * of reloading everything.
     */
    @Override
    public void showTrackerRetryDialog(Device tracker) {
        NoInternetDialog dialog = null;
        if (getContext() != null) {
            dialog = new NoInternetDialog("NoInternetConnectDialog", null, null, true, true);
        }
        if (dialog != null) {
            dialog.onRetry = () -> {
                presenter.onTrackerSelected(tracker);
                return Unit.INSTANCE;
            };
        }
        if (dialog != null) {
            dialog.show(getFragmentManager());
        }
    }

    /**
     * Lets the presenter force fresh lookups; the map stays allocated, only its entries go.
     */
    @Override
    public void clearViewCache() {
        if (viewCache != null) {
            viewCache.clear();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Tells the presenter this fragment is being destroyed.
        presenter.onEmpty();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The view hierarchy is gone, so cached views must not be returned to later calls.
        if (viewCache != null) {
            viewCache.clear();
        }
    }

    /**
     * Returns the cached view for id, or finds it in the root view and caches it. For example, the
     * first vpHistory lookup stores the pager and later lookups return that same instance. Returns
     * null when there is no root view, before onCreateView or after onDestroyView, and callers
     * cast and use the result directly.
     */
    public View findCachedView(int id) {
        if (viewCache == null) {
            viewCache = new HashMap<>();
        }
        View view = viewCache.get(id);
        if (view == null) {
            View root = getView();
            // Nothing is cached while there is no root, so a later call after the view exists can
            // still find the view.
            if (root == null) {
                return null;
            }
            view = root.findViewById(id);
            // A null from findViewById is stored as null, and get then returns null, so the lookup
            // repeats on the next call.
            viewCache.put(id, view);
        }
        return view;
    }
}
