/*
 * Loads a team's challenge ranking and shapes it for a TeamListView. loadTeam checks connectivity
 * and reads the token, user id and language from stored config. It then starts a request whose
 * error and response callbacks report back through the view, but only while one is attached. A
 * successful response becomes a list made of the team, the top-challengers block and the remaining
 * ranks. The presenter then finds the user's row in it and stores that index in rankIndex and the
 * user-id check in hasMore. highlightRank compares the last scroll position with rankIndex to show
 * or hide the highlight. attachView must come first for any UI to update, and onEmpty drops the
 * view.
 */
package app.ranking.presenter;

import app.challenge.model.ChallengersResponse;
import app.challenge.model.RankingChallengeRequest;
import app.challenge.remote.TeamApi;
import app.challenges.model.Challenger;
import app.challenges.model.Team;
import app.challenges.model.TopChallengers;
import app.config.AppConfig;
import app.config.AppConfigRepository;
import app.checks.Checkable;
import app.di.ComponentProvider;
import app.trend.ui.ApiErrorBody;
import app.util2.AppUtils;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import okhttp3.ResponseBody;

import retrofit2.Response;

import kotlin.jvm.internal.Intrinsics;
import java.net.HttpURLConnection;

public final class RankingPresenter implements TeamListPresenter {

    public TeamListView view;
    public TeamApi rankingApi;
    public AppConfigRepository sessionStore;
    public Checkable connectivity;
    /**
     * Row of the user in the last shown list: 0 when the user is in the top block, the row's list
     * index, the appended row's last index, or Integer.MAX_VALUE when the response has no user id.
     */
    public int rankIndex;
    /**
     * True only when the last response carried a ranking with a user id; while false, the
     * highlight stays hidden.
     */
    public boolean hasMore;
    public int scrollPosition;
    public String language;

    public RankingPresenter(ComponentProvider repo) {
        // -1 until the first successful load; with hasMore still false, highlightRank hides the
        // highlight meanwhile.
        rankIndex = -1;
        rankingApi = repo.createChallengeApi();
        sessionStore = repo.getAppConfigRepository();
        connectivity = repo.createNetworkChecker();
        // Replayed into highlightRank after each load, so a new rankIndex is checked against where
        // the list was last scrolled.
        scrollPosition = -1;
    }

    @Override
    public void onEmpty() {
        view = null;
    }

