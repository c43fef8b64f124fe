/*
 * Loads one page of a ranking for the chosen mode, arranges it for the view, and keeps a highlight
 * of the user's own entry in step with the list position. loadChallenge builds a request from the
 * stored config and starts one of three API calls. The matching response callback passes a
 * successful reply to access$handleResponse, which assembles the list, finds the user's entry and
 * records selectedIndex. onIndexChanged then compares the view's current index with that index to
 * show or hide the highlight. The view is held only between attachView and onEmpty, and every view
 * call here checks it for null first.
 */
package app.challenge.presenter;

import app.challenge.list.ChallengesConstants;
import app.challenges.model.Challenger;
import app.challenges.model.TopChallengers;
import app.config.AppConfig;
import app.config.AppConfigRepository;
import app.di.ComponentProvider;
import app.challenge.remote.TeamApi;
import app.challenge.model.ChallengersRequest;
import app.challenge.model.ChallengersResponse;
import app.challenge.model.Rank;
import app.trend.ui.SelectedTrend;
import app.util2.AppUtils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

import kotlin.jvm.internal.Intrinsics;

import retrofit2.Response;

public final class ChallengePresenterImpl implements ChallengePresenter {
    /**
     * Source of the three rank requests that loadChallenge sends; created once from the provider.
     */
    public final TeamApi api;
    public final String token;
    public final String uid;
    public final String language;
    public final AppConfigRepository configRepository;
    /**
     * Selects which of the three rank requests loadChallenge sends (1, 2 or 3); any other value
     * sends none.
     */
    public final int mode;
    /**
     * Fixed paging: every request asks for page "1" with size "100".
     */
    public final String pageSize;
    public final String startPage;
    /**
     * Null before attachView and after onEmpty; the callbacks read this field directly.
     */
    public ChallengeView view;
    /**
     * Start and end of the range computed by the most recent buildRequest call.
     */
    public String startDate;
    public String endDate;
    /**
     * True when the last reply carried a user id; onIndexChanged shows the highlight only while
     * this is set.
     */
    public boolean hasDefault;
    /**
     * Position of the user's entry in the last list shown; -1 until a reply arrives, and 0 when
     * the entry is in the top block.
     */
    public int selectedIndex;
    /**
     * The challenger matched in the last reply, or null when there was no match.
     */
    public Object selected;
    /**
     * Last index reported to onIndexChanged, replayed after each reply; starts at -1.
     */
    public int currentIndex;

    /**
     * The token is sent as each request's first argument. With no config, uid and token become
     * the text "null"; language stays null.
     */
    public ChallengePresenterImpl(int mode, ComponentProvider repo) {
        this.mode = mode;
        this.api = repo.createChallengeApi();
        this.configRepository = repo.getAppConfigRepository();
        AppConfig loadAppConfig = this.configRepository.loadAppConfig();
        String str = null;
        this.uid = String.valueOf(loadAppConfig != null ? loadAppConfig.uid : null);
        AppConfig loadAppConfig2 = this.configRepository.loadAppConfig();
        this.token = String.valueOf(loadAppConfig2 != null ? loadAppConfig2.token : null);
        AppConfig loadAppConfig3 = this.configRepository.loadAppConfig();
        this.language = loadAppConfig3 != null ? loadAppConfig3.language : str;
        this.startPage = "1";
        this.pageSize = "100";
        this.selectedIndex = -1;
        this.currentIndex = -1;
    }

