/*
 * The Challenges tab, acting as its own ChallengesView. On view creation it builds a
 * ChallengesPresenter2, attaches itself, wires the list adapter and pull-to-refresh to the
 * presenter, and starts the first load. The presenter answers through the view methods below: they
 * drive the spinner, fill the adapter, open screens, or show dialogs whose retry reloads the list.
 * beginDate is state shared between two paths: showChallenges takes it from the top-three row, and
 * the item-click handler passes it back to the presenter.
 */
package app.challenge.list;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.telrelix.tmt.CDGMyMove.R;
import com.telrelix.tmt.SmartHealth.ui.login.InputLoginActivity;
import com.telrelix.tmt.SmartHealth.ui.main.challenges.mychallenge.MyChallengeActivity;
import com.telrelix.tmt.SmartHealth.ui.main.challenges.overallranking.OverallRankParentActivity;

import java.util.ArrayList;

import app.challenges.model.Challenge;
import app.challenges.model.TopChallengers;
import app.di.DefaultComponentProvider;
import app.dialog.CannotConnectDialog;
import app.dialog.NoInternetDialog;
import app.ui.base.BaseFragment;
import kotlin.Unit;

/**
 * The Challenges tab. Tapping a challenge opens it; tapping the top three opens the overall
 * rankings from the week's begin date. The list reloads when a challenge screen returns.
 */
public final class ChallengesFragment extends BaseFragment implements ChallengesView {

    private ChallengesPresenter presenter;
    private final ChallengeAdapter adapter = new ChallengeAdapter();
    /**
     * Keeps its initial value until showChallenges receives a list whose first row is a
     * TopChallengers with a non-null label.
     */
    private String beginDate = "";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_challenges, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Context context = requireContext();
        // The presenter is created and attached before any listener below can call it, so the
        // loadChallenges call at the end runs with the view already in place.
        presenter = new ChallengesPresenter2(new DefaultComponentProvider(context));
        presenter.attachView(this);
        RecyclerView list = view.findViewById(R.id.rcvChallenges);
        list.setLayoutManager(new LinearLayoutManager(context));
        list.setAdapter(adapter);
        // The clicked id is not looked at. Every item click passes the most recent beginDate to
        // the presenter.
        adapter.setOnItemClick(id -> {
            presenter.onMenuItemSelected(beginDate);
            return Unit.INSTANCE;
        });
        // The challenge object itself goes to the presenter; the position argument is not passed
        // on.
        adapter.setOnJoinClick((challenge, position) -> {
            presenter.onChallengeClicked(challenge);
            return Unit.INSTANCE;
        });
        SwipeRefreshLayout refresh = view.findViewById(R.id.srlChallenges);
        refresh.setColorSchemeColors(ContextCompat.getColor(context, R.color.color_progress_bar));
        // Pull-to-refresh uses the same loadChallenges call as the first load and the retry in
        // both dialogs.
        refresh.setOnRefreshListener(() -> presenter.loadChallenges());
        presenter.loadChallenges();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reloads after every returning activity, whatever the request code, result code or data.
        // Only openChallengeDetail starts an activity for a result here, with code 1.
        presenter.loadChallenges();
    }

    @Override
    public void clearViewCache() {
        // The presenter is told through onEmpty, the ResultCallback method it inherits.
        presenter.onEmpty();
    }

    /**
     * Looks up the refresh layout on each call and does nothing once the fragment's view is gone.
     * This way a presenter answer that arrives late cannot reach a destroyed view.
     */
    private void setRefreshing(boolean refreshing) {
        View view = getView();
        if (view != null) {
            ((SwipeRefreshLayout) view.findViewById(R.id.srlChallenges)).setRefreshing(refreshing);
        }
    }

    @Override
    public void showLoading() {
        setRefreshing(true);
    }

    @Override
    public void hideLoading() {
        setRefreshing(false);
    }

    @Override
    public void showChallenges(ArrayList<Object> items) {
        // Only the first row is checked, and an empty list would throw here. The list built by
        // ChallengesResponseHandler always starts with its TopChallengers. A null label keeps the
        // previous beginDate.
        if (items.get(0) instanceof TopChallengers && ((TopChallengers) items.get(0)).label != null) {
            beginDate = ((TopChallengers) items.get(0)).label;
        }
        adapter.setItems(items);
        // The adapter gets the whole new list, so everything is redrawn.
        adapter.notifyDataSetChanged();
    }

    @Override
    public void openChallengeDetail(Challenge challenge) {
        Intent intent = new Intent(requireContext(), MyChallengeActivity.class);
        intent.putExtra("ChallengeItem", challenge);
        // Starting for a result makes onActivityResult run when the challenge screen closes, and
        // that reloads the list.
        startActivityForResult(intent, 1);
    }

    @Override
    public void openOverallRanking(String beginDate) {
        Intent intent = new Intent(requireContext(), OverallRankParentActivity.class);
        intent.putExtra("BeginDate", beginDate);
        // Started without a result, so returning from the rankings does not reload the list.
        startActivity(intent);
    }

    @Override
    public void navigateToLogin() {
        Intent intent = new Intent(requireContext(), InputLoginActivity.class);
        // NEW_TASK together with CLEAR_TASK starts the login screen in a fresh task and removes
        // the old task's activities. This activity is also finished explicitly.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        requireActivity().finish();
    }

    @Override
    public void showNoInternet() {
        // Each call shows a new dialog, and its retry only reloads the list. showError below works
        // the same way with the server error dialog.
        NoInternetDialog dialog = new NoInternetDialog("NoInternetConnectDialog", null, null, true, true);
        dialog.onRetry = () -> {
            presenter.loadChallenges();
            return Unit.INSTANCE;
        };
        dialog.show(getParentFragmentManager());
    }

    @Override
    public void showError() {
        CannotConnectDialog dialog = new CannotConnectDialog("ServerErrorDialog", null, null, null, true, true);
        dialog.onRetry = () -> {
            presenter.loadChallenges();
            return Unit.INSTANCE;
        };
        dialog.show(getParentFragmentManager());
    }
}
