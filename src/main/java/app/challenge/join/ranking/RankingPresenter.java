/*
 * Loads a challenge ranking for a members list and tracks which list position holds the current
 * user, so that a highlight can be toggled while scrolling. loadMembers checks connectivity, reads
 * token, uid and language from the stored app config, sends one ranking request and, on success,
 * gives the view the top-challengers block followed by the ranked challengers. The result sets
 * selectedIndex and hasMore, which setScrollPosition compares with the latest scroll offset. The
 * offset is kept so the highlight can be checked again once data arrives. Every view call is
 * guarded because onEmpty may detach the view at any time.
 */
package app.challenge.join.ranking;

import app.challenge.model.ChallengersResponse;
import app.challenge.model.Rank;
import app.challenge.model.RankingChallengeRequest;
import app.challenge.remote.TeamApi;
import app.challenges.model.Challenger;
import app.challenges.model.TopChallengers;
import app.checks.Checkable;
import app.config.AppConfig;
import app.config.AppConfigRepository;
import app.di.ComponentProvider;
import app.trend.ui.ApiErrorBody;
import app.util2.AppUtils;


import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.Objects;

import kotlin.Unit;

import okhttp3.ResponseBody;

public final class RankingPresenter implements MembersPresenter {

    private String uid;
    private String token;

    private MembersView view;

    /**
     * True only when the response carried an own ranking with a user id. Without one,
     * setScrollPosition always hides the highlight.
     */
    private boolean hasMore;

    /**
     * List position of the user's entry. It is 0 when the user is in the top block, the row's
     * index in the items list, or the index of an appended own-rank row. It is Integer.MAX_VALUE
     * when there is no own ranking, and -1 until a load succeeds.
     */
    private int selectedIndex;

    private final TeamApi challengeApi;
    private final AppConfigRepository profileStore;
    private final Checkable connectivity;

    /**
     * Last offset passed to setScrollPosition, or -1 until one arrives. It is replayed after each
     * successful load.
     */
    private int scrollOffset;

    public RankingPresenter(ComponentProvider repo) {
        selectedIndex = -1;
        challengeApi = repo.createChallengeApi();
        profileStore = repo.getAppConfigRepository();
        connectivity = repo.createNetworkChecker();
        scrollOffset = -1;
    }

    @Override
    public void onEmpty() {
        // Detaches the view, so any callback that arrives later becomes a no-op through the null
        // checks.
        this.view = null;
    }