    /**
     * Turns a successful reply into the list the view shows: index 0 holds the top-challengers
     * block, then come the rank rows, and sometimes the user's own row is appended at the end. i
     * is the score unit forwarded to the three builders. The method sets selected, selectedIndex
     * and hasDefault, then replays currentIndex so the highlight matches the new data.
     */
    public static final void access$handleResponse(ChallengePresenterImpl challengePresenterImpl, Response<ChallengersResponse> response, int i) {
        ChallengersResponse challengersResponse = (ChallengersResponse) response.body();
        Collection collection;
        if (challengersResponse != null) {
            collection = challengersResponse.ranking;
        } else {
            collection = null;
        }
        // A null or empty ranking skips everything and shows the no-data row.
        if (collection != null && !collection.isEmpty()) {
            Object body = response.body();
            if (body == null) {
                Intrinsics.throwNpe();
                throw null;
            }
            ChallengersResponse challengersResponse2 = (ChallengersResponse) body;
            TopChallengers buildOverallChallenges = challengersResponse2.buildOverallChallenges(challengePresenterImpl.language, i);
            ArrayList<Challenger> buildRankList = challengersResponse2.buildRankList(challengePresenterImpl.language, Integer.valueOf(i));
            Challenger buildMyRankItem = challengersResponse2.buildMyRankItem(challengePresenterImpl.language, i);
            // The own-rank row is flagged whether or not it ends up in the list; showChallenges
            // also receives it separately.
            buildMyRankItem.isHighlight = true;
            // Example: with 100 rank rows the list holds 101 items, the top block at 0 and the
            // ranks at 1 to 100.
            ArrayList<Object> arrayList = new ArrayList<>();
            arrayList.add(buildOverallChallenges);
            arrayList.addAll(buildRankList);
            // Look for the user's own entry among the top challengers first
            Iterator<Challenger> it = buildOverallChallenges.challengers.iterator();
            Object found;
            while (true) {
                if (!it.hasNext()) {
                    found = null;
                    break;
                }
                found = it.next();
                String challengerId = ((Challenger) found).challengerId;
                Rank rank = challengersResponse2.myRanking;
                String userId;
                // With no rank or no user id, the placeholder "#null" is compared instead, so a
                // match happens only if a challenger id equals that text.
                if (rank == null || (userId = rank.userId) == null) {
                    userId = "#null";
                }
                if (Intrinsics.areEqual((Object) challengerId, (Object) userId)) {
                    break;
                }
            }
            // Only a null result here goes on to search the whole list.
            challengePresenterImpl.selected = found;
            if (challengePresenterImpl.selected == null) {
                // Otherwise look for it in the whole list and highlight it
                Iterator<Object> it2 = arrayList.iterator();
                Object candidate;
                while (true) {
                    if (!it2.hasNext()) {
                        candidate = null;
                        break;
                    }
                    candidate = it2.next();
                    // The top block at index 0 is not a Challenger and is skipped.
                    if (candidate instanceof Challenger) {
                        String candidateId = ((Challenger) candidate).challengerId;
                        Rank rank2 = challengersResponse2.myRanking;
                        String userId2;
                        if (rank2 == null || (userId2 = rank2.userId) == null) {
                            userId2 = "#null";
                        }
                        if (Intrinsics.areEqual((Object) candidateId, (Object) userId2)) {
                            break;
                        }
                    }
                }
                challengePresenterImpl.selected = candidate;
                if (candidate != null) {
                    ((Challenger) candidate).isHighlight = true;
                }
                Object selected = challengePresenterImpl.selected;
                int indexOf;
                if (selected != null) {
                    // Example: a match at list index 37 gives selectedIndex 37.
                    indexOf = arrayList.indexOf((Challenger) selected);
                } else {
                    Rank rank3 = challengersResponse2.myRanking;
                    if ((rank3 != null ? rank3.userId : null) != null) {
                        // The user is known but not listed, so the own-rank row is appended: with
                        // 101 items it lands at index 101.
                        arrayList.add(buildMyRankItem);
                        indexOf = kotlin.collections.CollectionsKt.getLastIndex(arrayList);
                    } else {
                        // With no user id, MAX_VALUE keeps every index below it. hasDefault is
                        // false then, so the highlight stays hidden.
                        indexOf = Integer.MAX_VALUE;
                    }
                }
                challengePresenterImpl.selectedIndex = indexOf;
            } else {
                // A match in the top block maps to index 0, where that block sits.
                challengePresenterImpl.selectedIndex = 0;
            }
            ChallengeView challengeView = challengePresenterImpl.view;
            if (challengeView != null) {
                challengeView.showChallenges(arrayList, buildMyRankItem, challengePresenterImpl.selectedIndex);
            }
            // hasDefault is updated after showChallenges but before onIndexChanged, which reads
            // the new value.
            Rank rank4 = challengersResponse2.myRanking;
            challengePresenterImpl.hasDefault = (rank4 != null ? rank4.userId : null) != null;
            // Replays the last known position (-1 at first) against the new selectedIndex.
            challengePresenterImpl.onIndexChanged(challengePresenterImpl.currentIndex);
            return;
        }
        // Empty or missing ranking: only the no-data state is shown, and selectedIndex and
        // hasDefault keep their previous values.
        ChallengeView challengeView2 = challengePresenterImpl.view;
        if (challengeView2 != null) {
            challengeView2.showNoData(new ChallengesConstants());
        }
    }

