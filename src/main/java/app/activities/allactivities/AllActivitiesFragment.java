/*
 * Shows, in one frame, either a placeholder fragment or the activity list, picking between them
 * from the first entry of a date list. On attach it creates a fresh AllActivitiesPresenterImpl.
 * Once its view exists it binds itself to that presenter and asks for a selection, and it asks
 * again each time graph data arrives through GraphCallback. The presenter answers with
 * showPlaceholder or showActivitiesList, and each of these replaces the child fragment in
 * R.id.allActivitiesFrame. The date list is kept across recreation through the saved-state bundle,
 * but the callbacks are not, and the presenter is unbound in onDestroy.
 */
package app.activities.allactivities;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import app.activities.allactivities.list.ActivityListFragment;
import activity.stats.presenter.StatsCallback;
import app.history.ui.GraphCallback;
import app.jalrevex.JalreVexFragment;
import app.ui.base.BaseFragment;

import com.telrelix.tmt.CDGMyMove.R;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class AllActivitiesFragment extends BaseFragment implements AllActivitiesView, GraphCallback {
    /**
     * Set in onAttach. onViewCreated, onGraphDataChanged and onDestroy throw if it is still null
     * when they run.
     */
    public AllActivitiesPresenter presenter;
    public final StatsCallback sequenceListener;
    public final Function0<Unit> onDismiss;

    /**
     * These dates go to the presenter on the first selection. They are saved with the instance
     * state so that a recreated fragment makes the same choice.
     */
    public final ArrayList<String> latestDateList;
    public final String selectedTrackId;

    /**
     * The listener and the list must not be null. The track id and onDismiss may be null, and
     * showPlaceholder checks onDismiss before calling it.
     */
    public AllActivitiesFragment(StatsCallback callSequenceListener, ArrayList<String> latestDateList, String selectedTrackId, Function0<Unit> onDismiss) {
        Intrinsics.checkParameterIsNotNull(callSequenceListener, "callSequenceListener");
        Intrinsics.checkParameterIsNotNull(latestDateList, "latestDateList");
        this.sequenceListener = callSequenceListener;
        this.latestDateList = latestDateList;
        this.selectedTrackId = selectedTrackId;
        this.onDismiss = onDismiss;
    }

    /**
     * Used when the system recreates the fragment: the date list comes back from the saved state,
     * and the callbacks, which can't be saved, do nothing.
     */
    public AllActivitiesFragment() {
        this(() -> { }, new ArrayList<>(), null, null);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Restoring appends the saved entries to the empty list the no-argument constructor made.
        // It relies on onSaveInstanceState having stored the list under the same key.
        if (savedInstanceState != null) {
            latestDateList.addAll(savedInstanceState.getStringArrayList("latestDateList"));
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putStringArrayList("latestDateList", latestDateList);
    }

    @Override
    public void onAttach(Context context) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        super.onAttach(context);
        // A new presenter is made on each attach and has no view until onViewCreated binds one.
        presenter = new AllActivitiesPresenterImpl();
    }

    @Override
    public void showPlaceholder() {
        // This is the callback handed to the placeholder. It forwards to onDismiss only when one
        // was given, so after recreation it does nothing.
        Function0<Unit> onConnected = new Function0<Unit>() {
            @Override
            public Unit invoke() {
                Function0<Unit> function0 = AllActivitiesFragment.this.onDismiss;
                if (function0 != null) {
                    Unit unit = function0.invoke();
                }
                return Unit.INSTANCE;
            }
        };
        Fragment jalreVexFragment = new JalreVexFragment(onConnected);
        FragmentActivity activity = getActivity();
        // With no activity the transaction is skipped and the new fragment is dropped. The child
        // manager puts it into the frame inside this fragment's own view.
        if (activity != null) {
            FragmentManager fragmentManager = getChildFragmentManager();
            if (fragmentManager != null) {
                FragmentTransaction transaction = fragmentManager.beginTransaction();
                transaction.replace(R.id.allActivitiesFrame, jalreVexFragment);
                // The back stack entry lets Back remove the added fragment. Each call replaces any
                // earlier fragment in the frame.
                transaction.addToBackStack(null);
                transaction.commit();
            }
        }
    }

    @Override
    public void showActivitiesList() {
        // A fresh list fragment is built on each call, so the list loads again from its own
        // onViewCreated instead of keeping earlier rows.
        Fragment activityListFragment = new ActivityListFragment();
        FragmentActivity activity = getActivity();
        if (activity != null) {
            FragmentManager fragmentManager = getChildFragmentManager();
            if (fragmentManager != null) {
                FragmentTransaction transaction = fragmentManager.beginTransaction();
                transaction.replace(R.id.allActivitiesFrame, activityListFragment);
                transaction.addToBackStack(null);
                transaction.commit();
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkParameterIsNotNull(inflater, "inflater");
        return inflater.inflate(R.layout.fragment_all_activities, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkParameterIsNotNull(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // The stats listener is reset before every selection made from a newly created view.
        this.sequenceListener.reset();
        AllActivitiesPresenter allActivitiesPresenter = this.presenter;
        if (allActivitiesPresenter != null) {
            // Binding must come before selectLatestDate, because the presenter skips both show
            // calls while no view is bound.
            allActivitiesPresenter.onResult(this);
            allActivitiesPresenter.selectLatestDate(this.latestDateList, this.selectedTrackId);
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("presenter");
        throw null;
    }

    @Override
    public void clearViewCache() {
    }

    @Override
    public void onGraphDataChanged(ArrayList<String> latestActiveDate, String trackId) {
        // The presenter reads element 0, so this list needs at least one entry.
        Intrinsics.checkParameterIsNotNull(latestActiveDate, "latestActiveDate");
        AllActivitiesPresenter allActivitiesPresenter = this.presenter;
        if (allActivitiesPresenter != null) {
            // Graph updates rerun the same selection, replacing the fragment in the frame each
            // time.
            allActivitiesPresenter.selectLatestDate(latestActiveDate, trackId);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("presenter");
            throw null;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        AllActivitiesPresenter allActivitiesPresenter = this.presenter;
        if (allActivitiesPresenter != null) {
            // Unbinds the view, so any later selection from this presenter shows nothing.
            allActivitiesPresenter.onEmpty();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("presenter");
            throw null;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
}
