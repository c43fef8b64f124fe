/*
 * Shows a team's member ranking in a pull-to-refresh list, above a summary row for the signed-in
 * user's own rank. onActivityCreated wires the RecyclerView and its adapter, then builds a
 * RankingPresenter only when a context is available, attaches this fragment and loads members for
 * the "ChallengeId" argument. The presenter then drives the MembersView callbacks below, and each
 * scroll event reports the last visible row back to it. All view lookups go through a per-fragment
 * id cache, which is emptied when the view is destroyed. onDetach detaches the presenter from this
 * fragment.
 */
package app.challenge.join.ranking;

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
import app.challenges.ui.challengers.ChallengersAdapter;
import app.di.DefaultComponentProvider;
import app.ui.base.BaseFragment;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestOptions;
import com.telrelix.tmt.CDGMyMove.R;

import java.util.ArrayList;
import java.util.HashMap;

import transform.circle.CropCircleWithBorderTransformation;

import kotlin.jvm.internal.Intrinsics;

/**
 * Member ranking screen. The presenter is built in onActivityCreated only when getContext() returns a context.
 */
public final class MembersFragment extends BaseFragment implements MembersView {

    /**
     * Shared with the scroll listener, which asks it for the last visible row on every scroll
     * event.
     */
    public LinearLayoutManager layoutManager;
    public ChallengersAdapter adapter;
    /**
     * Stays null if onActivityCreated found no context, in which case getPresenter throws on any
     * scroll or refresh.
     */
    public MembersPresenter presenter;
    /**
     * Created lazily by findCachedView and keyed by view id, so lookups repeat findViewById only
     * for ids not yet found.
     */
    public HashMap viewCache;

    /**
     * Static accessor used by the anonymous scroll listener and by RefreshListener. It throws
     * Kotlin's UninitializedPropertyAccessException rather than returning null, so a scroll or
     * refresh before the presenter exists fails at once.
     */
    public static MembersPresenter getPresenter(MembersFragment fragment) {
        MembersPresenter presenter = fragment.presenter;
        if (presenter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("presenter");
            throw null;
        }
        return presenter;
    }

    @Override
    public void showLoading() {
        // If the layout is gone, findCachedView returns null and the not-null check throws before
        // setRefreshing can run.
        SwipeRefreshLayout srlTeamMember = ((SwipeRefreshLayout) findCachedView(ViewIds.srlTeamMember));
        Intrinsics.checkExpressionValueIsNotNull(srlTeamMember, "srlTeamMember");
        srlTeamMember.setRefreshing(true);
    }

