/*
 * Presenter for a challenge's ranking screen: loadChallengeRanking checks the network, reads
 * token, uid and language from the stored app config, and calls TeamApi with an error callback and
 * a response callback. The response callback builds one list, header entry first and then rank
 * rows, finds where the current user sits, and hands list and position to the attached view. That
 * position, an own-id flag and the last scroll position decide in onScrollPositionChanged whether
 * the floating button shows. A view must be attached for any update to appear; after onEmpty,
 * callbacks update nothing.
 */
package app.challenges.mychallenge;

import app.di.ComponentProvider;
import app.checks.Checkable;
import app.challenge.remote.TeamApi;
import app.challenge.model.ChallengersResponse;
import app.challenge.model.RankingChallengeRequest;
import app.config.AppConfig;
import app.config.AppConfigRepository;
import app.trend.ui.ApiErrorBody;
import app.challenges.model.Challenger;
import app.challenges.model.TopChallengers;

import java.util.ArrayList;

import app.util2.AppUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import okhttp3.ResponseBody;

import retrofit2.Response;

import kotlin.jvm.internal.Intrinsics;
import java.net.HttpURLConnection;

public final class RankingPresenterImpl implements RankingPresenter {
    public final TeamApi api;
    /**
     * List index of the current user, or -1 before any load; 0 when they are among the top
     * challengers, and Integer.MAX_VALUE when the response has no own user id.
     */
    public int currentUserPosition;
    /**
     * True when the last response carried the user's own id; the floating button can only show
     * while this holds.
     */
    public boolean hasMore;
    public final Checkable networkChecker;
    /**
     * Last reported scroll position, -1 until the view reports one; replayed after each load so
     * the button matches the new list.
     */
    public int scrollPosition;
    public final AppConfigRepository session;
    /**
     * token and uid are refilled on each load; String.valueOf turns a missing value into the text
     * "null" rather than null.
     */
    public String token;
    public String uid;
    /**
     * Attached screen or null; every update checks it first, so a detached presenter drops updates
     * silently.
     */
    public RankingView view;

    @Override
    public void onEmpty() {
        // In-flight callbacks read this field when they run, so they find no view and update
        // nothing.
        this.view = null;
    }

    /**
     * Pulls the API client, config repository and network checker from the provider once; a null
     * provider throws.
     */
    public RankingPresenterImpl(ComponentProvider provider) {
        if (provider != null) {
            // With -1 here and hasMore false, onScrollPositionChanged hides the button until a
            // load finishes.
            this.currentUserPosition = -1;
            this.api = provider.createChallengeApi();
            this.session = provider.getAppConfigRepository();
            this.networkChecker = provider.createNetworkChecker();
            this.scrollPosition = -1;
        } else {
            Intrinsics.checkNotNullParameter(null, "repo");
            throw null;
        }
    }

    @Override
    public void onScrollPositionChanged(int i) {
        // The button shows only while the user's row lies below the reported position and an own
        // id exists. Example: position 12 with the user at 40 shows it, position 45 hides it; at
        // Integer.MAX_VALUE hasMore is false, so it stays hidden.
        this.scrollPosition = i;
        if (i < this.currentUserPosition && this.hasMore) {
            RankingView rankingView = this.view;
            if (rankingView != null) {
                rankingView.showFab();
            }
        } else {
            RankingView rankingView2 = this.view;
            if (rankingView2 != null) {
                rankingView2.hideFab();
            }
        }
    }

    @Override
    public void attachView(RankingView obj) {
        // Replaces any earlier view; null is rejected with Kotlin's parameter check.
        RankingView rankingView = obj;
        if (rankingView != null) {
            this.view = rankingView;
        } else {
            Intrinsics.checkNotNullParameter(null, "view");
            throw null;
        }
    }