    /**
     * Drops the view; later callbacks see null and skip their view calls.
     */
    @Override
    public void onEmpty() {
        this.view = null;
    }

    /**
     * Must be called before loadChallenge for loading and results to appear.
     */
    @Override
    public void attachView(ChallengeView obj) {
        this.view = obj;
    }

    @Override
    public void loadChallenge(String beginDate) {
        ChallengeView challengeView = this.view;
        if (challengeView != null) {
            challengeView.hideHighlight();
        }
        ChallengeView challengeView2 = this.view;
        if (challengeView2 != null) {
            challengeView2.showLoading();
        }
        int currentMode = this.mode;
        if (currentMode == 1) {
            this.api.requestDistanceRank(this.token, buildRequest(beginDate), new ModeOneErrorCallback(this), new ModeOneResponseCallback(this));
        } else if (currentMode == 2) {
            this.api.requestStepsRank(this.token, buildRequest(beginDate), new ModeTwoErrorCallback(this), new ModeTwoResponseCallback(this));
        } else if (currentMode == 3) {
            this.api.requestCaloriesRank(this.token, buildRequest(beginDate), new ModeThreeErrorCallback(this), new ModeThreeResponseCallback(this));
        }
    }

    @Override
    public void onIndexChanged(int index) {
        this.currentIndex = index;
        int current = this.currentIndex;
        if (current < this.selectedIndex && this.hasDefault) {
            ChallengeView challengeView = this.view;
            if (challengeView != null) {
                challengeView.showHighlight();
                return;
            }
            return;
        }
        ChallengeView challengeView2 = this.view;
        if (challengeView2 != null) {
            challengeView2.hideHighlight();
        }
    }

    /**
     * Also stores the range in startDate and endDate. Arguments go in as end, page,
     * size, start, uid, group. A null group is sent as "null".
     */
    public final ChallengersRequest buildRequest(String beginDate) {
        Integer challengeGroup = null;
        AppConfig loadAppConfig = this.configRepository.loadAppConfig();
        // Trend and group come from separate config reads, and either is null when no config is
        // stored.
        Integer challengeTrend = loadAppConfig != null ? loadAppConfig.challengeTrend : null;
        AppConfig loadAppConfig2 = this.configRepository.loadAppConfig();
        if (loadAppConfig2 != null) {
            challengeGroup = loadAppConfig2.challengeGroup;
        }
        // AppUtils.buildDateRange turns the trend and beginDate into the start and end values sent
        // below.
        SelectedTrend buildDateRange = AppUtils.buildDateRange(challengeTrend, beginDate);
        this.startDate = buildDateRange.startDate;
        this.endDate = buildDateRange.endDate;
        return new ChallengersRequest(this.endDate, this.startPage, this.pageSize, this.startDate, this.uid, String.valueOf(challengeGroup));
    }
}