    @Override
    public void setScrollPosition(int offset) {

        scrollOffset = offset;

        // The highlight shows while the offset is still before the user's row. Example: with
        // selectedIndex 7, offset 3 gives 3 < 7 and shows it, while offset 8 hides it. With both
        // initial values at -1, -1 < -1 is false, so it stays hidden.
        if (offset < selectedIndex && hasMore) {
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
    public void attachView(MembersView view) {
        this.view = view;
    }

    @Override
    public void loadMembers(String challengeId) {

        if (view != null) {
            view.hideHighlight();
        }
        if (view != null) {
            view.showLoading();
        }

        // Without connectivity no request is made and no other view call follows.
        if (!connectivity.check()) {
            if (view != null) {
                view.showNoInternet();
            }
            return;
        }

        // Each value comes from its own loadAppConfig call, and a null config yields null for that
        // value instead of failing.
        AppConfig tokenConfig = profileStore.loadAppConfig();
        this.token = String.valueOf(tokenConfig != null ? tokenConfig.token : null);
        AppConfig uidConfig = profileStore.loadAppConfig();
        this.uid = String.valueOf(uidConfig != null ? uidConfig.uid : null);
        AppConfig languageConfig = profileStore.loadAppConfig();
        final String language = languageConfig != null ? languageConfig.language : null;

        RankingChallengeRequest requestedRankingChallenge =
                new RankingChallengeRequest(challengeId, "1", "100", null, uid);

        // The first callback handles a failed request by ending loading and showing a connection
        // error. The second handles any HTTP response.
        challengeApi.requestRanking(token,
                requestedRankingChallenge,
                (error, failedRequest) -> {
                    if (view != null) {
                        view.hideLoading();
                    }
                    if (view != null) {
                        view.showConnectionError(null);
                    }
                    return Unit.INSTANCE;
                },
                (response, request) -> {
                    try {
                        if (response.isSuccessful()) {

                            ChallengersResponse otherTitles = response.body();
                            // Throwing here sends a missing body to the catch below, which reports
                            // an unexpected error.
                            if (otherTitles == null) {
                                throw new NullPointerException();
                            }
                            TopChallengers otherTeam = otherTitles.buildOverallChallenges(language, null);
                            ArrayList<Challenger> teamList = otherTitles.buildRankList(language, null);
                            Challenger myRankItem = otherTitles.buildMyRankItem(language, null);

                            // Index 0 always holds the top-challengers block, so ranked
                            // challengers start at index 1.
                            ArrayList<Object> items = new ArrayList<>();
                            items.add(otherTeam);
                            items.addAll(teamList);

                            Challenger ranked = null;
                            // If the user is among the top challengers, the highlight target is
                            // the block at index 0.
                            for (Challenger challenger : otherTeam.challengers) {
                                // "#null" stands for a missing own ranking
                                Rank myRanking = otherTitles.myRanking;
                                String userId = myRanking != null && myRanking.userId != null ? myRanking.userId : "#null";
                                if (Objects.equals(challenger.challengerId, userId)) {
                                    ranked = challenger;
                                    break;
                                }
                            }

                            if (ranked != null) {
                                selectedIndex = 0;
                            } else {

                                Challenger rankedChallenger = null;
                                // The instanceof check skips the top-challengers block at index 0.
                                for (Object item : items) {
                                    if (item instanceof Challenger) {
                                        Rank myRanking = otherTitles.myRanking;
                                        String userId = myRanking != null && myRanking.userId != null ? myRanking.userId : "#null";
                                        if (Objects.equals(((Challenger) item).challengerId, userId)) {
                                            rankedChallenger = (Challenger) item;
                                            break;
                                        }
                                    }
                                }
                                if (rankedChallenger != null) {
                                    // Marks the row itself so the view can style it.
                                    rankedChallenger.isHighlight = true;
                                }
                                Rank myRanking = otherTitles.myRanking;
                                if (rankedChallenger != null) {
                                    selectedIndex = items.indexOf(rankedChallenger);
                                } else if ((myRanking != null ? myRanking.userId : null) != null) {
                                    items.add(myRankItem);
                                    selectedIndex = kotlin.collections.CollectionsKt.getLastIndex(items);
                                } else {
                                    // no own ranking, so the highlight is never shown
                                    selectedIndex = Integer.MAX_VALUE;
                                }
                            }
                            if (view != null) {
                                view.showMembers(items, myRankItem, selectedIndex);
                            }

                            Rank myRanking = otherTitles.myRanking;
                            // Set after showMembers but before setScrollPosition, so the replay
                            // below sees the new value.
                            hasMore = (myRanking != null ? myRanking.userId : null) != null;

                            // Checks the highlight again with the last known offset. If no offset
                            // arrived yet, -1 is below any found index and the highlight shows.
                            setScrollPosition(scrollOffset);
                            if (view != null) {
                                view.hideLoading();
                            }
                        } else {
                            if (view != null) {
                                view.hideLoading();
                            }
                            // On a 401 the view is told first, then AppUtils.logout runs on the
                            // config repository.
                            if (response.code() == HttpURLConnection.HTTP_UNAUTHORIZED) {
                                if (view != null) {
                                    view.showSessionExpired();
                                }
                                AppUtils.logout(profileStore);
                            } else {
                                ResponseBody errorBody = response.errorBody();
                                ApiErrorBody errorObject = null;
                                if (errorBody != null) {
                                    errorObject = AppUtils.toApiErrorObject(errorBody);
                                }
                                // A missing or unparsed error body shows error "1" and a backend
                                // error shows "2". Any other parsed error shows nothing beyond
                                // hiding the loader.
                                if (errorObject == null) {
                                    if (view != null) {
                                        view.showConnectionError("1");
                                    }
                                } else {
                                    if (Boolean.TRUE.equals(errorObject.backendError)) {
                                        if (view != null) {
                                            view.showConnectionError("2");
                                        }
                                    }

                                }
                            }
                        }

                    } catch (Exception e) {
                        // Any exception while handling the response, including the null-body case,
                        // ends loading and shows an unexpected-error message.
                        if (view != null) {
                            view.hideLoading();
                        }
                        e.printStackTrace();
                        if (view != null) {
                            view.showUnexpectedError();
                        }
                    }
                    return Unit.INSTANCE;
                });
    }

}