    @Override
    public void loadChallengeRanking(String str) {
        if (str == null) {
            Intrinsics.checkNotNullParameter(null, "challengeId");
            throw null;
        }
        RankingView rankingView = this.view;
        if (rankingView != null) {
            // Both steps run before the network check, so they also happen when the device is
            // offline.
            rankingView.hideFab();
        }
        RankingView rankingView2 = this.view;
        if (rankingView2 != null) {
            rankingView2.showProgress();
        }
        if (!this.networkChecker.check()) {
            RankingView rankingView3 = this.view;
            if (rankingView3 != null) {
                rankingView3.showNoNetwork();
            }
            return;
        }
        // The config is loaded once per field; a null config gives token and uid the text "null"
        // and language null.
        AppConfig c = this.session.loadAppConfig();
        this.token = String.valueOf(c != null ? c.token : null);
        AppConfig c2 = this.session.loadAppConfig();
        this.uid = String.valueOf(c2 != null ? c2.uid : null);
        AppConfig c3 = this.session.loadAppConfig();
        String str2 = c3 != null ? c3.language : null;
        // String.valueOf never returns null, so this check and the token check below do not fire.
        String str3 = this.uid;
        if (str3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("uid");
            throw null;
        }
        // Builds the request from the challenge id, the fixed strings "1" and "100", a null fourth
        // argument and the uid.
        RankingChallengeRequest rankingChallengeRequest = new RankingChallengeRequest(str, "1", "100", null, str3);
        TeamApi teamApi = this.api;
        String str4 = this.token;
        if (str4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("token");
            throw null;
        }

        // Network failure path: hides progress and calls showJoinStatus with null, so the view
        // gets no status code; the Throwable is neither shown nor logged.
        final class ErrorCallback extends Lambda implements Function2 {
            @Override
            public Object invoke(Object o, Object o1) {
                Throwable error = (Throwable) o;
                RankingChallengeRequest requestedRankingChallenge = (RankingChallengeRequest) o1;
                if (error == null) {
                    Intrinsics.checkNotNullParameter(null, "error");
                    throw null;
                }
                if (requestedRankingChallenge == null) {
                    Intrinsics.checkNotNullParameter(null, "requestedRankingChallenge");
                    throw null;
                }
                RankingView errorView = RankingPresenterImpl.this.view;
                if (errorView != null) {
                    errorView.hideProgress();
                }
                RankingView errorView2 = RankingPresenterImpl.this.view;
                if (errorView2 != null) {
                    errorView2.showJoinStatus(null);
                }
                return Unit.INSTANCE;
            }

            public ErrorCallback() {
                super(2);
            }
        }

        // Handles any HTTP reply: failures map to view messages, success builds the list and sets
        // currentUserPosition. An exception from parsing or the view is caught at the end and
        // shown as an unexpected error.
        final class ResponseCallback extends Lambda implements Function2 {
            @Override
            public Object invoke(Object o, Object o1) {
                Response response = (Response) o;
                RankingChallengeRequest request = (RankingChallengeRequest) o1;
                ApiErrorBody apiErrorObject = null;
                Object errorResult = null;
                if (response == null) {
                    Intrinsics.checkNotNullParameter(null, "response");
                    throw null;
                }
                if (request == null) {
                    Intrinsics.checkNotNullParameter(null, "request");
                    throw null;
                }
                try {
                    boolean successful = response.isSuccessful();
                    boolean hasRank = true;
                    if (!successful) {
                        RankingView view3 = RankingPresenterImpl.this.view;
                        if (view3 != null) {
                            view3.hideProgress();
                        }
                        // Unlike the other failures, the 401 branch also passes the session to
                        // AppUtils.logout.
                        if (response.code() != HttpURLConnection.HTTP_UNAUTHORIZED) {
                            // Non-401 failure: the error body is parsed into ApiErrorBody when
                            // present.
                            ResponseBody errorBody = response.errorBody();
                            if (errorBody != null) {
                                apiErrorObject = AppUtils.toApiErrorObject(errorBody);
                                errorResult = apiErrorObject;
                            }
                            // With a parsed body, only backendError true leads to status "2"; any
                            // other flag value makes no status call.
                            if (errorResult != null) {
                                if (Intrinsics.areEqual((Object) apiErrorObject.backendError, (Object) true)) {
                                    RankingView view4 = RankingPresenterImpl.this.view;
                                    if (view4 != null) {
                                        view4.showJoinStatus("2");
                                    }
                                }
                            } else {
                                // No error body, or one that parses to null, gives status "1".
                                RankingView view4 = RankingPresenterImpl.this.view;
                                if (view4 != null) {
                                    view4.showJoinStatus("1");
                                }
                            }
                        } else {
                            // The view is told first, then AppUtils.logout receives the config
                            // repository.
                            RankingView view4 = RankingPresenterImpl.this.view;
                            if (view4 != null) {
                                view4.showUnauthorized();
                            }
                            AppUtils.logout(RankingPresenterImpl.this.session);
                        }
                    } else {
                        Object body = response.body();
                        if (body != null) {
                            ChallengersResponse challengersResponse = (ChallengersResponse) body;
                            // All three builders get the config language, which may be null, and a
                            // null second argument.
                            TopChallengers topChallengers = challengersResponse.buildOverallChallenges(str2, null);
                            ArrayList<Challenger> challengers = challengersResponse.buildRankList(str2, null);
                            Challenger currentChallenger = challengersResponse.buildMyRankItem(str2, null);
                            // Index 0 is always the TopChallengers entry, so rank rows start at
                            // index 1.
                            ArrayList<Object> items = new ArrayList<>();
                            items.add(topChallengers);
                            items.addAll(challengers);
                            // Look for the current user among the top challengers; "#null" never matches a real id
                            Challenger topMatch = null;
                            // A match here pins currentUserPosition to 0, the header entry's
                            // index.
                            for (Challenger challenger : topChallengers.challengers) {
                                String ownId = challengersResponse.myRanking != null ? challengersResponse.myRanking.userId : null;
                                if (ownId == null) {
                                    ownId = "#null";
                                }
                                if (Intrinsics.areEqual((Object) challenger.challengerId, (Object) ownId)) {
                                    topMatch = challenger;
                                    break;
                                }
                            }
                            if (topMatch == null) {
                                // Not in the top: highlight the user in the list, or append them at the end
                                Challenger listMatch = null;
                                // Only Challenger entries are compared, so the header at index 0
                                // is skipped; the first matching row wins.
                                for (Object item : items) {
                                    if (item instanceof Challenger) {
                                        String ownId = challengersResponse.myRanking != null ? challengersResponse.myRanking.userId : null;
                                        if (ownId == null) {
                                            ownId = "#null";
                                        }
                                        if (Intrinsics.areEqual((Object) ((Challenger) item).challengerId, (Object) ownId)) {
                                            listMatch = (Challenger) item;
                                            break;
                                        }
                                    }
                                }
                                if (listMatch != null) {
                                    // The flag is set on the list's own object, so showRankings
                                    // receives the row already highlighted.
                                    listMatch.isHighlight = true;
                                }
                                int indexOf;
                                if (listMatch != null) {
                                    // Example: the user in the third rank row gives index 3, since
                                    // the header holds index 0.
                                    indexOf = items.indexOf(listMatch);
                                } else if ((challengersResponse.myRanking != null ? challengersResponse.myRanking.userId : null) != null) {
                                    // The user has an id but is outside the returned rows, so the
                                    // separately built currentChallenger is appended. Example:
                                    // header plus 100 rows puts the user at index 101.
                                    items.add(currentChallenger);
                                    indexOf = kotlin.collections.CollectionsKt.getLastIndex(items);
                                } else {
                                    // No own id at all: Integer.MAX_VALUE keeps the position past
                                    // any scroll value.
                                    indexOf = Integer.MAX_VALUE;
                                }
                                RankingPresenterImpl.this.currentUserPosition = indexOf;
                            } else {
                                RankingPresenterImpl.this.currentUserPosition = 0;
                            }
                            RankingView view3 = RankingPresenterImpl.this.view;
                            if (view3 != null) {
                                // The view gets the same currentChallenger object whether or not
                                // it was appended to the list.
                                view3.showRankings(items, currentChallenger, RankingPresenterImpl.this.currentUserPosition);
                            }
                            // hasMore is set after showRankings, then the stored scroll position
                            // is replayed so the button follows the new list without waiting for a
                            // scroll.
                            RankingPresenterImpl.this.hasMore = (challengersResponse.myRanking != null ? challengersResponse.myRanking.userId : null) != null;
                            RankingPresenterImpl.this.onScrollPositionChanged(RankingPresenterImpl.this.scrollPosition);
                            // The joined flag depends only on rank being present, even if its
                            // id is null.
                            if (challengersResponse.myRanking == null) {
                                hasRank = false;
                            }
                            RankingView view4 = RankingPresenterImpl.this.view;
                            if (view4 != null) {
                                view4.setJoined(hasRank);
                            }
                            // The load-more button appears only when the response has a rank entry
                            // for the user.
                            if (hasRank) {
                                RankingView view5 = RankingPresenterImpl.this.view;
                                if (view5 != null) {
                                    view5.showLoadMoreButton();
                                }
                            }
                            RankingView view5 = RankingPresenterImpl.this.view;
                            if (view5 != null) {
                                view5.hideProgress();
                            }
                        } else {
                            // A successful reply with no body throws here, and the catch below
                            // turns it into hideProgress and showUnexpectedError.
                            Intrinsics.throwNpe();
                            throw null;
                        }
                    }
                } catch (Exception e) {
                    // Any exception, including a body of the wrong type failing the cast, ends
                    // here: progress is hidden, the trace printed and a generic error shown.
                    RankingView view3 = RankingPresenterImpl.this.view;
                    if (view3 != null) {
                        view3.hideProgress();
                    }
                    e.printStackTrace();
                    RankingView view4 = RankingPresenterImpl.this.view;
                    if (view4 != null) {
                        view4.showUnexpectedError();
                    }
                }
                return Unit.INSTANCE;
            }

            public ResponseCallback() {
                super(2);
            }
        }

        // Both callbacks read this.view when they run, not when created, so a view detached in the
        // meantime receives nothing.
        teamApi.requestRanking(str4, rankingChallengeRequest, new ErrorCallback(), new ResponseCallback());
    }
}
