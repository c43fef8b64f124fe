/*
 * Shows the ranked members of one team and passes the user's actions to a TeamListPresenter.
 * onActivityCreated wires the RecyclerView, builds the presenter, attaches this fragment as its
 * view and asks it to load the Team from the arguments. The presenter answers through the
 * TeamListView callbacks here: the user's own Challenger fills views in the layout and the list
 * goes to the adapter. Scrolling reports the last visible row through highlightRank, and
 * pull-to-refresh loads the same team again. All view lookups go through findViewCached.
 */
package app.ranking.presenter;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.ViewIds;
import app.challenges.model.Challenger;
import app.challenges.model.Team;
import app.challenges.ui.challengers.RankingAdapter;
import app.di.DefaultComponentProvider;
import app.ui.base.BaseFragment;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestOptions;
import com.telrelix.tmt.CDGMyMove.R;

import transform.circle.CropCircleWithBorderTransformation;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.HashMap;

public final class TeamListFragment extends BaseFragment implements TeamListView {
    /**
     * Maps view id to found View. It is created lazily and cleared in clearViewCache and onDestroyView, so later
     * lookups search the current root again.
     */
    public HashMap viewCache;
    /**
     * adapter, layoutManager and presenter are created only in onActivityCreated; until then they
     * are null, and code that needs them throws an uninitialized property error.
     */
    public RankingAdapter adapter;
    public LinearLayoutManager layoutManager;
    public TeamListPresenter presenter;

    /**
     * Used by the listeners. It throws if onActivityCreated has not yet created the presenter.
     */
    public static final TeamListPresenter getPresenter(TeamListFragment fragment) {
        TeamListPresenter teamListPresenter = fragment.presenter;
        if (teamListPresenter != null) {
            return teamListPresenter;
        }
        Intrinsics.throwUninitializedPropertyAccessException("presenter");
        throw null;
    }

