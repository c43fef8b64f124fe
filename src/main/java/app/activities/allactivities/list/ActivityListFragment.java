/*
 * Shows a paged, pull-to-refresh list of the user's activities and turns presenter replies into
 * list changes, dialogs and navigation. onAttach builds an OtpPresenter. onViewCreated then
 * creates the adapter, routes item clicks, end-of-list scrolling and swipe refresh to presenter
 * calls, binds itself as the view and starts the first load with refreshActivities. Replies come
 * back through ActivityListView: setActivities replaces the rows, showActivities appends a page,
 * and the error dialogs either reload from scratch or resume paging. Views are found through an
 * id-keyed cache that is emptied when the view is destroyed.
 */
package app.activities.allactivities.list;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.app.ActivityOptionsCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.activity.response.UserActivityResponse;
import app.di.DefaultComponentProvider;
import app.dialog.CannotConnectDialog;
import app.dialog.NoInternetDialog;
import app.dialog.SessionExpiredDialogFragment;
import app.dialog.SingleButtonDialogFragment;
import app.ViewIds;
import app.ui.base.BaseFragment;

import com.telrelix.tmt.CDGMyMove.R;
import com.telrelix.tmt.SmartHealth.ui.login.InputLoginActivity;
import com.telrelix.tmt.SmartHealth.ui.main.history.allactivities.placeholder.map.MapViewActivity;

import java.util.ArrayList;
import java.util.HashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import app.util2.AppUtils;

public final class ActivityListFragment extends BaseFragment implements ActivityListView {
    /**
     * Set in onAttach. requirePresenter and the lifecycle methods throw if it is read while still
     * null.
     */
    public ActivityListPresenter presenter;
    /**
     * Created anew in each onViewCreated. The list methods throw if they run before that.
     */
    public AllActivitiesAdapter adapter;
    /**
     * Maps view ids to views for findCachedView. It is created lazily and cleared when the view
     * goes away.
     */
    public HashMap viewCache;

    /** Returns the presenter, failing if it has not been created yet. */
    public static final ActivityListPresenter requirePresenter(ActivityListFragment fragment) {
        ActivityListPresenter activityListPresenter = fragment.presenter;
        if (activityListPresenter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("presenter");
            throw null;
        }
        return activityListPresenter;
    }

    @Override
    public void onAttach(Context context) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        super.onAttach(context);
        // A new presenter is made on each attach and gets a component provider built from this
        // context.
        this.presenter = new OtpPresenter(new DefaultComponentProvider(context));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkParameterIsNotNull(inflater, "inflater");
        return inflater.inflate(R.layout.layout_all_activities, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkParameterIsNotNull(view, "view");
        super.onViewCreated(view, savedInstanceState);
        AllActivitiesAdapter allActivitiesAdapter = new AllActivitiesAdapter();
        SwipeRefreshLayout swipeRefreshLayout;
        this.adapter = allActivitiesAdapter;
        // The click handler looks the presenter up only on each click, so it never holds a stale
        // reference.
        allActivitiesAdapter.onItemClick = new Function1<AllActivitiesAdapter.ActivityData, Unit>() {
            @Override
            public Unit invoke(AllActivitiesAdapter.ActivityData it) {
                Intrinsics.checkParameterIsNotNull(it, "it");
                requirePresenter(ActivityListFragment.this).openActivityDetail(it);
                return Unit.INSTANCE;
            }
        };
        // Declared final so the scroll listener below can ask it for the last visible row.
        final LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        RecyclerView rcvAllActivities = (RecyclerView) findCachedView(ViewIds.rcvAllActivities);
        Intrinsics.checkExpressionValueIsNotNull(rcvAllActivities, "rcvAllActivities");
        rcvAllActivities.setLayoutManager((RecyclerView.LayoutManager) layoutManager);
        rcvAllActivities = (RecyclerView) findCachedView(ViewIds.rcvAllActivities);
        Intrinsics.checkExpressionValueIsNotNull(rcvAllActivities, "rcvAllActivities");
        AllActivitiesAdapter allActivitiesAdapter2 = this.adapter;
        if (allActivitiesAdapter2 != null) {
            rcvAllActivities.setAdapter(allActivitiesAdapter2);
            ((RecyclerView) findCachedView(ViewIds.rcvAllActivities)).addOnScrollListener(
                    new RecyclerView.OnScrollListener() {
                        @Override
                        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                            Intrinsics.checkParameterIsNotNull(recyclerView, "recyclerView");
                            // For example, with 20 rows a page is requested once row 19 becomes
                            // visible. onScrolled runs for every scroll step, so loadNextPage can
                            // be called several times while the last row stays in view. If this
                            // runs while the list is empty, both sides are -1 and a page is
                            // requested.
                            int lastVisibleItem = layoutManager.findLastVisibleItemPosition();
                            AllActivitiesAdapter currentAdapter = ActivityListFragment.this.adapter;
                            if (currentAdapter != null) {
                                if (lastVisibleItem == currentAdapter.getItemCount() - 1) {
                                    requirePresenter(ActivityListFragment.this).loadNextPage();
                                    return;
                                }
                                return;
                            }
                            Intrinsics.throwUninitializedPropertyAccessException("adapterChild");
                            throw null;
                        }
                    });
            ActivityListPresenter activityListPresenter = this.presenter;
            if (activityListPresenter != null) {
                // The view is bound before refreshActivities, so that the first reply has
                // somewhere to go.
                activityListPresenter.onResult(this);
                activityListPresenter = this.presenter;
                if (activityListPresenter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("presenter");
                    throw null;
                }
                activityListPresenter.refreshActivities();
                ((SwipeRefreshLayout) findCachedView(ViewIds.srlAllAct)).setOnRefreshListener(
                        new SwipeRefreshLayout.OnRefreshListener() {
                    @Override
                    public final void onRefresh() {
                        // Pulling down reloads from the start, the same way the first load does.
                        requirePresenter(ActivityListFragment.this).refreshActivities();
                    }
                });
                Context context = getContext();
                // The spinner colour is set only while a context is available; otherwise the
                // default colours stay.
                if (context != null) {
                    int progressColor = ContextCompat.getColor(context, R.color.color_progress_bar);
                    swipeRefreshLayout = (SwipeRefreshLayout) findCachedView(ViewIds.srlAllAct);
                    swipeRefreshLayout.setColorSchemeColors(progressColor);
                }
                return;
            }
            Intrinsics.throwUninitializedPropertyAccessException("presenter");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("adapterChild");
        throw null;
    }

