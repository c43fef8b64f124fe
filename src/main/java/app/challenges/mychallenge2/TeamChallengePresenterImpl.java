/*
 * Loads a challenge's team page with two chained calls. The first fetches the challenge ranking,
 * whose answer becomes the top-three block; the second fetches the team list, whose rows follow
 * that block. The token, uid and language are read once from the stored config, before the first
 * call, and both calls use them. Transport errors in either step go through failed, and bad HTTP
 * answers go through showFailure. The view field is set by attachView, cleared by onEmpty, and
 * checked before each use.
 */
package app.challenges.mychallenge2;

import java.util.ArrayList;

import app.challenge.model.ChallengersResponse;
import app.challenge.model.RankingChallengeRequest;
import app.challenge.model.TeamRequest;
import app.challenge.model.TeamResponse;
import app.challenge.remote.TeamApi;
import app.challenges.model.TopChallengers;
import app.challenges.model.TopTeam;
import app.checks.Checkable;
import app.config.AppConfig;
import app.config.AppConfigRepository;
import app.di.ComponentProvider;
import app.trend.ui.ApiErrorBody;
import app.util2.AppUtils;
import kotlin.Unit;
import retrofit2.Response;
import java.net.HttpURLConnection;

/**
 * Every view call is null-checked, so answers that arrive after onEmpty change nothing.
 */
public final class TeamChallengePresenterImpl implements TeamChallengePresenter {

    private final TeamApi api;
    private final AppConfigRepository configRepository;
    private final Checkable connectivity;
    private TeamChallengeView view;

    /**
     * The API, the config store and the connectivity checker are taken from the provider once,
     * when the presenter is built.
     */
    public TeamChallengePresenterImpl(ComponentProvider repo) {
        api = repo.createChallengeApi();
        configRepository = repo.getAppConfigRepository();
        connectivity = repo.createNetworkChecker();
    }

    @Override
    public void attachView(TeamChallengeView view) {
        this.view = view;
    }

    @Override
    public void onEmpty() {
        view = null;
    }

    @Override
    public void logout() {
        // The logout on the config repository runs whether or not a view is attached; only the
        // notice needs a view.
        AppUtils.logout(configRepository);
        if (view != null) {
            view.showLoggedOut();
        }
    }

    @Override
    public void loadTeamRanking(String challengeId, String challengeName) {
        if (view != null) {
            view.showLoading();
        }
        // When offline, no request is sent. The same no-internet dialog that failed shows is
        // opened with the challenge id.
        if (!connectivity.check()) {
            if (view != null) {
                view.hideLoading();
                view.showNoInternetDialog(challengeId);
            }
            return;
        }
        AppConfig config = configRepository.loadAppConfig();
        // String.valueOf gives the text "null" when the config or a field is missing, so token and
        // uid are never null references. language is passed on as it is and may be null.
        String token = String.valueOf(config != null ? config.token : null);
        String uid = String.valueOf(config != null ? config.uid : null);
        String language = config != null ? config.language : null;
        // The strings "1" and "100" are sent as they stand. The failure callback is the first
        // lambda and the response callback the second.
        api.requestRanking(token, new RankingChallengeRequest(challengeId, "1", "100", null, uid),
                (error, request) -> failed(challengeId),
                (response, request) -> {
                    ChallengersResponse ranking = response.body();
                    if (!response.isSuccessful() || ranking == null) {
                        return showFailure(response, challengeId);
                    }
                    // top is built before the team call and captured by its callback, so the first
                    // answer is kept until the second one arrives.
                    TopChallengers top = ranking.buildOverallChallenges(language, null);
                    // The team call starts only after a good ranking answer. A failed ranking
                    // never requests the teams.
                    api.requestTeam(token, new TeamRequest(challengeId, uid),
                            (error, teamRequest) -> failed(challengeId),
                            (teamResponse, teamRequest) -> {
                                TeamResponse teams = teamResponse.body();
                                if (!teamResponse.isSuccessful() || teams == null) {
                                    return showFailure(teamResponse, challengeId);
                                }
                                ArrayList<Object> items = new ArrayList<>();
                                // The TopTeam block is always the first row, so a team answer with
                                // no rows still shows the top three.
                                items.add(new TopTeam(top, challengeName, null, 4));
                                items.addAll(teams.buildRankingRows(language, challengeId));
                                if (view != null) {
                                    view.hideLoading();
                                    view.showTeamMembers(items, challengeId);
                                    // Counts as joined only when the answer has a myRank with a
                                    // teamId. A missing myRank or teamId means not joined.
                                    view.setJoined(teams.myRank != null && teams.myRank.teamId != null);
                                }
                                return Unit.INSTANCE;
                            });
                    return Unit.INSTANCE;
                });
    }

    /**
     * Used for transport errors in both calls. It shows the same dialog as the offline case.
     */
    private Unit failed(String challengeId) {
        if (view != null) {
            view.hideLoading();
            view.showNoInternetDialog(challengeId);
        }
        return Unit.INSTANCE;
    }

    /**
     * 401 ends the session; an error body with backendError shows "2", no readable body "1".
     */
    private Unit showFailure(Response<?> response, String challengeId) {
        // Without a view nothing is shown, not even for a 401.
        if (view == null) {
            return Unit.INSTANCE;
        }
        view.hideLoading();
        if (response.code() == HttpURLConnection.HTTP_UNAUTHORIZED) {
            view.showSessionExpired();
            return Unit.INSTANCE;
        }
        ApiErrorBody error = AppUtils.toApiErrorObject(response.errorBody());
        if (error == null) {
            view.showServerError(challengeId, "1");
        } else if (Boolean.TRUE.equals(error.backendError)) {
            view.showServerError(challengeId, "2");
        } else {
            // A parsed body whose backendError is false or null falls through to the generic
            // unexpected error.
            view.showUnexpectedError();
        }
        return Unit.INSTANCE;
    }
}