    @Override
    public void loadTeam(final Team team) {
        // The highlight is hidden and refreshing shown before the connectivity check, so even the
        // offline path starts this way.
        if (view != null) {
            view.hideHighlight();
        }
        if (view != null) {
            view.showRefreshing();
        }
        if (connectivity.check()) {

            AppConfig tokenConfig = sessionStore.loadAppConfig();
            // String.valueOf turns a missing config or field into the text "null", which is what
            // gets sent. language below, by contrast, stays a real null.
            String aToken = String.valueOf(tokenConfig != null ? tokenConfig.token : null);
            AppConfig userConfig = sessionStore.loadAppConfig();
            String userId = String.valueOf(userConfig != null ? userConfig.uid : null);
            AppConfig languageConfig = sessionStore.loadAppConfig();
            language = languageConfig != null ? languageConfig.language : null;

            // Only reached when online, so a null team throws after config is read, never on the
            // offline path.
            if (team == null) {
                Intrinsics.throwNpe();
                throw null;
            }

            rankingApi.requestRanking(
                aToken,
                new RankingChallengeRequest(
                    team.challengeId,
                    String.valueOf(1),
                    String.valueOf(100),
                    team.id,
                   userId),
                new Function2<Throwable, RankingChallengeRequest, Unit>() {
                    @Override
                    public Unit invoke(Throwable error, RankingChallengeRequest requestedRankingChallenge) {
                        // The failure callback needs both arguments; it stops refreshing and
                        // reports an error with a null message.
                        if (error == null) {
                            Intrinsics.checkNotNullParameter(null, "error");
                            throw null;
                        }
                        if (requestedRankingChallenge == null) {
                            Intrinsics.checkNotNullParameter(null, "requestedRankingChallenge");
                            throw null;
                        }
                        if (view != null) {
                            view.hideRefreshing();
                        }
                        if (view != null) {
                            view.showError(null);
                        }

                        return Unit.INSTANCE;
                    }
                },
                new Function2<Response<ChallengersResponse>, RankingChallengeRequest, Unit>() {
                    @Override
                    public Unit invoke(Response<ChallengersResponse> response, RankingChallengeRequest request) {
                        if (response == null) {
                            Intrinsics.checkNotNullParameter(null, "response");
                            throw null;
                        }
                        if (request == null) {
                            Intrinsics.checkNotNullParameter(null, "request");
                            throw null;
                        }
                        try {

                            if (response.isSuccessful()) {
                                ChallengersResponse challengersResponse = response.body();
                                // An empty body throws a NullPointerException here, and the catch
                                // below turns it into the unexpected-error message.
                                if (challengersResponse == null) {
                                    Intrinsics.throwNpe();
                                    throw null;
                                }
                                TopChallengers result = challengersResponse.buildOverallChallenges(language, null);
                                ArrayList<Challenger> otherUsers = challengersResponse.buildRankList(language, null);
                                Challenger myRank = challengersResponse.buildMyRankItem(language, null);

                                ArrayList<Object> joinedChallengers = new ArrayList<>();

                                // Order is fixed: the team is at index 0, the TopChallengers block
                                // at 1 and the other ranks from 2 on, which is why rankIndex
                                // values for list rows are 2 or more.
                                joinedChallengers.add(team);
                                joinedChallengers.add(result);
                                joinedChallengers.addAll(otherUsers);

                                Challenger challenger = null;


                                // When myRanking or its user id is missing, the id is compared
                                // with the "#null" text, so only a challenger id equal to that
                                // text would match.
                                for (Challenger obj : result.challengers) {

                                    if (Intrinsics.areEqual((Object) obj.challengerId, (Object) (challengersResponse.myRanking != null && challengersResponse.myRanking.userId != null ? challengersResponse.myRanking.userId : "#null"))) {
                                        challenger = obj;
                                        break;
                                    }
                                }

                                if (challenger == null) {
                                    // not among the overall challengers, look through the whole list
                                    for (Object obj : joinedChallengers) {
                                        // The instanceof check skips the team and the
                                        // TopChallengers entries at the head of the list.
                                        if (obj instanceof Challenger && Intrinsics.areEqual((Object) ((Challenger) obj).challengerId, (Object) (challengersResponse.myRanking != null && challengersResponse.myRanking.userId != null ? challengersResponse.myRanking.userId : "#null"))) {
                                            challenger = (Challenger) obj;
                                            break;
                                        }
                                    }

                                    if (challenger != null) {
                                        // Only a row found in the full list is flagged for
                                        // highlight; a match in the top block is not.
                                        challenger.isHighlight = true;
                                    }
                                    if (challenger != null) {
                                        // For example, a user as the fourth of the other ranks
                                        // sits at index 2 + 3 = 5, so rankIndex is 5.
                                        rankIndex = joinedChallengers.indexOf(challenger);
                                    } else if (challengersResponse.myRanking != null && challengersResponse.myRanking.userId != null) {
                                        // The user was ranked but is not among the rows shown, so
                                        // their own row is appended. With 40 other ranks the list
                                        // grows from 42 to 43 entries and rankIndex becomes 42.
                                        joinedChallengers.add(myRank);
                                        rankIndex = kotlin.collections.CollectionsKt.getLastIndex(joinedChallengers);
                                    } else {
                                        rankIndex = Integer.MAX_VALUE;
                                    }
                                } else {
                                    // With rankIndex 0, highlightRank shows the highlight only for
                                    // a position below 0, such as the initial -1 before any scroll
                                    // report.
                                    rankIndex = 0;
                                }

                                if (view != null) {
                                    view.showRanking(joinedChallengers, myRank, rankIndex);
                                }
                                hasMore = challengersResponse.myRanking != null && challengersResponse.myRanking.userId != null;
                                // Example: with rankIndex 42 and hasMore true, a stored position
                                // of 10 shows the highlight, while 42 or more hides it.
                                highlightRank(scrollPosition);
                                if (view != null) {
                                    view.hideRefreshing();
                                }


                            } else {
                                if (view != null) {
                                    view.hideRefreshing();
                                }
                                // A 401 reply shows the session-expired message and then logs the
                                // user out through the stored config.
                                if (response.code() == HttpURLConnection.HTTP_UNAUTHORIZED) {
                                    if (view != null) {
                                        view.showSessionExpired();
                                    }
                                    AppUtils.logout(sessionStore);
                                } else {

                                    ResponseBody errorBody = response.errorBody();

                                    ApiErrorBody error = errorBody != null ? AppUtils.toApiErrorObject(errorBody) : null;
                                    if (error != null) {

                                        // A parsed error body shows an error only when
                                        // backendError is true; any other parsed body shows
                                        // nothing beyond the stopped refresh.
                                        if (Intrinsics.areEqual(error.backendError, Boolean.valueOf(true))) {
                                            if (view != null) {
                                                view.showError("2");
                                            }
                                        }
                                    }else{
                                        // Reached when there is no error body or it cannot be
                                        // parsed into an error object.
                                        if (view != null) {
                                            view.showError("1");
                                        }
                                    }
                                }
                            }

                        } catch (Exception e) {
                            // Any exception in the success handling, including one thrown by the
                            // view, ends in the unexpected-error message.
                            e.printStackTrace();
                            if (view != null) {
                                view.hideRefreshing();
                            }
                            if (view != null) {
                                view.showUnexpectedError();
                            }
                        }
                        return Unit.INSTANCE;
                    }
                }
            );
        } else {
            if (view != null) {
                view.showNoInternet();
            }
        }
    }

    @Override
    public void highlightRank(int position) {
        scrollPosition = position;
        // Example: after the branch that sets rankIndex to Integer.MAX_VALUE, hasMore is false, so
        // the highlight is hidden at every position.
        if (position < rankIndex && hasMore) {
            if (view != null) {
                view.showHighlight();
            }
        } else {
            if (view != null) {
                view.hideHighlight();
            }
        }
    }

    @Override
    public void attachView(TeamListView view) {
        // The view is held until onEmpty or the next attachView, and every callback checks it for
        // null before use.
        this.view = view;
    }

}