    @Override
    public void showSessionExpired() {
        Toast.makeText(getActivity(), "session expired.", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showUnexpectedError() {
        Toast.makeText(getActivity(), "unexpected error.", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showNoInternet() {
        Toast.makeText(getActivity(), "no internet.", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showHighlight() {
        // Visibility is toggled by the presenter from its last scroll position and the user's row
        // index.
        View highlightUser = findCachedView(ViewIds.highlightUser);
        Intrinsics.checkExpressionValueIsNotNull(highlightUser, "highlightUser");
        highlightUser.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideHighlight() {
        View highlightUser = findCachedView(ViewIds.highlightUser);
        Intrinsics.checkExpressionValueIsNotNull(highlightUser, "highlightUser");
        highlightUser.setVisibility(View.GONE);
    }

    /**
     * Caches lookups by id. It returns null without caching while getView() is null. A null result is
     * stored but reads as a miss, so the id is looked up again next time.
     */
    public View findCachedView(int i) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(Integer.valueOf(i));
        if (view == null) {
            View view2 = getView();
            if (view2 == null) {
                return null;
            }
            view = view2.findViewById(i);
            this.viewCache.put(Integer.valueOf(i), view);
        }
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing keeps views of the destroyed hierarchy from being handed out once a new view is
        // inflated.
        if (this.viewCache != null) {
            this.viewCache.clear();
        }
    }

    @Override
    public void onDetach() {
        // RankingPresenter.onEmpty clears its view reference, so network callbacks that arrive
        // after detach change no UI.
        if (this.presenter != null) {
            this.presenter.onEmpty();
        }
        super.onDetach();
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // A null inflater fails fast through the Kotlin not-null check instead of a later
        // NullPointerException.
        if (layoutInflater == null) {
            Intrinsics.checkNotNullParameter(null, "inflater");
            throw null;
        }
        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself.
        View view = layoutInflater.inflate(R.layout.team_members_fragment, viewGroup, false);
        Intrinsics.checkExpressionValueIsNotNull(view, "inflater.inflate(R.layou…agment, container, false)");
        return view;
    }

    @Override
    public void hideLoading() {
        SwipeRefreshLayout srlTeamMember = ((SwipeRefreshLayout) findCachedView(ViewIds.srlTeamMember));
        Intrinsics.checkExpressionValueIsNotNull(srlTeamMember, "srlTeamMember");
        srlTeamMember.setRefreshing(false);
    }

    @Override
    public void showConnectionError(String str) {
        // The text is fixed, so the message passed in never reaches the user.
        Toast.makeText(getActivity(), "can't connect server.", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showMembers(ArrayList<Object> arrayList, Challenger challenger, int myRankIndex) {
        // Both the list and the user's own row are required; a null in either throws before any
        // view is touched.
        if (arrayList == null) {
            Intrinsics.checkNotNullParameter(null, "challengers");
            throw null;
        } else if (challenger == null) {
            Intrinsics.checkNotNullParameter(null, "myRank");
            throw null;
        } else {
            final String str = challenger.firstName + " " + challenger.lastName;
            TextView txvRankNo = (TextView) findCachedView(ViewIds.txvRankNo);
            // Each summary field is set only if its view is found, so a missing view skips that
            // field instead of failing.
            if (txvRankNo != null) {
                txvRankNo.setText(challenger.rank);
            }
            TextView txvChallengerName = (TextView) findCachedView(ViewIds.txvChallengerName);
            if (txvChallengerName != null) {
                txvChallengerName.setText(str);
            }
            TextView txvDistance = (TextView) findCachedView(ViewIds.txvDistance);
            if (txvDistance != null) {
                txvDistance.setText(challenger.score);
            }
            TextView txvDistanceUnit = (TextView) findCachedView(ViewIds.txvDistanceUnit);
            if (txvDistanceUnit != null) {
                Context c3 = getContext();
                // scoreUnit is used as a string resource id; without a context the unit text is
                // set to null.
                txvDistanceUnit.setText(c3 != null ? c3.getString(challenger.scoreUnit) : null);
            }
            TextView txvGroup = (TextView) findCachedView(ViewIds.txvGroup);
            if (txvGroup != null) {
                txvGroup.setText(challenger.groupNameFull);
            }
            // The adapter gets the whole mixed list, which can hold non-Challenger rows as well.
            adapter.submitList(arrayList);
            Context c32 = getContext();
            // Both images load only when a context exists: the profile photo with a default
            // placeholder and a circular crop with a border of width 5, and the team icon with a
            // group-logo placeholder.
            if (c32 != null) {
                ((RequestBuilder) Glide.with(this).load(challenger.photo).placeholder(ContextCompat.getDrawable(c32, R.drawable.ic_default_profile))).apply(RequestOptions.bitmapTransform(new CropCircleWithBorderTransformation(5, c32.getColor(R.color.violet_E5E3FC)))).into((ImageView) findCachedView(ViewIds.imvChallenger));
                ((RequestBuilder) Glide.with(this).load(challenger.teamIcon).placeholder(c32.getDrawable(R.drawable.ic_challengers_group_logo))).into((ImageView) findCachedView(ViewIds.imvTeamIcon));
            }
        }
    }

    @Override
    public void onActivityCreated(Bundle bundle) {
        super.onActivityCreated(bundle);
        // The adapter must exist before it is set on the RecyclerView further down.
        adapter = new ChallengersAdapter();

        Context c3 = getContext();
        layoutManager = new LinearLayoutManager(c3);
        RecyclerView rcvTeamMembers = (RecyclerView) findCachedView(ViewIds.rcvTeamMembers);
        Intrinsics.checkExpressionValueIsNotNull(rcvTeamMembers, "rcvTeamMembers");
        rcvTeamMembers.setLayoutManager(layoutManager);
        ((RecyclerView) findCachedView(ViewIds.rcvTeamMembers)).addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // Each scroll reports the last visible row, and the presenter decides from it
                // whether to show the highlight.
                getPresenter(MembersFragment.this).setScrollPosition(layoutManager.findLastVisibleItemPosition());
            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                if (recyclerView == null) {
                    Intrinsics.checkNotNullParameter(null, "recyclerView");
                    throw null;
                }
                getPresenter(MembersFragment.this).setScrollPosition(layoutManager.findLastVisibleItemPosition());
            }
        });
        RecyclerView rcvTeamMembers2 = (RecyclerView) findCachedView(ViewIds.rcvTeamMembers);
        Intrinsics.checkExpressionValueIsNotNull(rcvTeamMembers2, "rcvTeamMembers");
        // Set after the layout manager, so the list can lay out its rows as soon as data arrives.
        rcvTeamMembers2.setAdapter(adapter);
        Context c32 = getContext();
        // Without a context nothing after this runs: no presenter, no first load, no refresh
        // listener.
        if (c32 != null) {
            Intrinsics.checkExpressionValueIsNotNull(c32, "it");
            DefaultComponentProvider defaultComponentProvider = new DefaultComponentProvider(c32);
            presenter = new RankingPresenter(defaultComponentProvider);
            MembersPresenter membersPresenter = this.presenter;
            if (membersPresenter != null) {
                // Attached before loadMembers so that the first callbacks already have a view to
                // update.
                membersPresenter.attachView(this);
                Bundle bundle2 = getArguments();
                // The argument may be missing, in which case a null team id is passed to the first
                // load and to each refresh.
                String teamId = bundle2 != null ? bundle2.getString("ChallengeId") : null;
                MembersPresenter membersPresenter2 = this.presenter;
                if (membersPresenter2 != null) {
                    membersPresenter2.loadMembers(teamId);
                    ((SwipeRefreshLayout) findCachedView(ViewIds.srlTeamMember)).setOnRefreshListener(new RefreshListener(teamId, this));
                    ((SwipeRefreshLayout) findCachedView(ViewIds.srlTeamMember)).setColorSchemeColors(ContextCompat.getColor(c32, R.color.color_progress_bar));
                    // Returning here skips the two uninitialized-presenter throws below, which run
                    // only if the presenter were still null.
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("presenter");
                throw null;
            }
            Intrinsics.throwUninitializedPropertyAccessException("presenter");
            throw null;
        }
    }

    @Override
    public void clearViewCache() {
        // Same cleanup as in onDestroyView; safe to call before any lookup has created the map.
        HashMap hashMap = this.viewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }
}