    @Override // app.ui.base.BaseFragment
    public void clearViewCache() {
        HashMap hashMap = this.viewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    @Override // app.ui.base.BaseFragment
    public void onDestroy() {
        // onEmpty is sent to the presenter before the base class teardown; if onActivityCreated
        // never created the presenter, for example because getContext() was null, this method
        // throws instead.
        TeamListPresenter teamListPresenter = this.presenter;
        if (teamListPresenter != null) {
            teamListPresenter.onEmpty();
            super.onDestroy();
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("presenter");
        throw null;
    }

    @Override // app.ui.base.BaseFragment
    public void onDestroyView() {
        super.onDestroyView();
        HashMap hashMap = this.viewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    @Override // app.ranking.presenter.TeamListView
    public void showRefreshing() {
        // The presenter drives the pull-to-refresh spinner with this method and hideRefreshing;
        // both throw if srlTeamMember is not in the current view.
        SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) findViewCached(ViewIds.srlTeamMember);
        Intrinsics.checkExpressionValueIsNotNull((Object) swipeRefreshLayout, "srlTeamMember");
        swipeRefreshLayout.setRefreshing(true);
    }

    @Override // app.ranking.presenter.TeamListView
    public void hideRefreshing() {
        SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) findViewCached(ViewIds.srlTeamMember);
        Intrinsics.checkExpressionValueIsNotNull((Object) swipeRefreshLayout, "srlTeamMember");
        swipeRefreshLayout.setRefreshing(false);
    }

    @Override // app.ranking.presenter.TeamListView
    public void showRanking(ArrayList<Object> arrayList, Challenger challenger, int position) {
        // Both arguments must be non-null: data is rejected under the name "data" and challenger
        // under "myRank". The challenger fills the user's own rank views, then the list goes to
        // the adapter.
        if (arrayList == null) {
            Intrinsics.checkNotNullParameter(null, "data");
            throw null;
        } else if (challenger != null) {
            TextView textView = (TextView) findViewCached(ViewIds.txvRankNo);
            Intrinsics.checkExpressionValueIsNotNull((Object) textView, "txvRankNo");
            textView.setText(challenger.rank);
            // Example: firstName "Ana", lastName "Lee" shows "Ana Lee".
            String str = challenger.firstName + " " + challenger.lastName;
            TextView textView2 = (TextView) findViewCached(ViewIds.txvChallengerName);
            Intrinsics.checkExpressionValueIsNotNull((Object) textView2, "txvChallengerName");
            textView2.setText(str);
            TextView textView3 = (TextView) findViewCached(ViewIds.txvDistance);
            Intrinsics.checkExpressionValueIsNotNull((Object) textView3, "txvDistance");
            textView3.setText(challenger.score);
            TextView textView4 = (TextView) findViewCached(ViewIds.txvDistanceUnit);
            Intrinsics.checkExpressionValueIsNotNull((Object) textView4, "txvDistanceUnit");
            // With the fragment detached, getContext() is null and the unit text is set to null,
            // which leaves the view empty rather than throwing.
            Context context = getContext();
            textView4.setText(context != null ? context.getString(challenger.scoreUnit) : null);
            TextView textView5 = (TextView) findViewCached(ViewIds.txvGroup);
            Intrinsics.checkExpressionValueIsNotNull((Object) textView5, "txvGroup");
            textView5.setText(challenger.groupNameFull);
            // The list is submitted before the images load; with no Context the method returns
            // right after the submit, so the texts and the list update but both images keep what
            // they showed before.
            RankingAdapter rankingAdapter = this.adapter;
            if (rankingAdapter != null) {
                rankingAdapter.submitList(arrayList);
                Context context2 = getContext();
                if (context2 != null) {
                    ((RequestBuilder) Glide.with(this).load(challenger.photo)
                            .placeholder(ContextCompat.getDrawable(context2, R.drawable.ic_default_profile)))
                            .apply(RequestOptions.bitmapTransform(new CropCircleWithBorderTransformation(5, context2.getColor(R.color.violet_E5E3FC))))
                            .into((ImageView) findViewCached(ViewIds.imvChallenger));
                    ((RequestBuilder) Glide.with(this).load(challenger.teamIcon).placeholder(context2.getDrawable(2131165466)))
                            .into((ImageView) findViewCached(ViewIds.imvTeamIcon));
                    return;
                }
                return;
            }
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        } else {
            Intrinsics.checkNotNullParameter(null, "myRank");
            throw null;
        }
    }

    /**
     * Returns null, caching nothing, while getView() is null. A null found view is stored but looked up
     * again next time.
     */
    public View findViewCached(int id) {
        // The map starts as null and is created on first use; clearViewCache and onDestroyView
        // only empty it.
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(Integer.valueOf(id));
        if (view == null) {
            View view2 = getView();
            if (view2 == null) {
                return null;
            }
            view = view2.findViewById(id);
            this.viewCache.put(Integer.valueOf(id), view);
        }
        return view;
    }

    @Override // app.ranking.presenter.TeamListView
    public void showError(String str) {
        // Each message callback shows a short Toast with the activity as its Context; the
        // presenter picks the text by choosing which callback to call.
        Context context = getActivity();
        // The message from str is ignored and fixed text is shown.
        Toast.makeText(context, "can't connect to server.", Toast.LENGTH_SHORT).show();
    }

    @Override // app.ranking.presenter.TeamListView
    public void showNoInternet() {
        Context context = getActivity();
        Toast.makeText(context, "no internet.", Toast.LENGTH_SHORT).show();
    }

    @Override // app.ranking.presenter.TeamListView
    public void showSessionExpired() {
        Context context = getActivity();
        Toast.makeText(context, "session expired.", Toast.LENGTH_SHORT).show();
    }

    @Override // app.ranking.presenter.TeamListView
    public void showUnexpectedError() {
        Context context = getActivity();
        Toast.makeText(context, "unexpected error.", Toast.LENGTH_SHORT).show();
    }

    @Override // app.ui.base.BaseFragment
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        if (layoutInflater != null) {
            // attachToRoot is false because the fragment manager adds the returned view to the
            // container itself.
            View inflate = layoutInflater.inflate(R.layout.team_members_fragment, viewGroup, false);
            Intrinsics.checkExpressionValueIsNotNull((Object) inflate, "inflater.inflate(R.layou\u2026agment, container, false)");
            return inflate;
        }
        Intrinsics.checkNotNullParameter(null, "inflater");
        throw null;
    }