    @Override
    public void showLoading() {
        // findCachedView returns null when the fragment has no view, and the check below then
        // throws.
        SwipeRefreshLayout srlAllAct = (SwipeRefreshLayout) findCachedView(ViewIds.srlAllAct);
        Intrinsics.checkExpressionValueIsNotNull(srlAllAct, "srlAllAct");
        srlAllAct.setRefreshing(true);
    }

    @Override
    public void setActivities(ArrayList<UserActivityResponse.ActivitiesInfo> data) {
        Intrinsics.checkParameterIsNotNull(data, "data");
        AllActivitiesAdapter allActivitiesAdapter = this.adapter;
        if (allActivitiesAdapter != null) {
            // The adapter keeps this same list object, so later pages from showActivities are
            // added to the caller's list.
            allActivitiesAdapter.items = data;
            // Day headers are marked before the full redraw, so the rows are drawn with their
            // headers already set.
            AppUtils.markDayHeaders(data);
            allActivitiesAdapter.notifyDataSetChanged();
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("adapterChild");
        throw null;
    }

    @Override
    public void showActivities(ArrayList<UserActivityResponse.ActivitiesInfo> list) {
        Intrinsics.checkParameterIsNotNull(list, "list");
        AllActivitiesAdapter allActivitiesAdapter = this.adapter;
        if (allActivitiesAdapter != null) {
            // The old size is the position of the first new row. For example, 20 existing rows
            // plus a page of 10 gives notifyItemRangeInserted(20, 10).
            int parentStartPosition = allActivitiesAdapter.items.size();
            allActivitiesAdapter.items.addAll(list);
            // Headers are marked again over the whole list, not only over the new page.
            AppUtils.markDayHeaders(allActivitiesAdapter.items);
            allActivitiesAdapter.notifyItemRangeInserted(parentStartPosition, list.size());
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("adapterChild");
        throw null;
    }

    @Override
    public void showNoInternetRetry() {
        // Without a context no dialog is built or shown.
        Context context = getContext();
        NoInternetDialog noInternetDialog = null;
        if (context != null) {
            Intrinsics.checkExpressionValueIsNotNull(context, "it");
            Intrinsics.checkParameterIsNotNull(context, "context");
            NoInternetDialog.Companion companion = NoInternetDialog.Companion;
            noInternetDialog = new NoInternetDialog("NoInternetConnectDialog", null, null, true, true);
        }
        if (noInternetDialog != null) {
            // Retrying here reloads the list from the start.
            Function0 function0 = new Function0<Unit>() {
                @Override
                public Unit invoke() {
                    requirePresenter(ActivityListFragment.this).refreshActivities();
                    return Unit.INSTANCE;
                }
            };
            noInternetDialog.onRetry = function0;
        }
        if (noInternetDialog != null) {
            noInternetDialog.show(getFragmentManager());
        }
    }

    @Override
    public void showNoInternetError() {
        Context context = getContext();
        NoInternetDialog noInternetDialog = null;
        if (context != null) {
            Intrinsics.checkExpressionValueIsNotNull(context, "it");
            NoInternetDialog.Companion companion = NoInternetDialog.Companion;
            noInternetDialog = new NoInternetDialog("NoInternetConnectDialog", null, null, true, true);
        }
        if (noInternetDialog != null) {
            // Unlike showNoInternetRetry, this retry clears the error state first and then resumes
            // paging, instead of reloading everything.
            noInternetDialog.onRetry = new Function0<Unit>() {
                @Override
                public Unit invoke() {
                    requirePresenter(ActivityListFragment.this).onErrorDismissed();
                    requirePresenter(ActivityListFragment.this).loadNextPage();
                    return Unit.INSTANCE;
                }
            };
            // Closing the dialog without retrying only clears the error state.
            noInternetDialog.onDismissed = new Function0<Unit>() {
                @Override
                public Unit invoke() {
                    requirePresenter(ActivityListFragment.this).onErrorDismissed();
                    return Unit.INSTANCE;
                }
            };
            noInternetDialog.show(getFragmentManager());
        }
    }

    @Override
    public void showServerErrorRetry(String message) {
        Context context = getContext();
        CannotConnectDialog cannotConnectDialog = null;
        if (context != null) {
            Intrinsics.checkExpressionValueIsNotNull(context, "it");
            Intrinsics.checkParameterIsNotNull(context, "context");
            CannotConnectDialog.Companion companion = CannotConnectDialog.Companion;
            cannotConnectDialog = new CannotConnectDialog("ServerErrorDialog", null, null, null, true, true);
        }
        if (cannotConnectDialog != null) {
            // Retrying reloads from the start, and the server message is shown as the dialog's
            // detail text.
            cannotConnectDialog.onRetry = new Function0<Unit>() {
                @Override
                public Unit invoke() {
                    requirePresenter(ActivityListFragment.this).refreshActivities();
                    return Unit.INSTANCE;
                }
            };
            cannotConnectDialog.detailText = message;
        }
        if (cannotConnectDialog != null) {
            cannotConnectDialog.show(getFragmentManager());
        }
    }

    @Override
    public void showServerErrorMessage(String message) {
        Context context = getContext();
        CannotConnectDialog cannotConnectDialog = null;
        if (context != null) {
            Intrinsics.checkExpressionValueIsNotNull(context, "it");
            CannotConnectDialog.Companion companion = CannotConnectDialog.Companion;
            cannotConnectDialog = new CannotConnectDialog("ServerErrorDialog", null, null, null, true, true);
        }
        if (cannotConnectDialog != null) {
            // This follows showNoInternetError: retry clears the error and then loads the next
            // page, while cancel only clears the error.
            cannotConnectDialog.onRetry = new Function0<Unit>() {
                @Override
                public Unit invoke() {
                    requirePresenter(ActivityListFragment.this).onErrorDismissed();
                    requirePresenter(ActivityListFragment.this).loadNextPage();
                    return Unit.INSTANCE;
                }
            };
            cannotConnectDialog.detailText = message;
        }
        if (cannotConnectDialog != null) {
            cannotConnectDialog.onCancel = new Function0<Unit>() {
                @Override
                public Unit invoke() {
                    requirePresenter(ActivityListFragment.this).onErrorDismissed();
                    return Unit.INSTANCE;
                }
            };
            cannotConnectDialog.show(getFragmentManager());
        }
    }

    @Override
    public void showUnexpectedError() {
        Context context = getContext();
        SingleButtonDialogFragment singleButtonDialogFragment = null;
        if (context != null) {
            Intrinsics.checkExpressionValueIsNotNull(context, "it");
            Intrinsics.checkParameterIsNotNull(context, "context");
            SingleButtonDialogFragment.Companion companion = SingleButtonDialogFragment.Companion;
            String string = context.getString(R.string.unexpected_error_occur);
            Intrinsics.checkExpressionValueIsNotNull(string, "context.getString(R.string.unexpected_error_occur)");
            // The dialog gets no callbacks, so closing it leaves the list as it is.
            singleButtonDialogFragment = SingleButtonDialogFragment.Companion.create(
                    companion, "UnexpectedErrorDialog", string, null, true, false, 20);
        }
        if (singleButtonDialogFragment != null) {
            singleButtonDialogFragment.show(getFragmentManager());
        }
    }

    @Override
    public void hideLoading() {
        SwipeRefreshLayout srlAllAct = (SwipeRefreshLayout) findCachedView(ViewIds.srlAllAct);
        Intrinsics.checkExpressionValueIsNotNull(srlAllAct, "srlAllAct");
        srlAllAct.setRefreshing(false);
    }

    @Override
    public void navigateToLogin() {
        Context context = getContext();
        if (context != null) {
            // Nothing happens without a context. Otherwise the login screen opens with a fade, and
            // the host activity is then finished.
            Bundle bundle = ActivityOptionsCompat.makeCustomAnimation(
                    context, R.anim.fade_in, R.anim.no_fade).toBundle();
            Intent intent1 = new Intent(getContext(), InputLoginActivity.class);
            intent1.setFlags(335577088);
            startActivity(intent1, bundle);
            Activity activity = getActivity();
            if (activity != null) {
                activity.finish();
            }
        }
    }

    @Override
    public void showSessionExpired() {
        Context context = getContext();
        SessionExpiredDialogFragment sessionExpiredDialogFragment = null;
        if (context != null) {
            Intrinsics.checkExpressionValueIsNotNull(context, "it");
            Intrinsics.checkParameterIsNotNull(context, "context");
            SessionExpiredDialogFragment.Companion companion = SessionExpiredDialogFragment.Companion;
            sessionExpiredDialogFragment = new SessionExpiredDialogFragment("SessionExpiredDialog", null, null, true, false);
        }
        if (sessionExpiredDialogFragment != null) {
            // Confirming the dialog hands the logout to the presenter.
            sessionExpiredDialogFragment.onConfirm = new Function0<Unit>() {
                @Override
                public Unit invoke() {
                    requirePresenter(ActivityListFragment.this).logout();
                    return Unit.INSTANCE;
                }
            };
        }
        if (sessionExpiredDialogFragment != null) {
            sessionExpiredDialogFragment.show(getFragmentManager());
        }
    }

    @Override
    public void openActivityDetail(AllActivitiesAdapter.ActivityData childData) {
        Intrinsics.checkParameterIsNotNull(childData, "childData");
        Context context = getContext();
        if (context != null) {
            // Each of the eleven row fields is passed under an extra key equal to its field name,
            // so the map screen must read those same keys.
            Bundle bundle = ActivityOptionsCompat.makeCustomAnimation(context, R.anim.fade_in, R.anim.no_fade).toBundle();
            Intent intent1 = new Intent(context, MapViewActivity.class);
            intent1.putExtra("pkID", childData.pkID).putExtra("actType", childData.actType).putExtra("date", childData.date).putExtra("timeAct", childData.timeAct).putExtra("titleColumn1", childData.titleColumn1).putExtra("totalColumn1", childData.totalColumn1).putExtra("unitColumn1", childData.unitColumn1).putExtra("totalColumn2", childData.totalColumn2).putExtra("titleColumn3", childData.titleColumn3).putExtra("totalColumn3", childData.totalColumn3).putExtra("unitColumn3", childData.unitColumn3);
            startActivity(intent1, bundle);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        HashMap hashMap = this.viewCache;
        if (hashMap != null) {
            // Cached views belong to the old view tree. If they were kept, findCachedView would
            // keep returning them after the view is rebuilt.
            hashMap.clear();
        }
        // A reply that lands before onViewCreated binds the next view is dropped.
        if (this.presenter != null) {
            this.presenter.onEmpty();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        ActivityListPresenter activityListPresenter = this.presenter;
        if (activityListPresenter != null) {
            // This unbinds again after onDestroyView has already done so, and it throws if
            // onAttach never ran.
            activityListPresenter.onEmpty();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("presenter");
            throw null;
        }
    }

    @Override
    public void clearViewCache() {
        HashMap hashMap = this.viewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    /**
     * Looks a view up once per id and returns the cached one afterwards. With no fragment view it
     * returns null and caches nothing. A null lookup result is stored as well, but it leads to a
     * fresh lookup on the next call.
     */
    public View findCachedView(int viewId) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        HashMap hashMap = this.viewCache;
        View findViewById = (View) hashMap.get(viewId);
        if (findViewById == null) {
            View view = getView();
            if (view != null) {
                findViewById = view.findViewById(viewId);
                hashMap.put(viewId, findViewById);
            } else {
                findViewById = null;
            }
        }
        return findViewById;
    }
}