    @Override // app.ui.base.BaseFragment
    public void onActivityCreated(Bundle bundle) {
        // Runs after onCreateView, so getView() is set and findViewCached can reach the
        // RecyclerView. Steps run in this order: layout manager, scroll listener, adapter, then
        // presenter creation, attachView and loadTeam, and last the refresh listener and spinner
        // colors.
        super.onActivityCreated(bundle);
        this.adapter = new RankingAdapter();
        Context context = getContext();
        this.layoutManager = new LinearLayoutManager(context);
        RecyclerView recyclerView = (RecyclerView) findViewCached(ViewIds.rcvTeamMembers);
        Intrinsics.checkExpressionValueIsNotNull((Object) recyclerView, "rcvTeamMembers");
        LinearLayoutManager linearLayoutManager = this.layoutManager;
        if (linearLayoutManager != null) {
            // One listener reports both each scroll movement and each scroll state change, and
            // both send the index of the last visible row.
            recyclerView.setLayoutManager(linearLayoutManager);
            ((RecyclerView) findViewCached(ViewIds.rcvTeamMembers)).addOnScrollListener(new RecyclerView.OnScrollListener() {

                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    if (recyclerView != null) {
                        // getPresenter throws if the presenter was never created, which happens
                        // when getContext() was null further down.
                        TeamListPresenter teamListPresenter = TeamListFragment.getPresenter(TeamListFragment.this);
                        LinearLayoutManager linearLayoutManager = TeamListFragment.this.layoutManager;
                        if (linearLayoutManager != null) {
                            // Example: with rows 0 to 7 on screen this calls highlightRank(7);
                            // with an empty list findLastVisibleItemPosition returns
                            // RecyclerView.NO_POSITION, which is -1.
                            teamListPresenter.highlightRank(linearLayoutManager.findLastVisibleItemPosition());
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("layoutManager");
                            throw null;
                        }
                    } else {
                        Intrinsics.checkNotNullParameter(null, "recyclerView");
                        throw null;
                    }
                }

                @Override
                public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                    if (recyclerView != null) {
                        TeamListPresenter teamListPresenter = TeamListFragment.getPresenter(TeamListFragment.this);
                        LinearLayoutManager linearLayoutManager = TeamListFragment.this.layoutManager;
                        if (linearLayoutManager != null) {
                            teamListPresenter.highlightRank(linearLayoutManager.findLastVisibleItemPosition());
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("layoutManager");
                            throw null;
                        }
                    } else {
                        Intrinsics.checkNotNullParameter(null, "recyclerView");
                        throw null;
                    }
                }
            });
            RecyclerView recyclerView2 = (RecyclerView) findViewCached(ViewIds.rcvTeamMembers);
            Intrinsics.checkExpressionValueIsNotNull((Object) recyclerView2, "rcvTeamMembers");
            RankingAdapter rankingAdapter = this.adapter;
            if (rankingAdapter != null) {
                recyclerView2.setAdapter(rankingAdapter);
                Context context1 = getContext();
                // Without a Context the method stops here: the adapter and layout manager are set,
                // but there is no presenter, no load and no refresh listener.
                if (context1 != null) {
                    DefaultComponentProvider defaultComponentProvider = new DefaultComponentProvider(context1);
                    // A new RankingPresenter, built from a DefaultComponentProvider for this
                    // Context, is made each time onActivityCreated runs.
                    this.presenter = new RankingPresenter(defaultComponentProvider);
                    TeamListPresenter teamListPresenter = this.presenter;
                    if (teamListPresenter != null) {
                        teamListPresenter.attachView(this);
                        Bundle arguments = getArguments();
                        // The team is the "Team" parcelable from the arguments; missing arguments
                        // or a missing key give null, which is passed on to loadTeam and to the
                        // refresh listener.
                        Team team = arguments != null ? (Team) arguments.getParcelable("Team") : null;
                        TeamListPresenter teamListPresenter2 = this.presenter;
                        if (teamListPresenter2 != null) {
                            teamListPresenter2.loadTeam(team);
                            SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) findViewCached(ViewIds.srlTeamMember);
                            // The listener keeps this same team, so each pull reloads the team
                            // that the first load used.
                            SwipeRefreshLayout.OnRefreshListener listener = new TeamRefreshListener(team, this);
                            swipeRefreshLayout.setOnRefreshListener(listener);
                            ((SwipeRefreshLayout) findViewCached(ViewIds.srlTeamMember)).setColorSchemeColors(ContextCompat.getColor(context1, R.color.color_progress_bar));
                            return;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("presenter");
                        throw null;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("presenter");
                    throw null;
                }
                return;
            }
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("layoutManager");
        throw null;
    }

    @Override // app.ranking.presenter.TeamListView
    public void showHighlight() {
        // showHighlight and hideHighlight switch the same highlightUser view between VISIBLE and
        // GONE; both throw if it is not in the layout.
        View findViewCached = findViewCached(ViewIds.highlightUser);
        Intrinsics.checkExpressionValueIsNotNull((Object) findViewCached, "highlightUser");
        findViewCached.setVisibility(View.VISIBLE);
    }

    @Override // app.ranking.presenter.TeamListView
    public void hideHighlight() {
        View findViewCached = findViewCached(ViewIds.highlightUser);
        Intrinsics.checkExpressionValueIsNotNull((Object) findViewCached, "highlightUser");
        // GONE also removes the view from layout.
        findViewCached.setVisibility(View.GONE);
    }
}
