package app.challenge.remote;

import app.challenge.model.ChallengeResponse;
import app.challenge.model.ChallengersRequest;
import app.challenge.model.ChallengersResponse;
import app.challenge.model.Groups;
import app.challenge.model.JoinChallengeRequest;
import app.challenge.model.JoinChallengeResponse;
import app.challenge.model.RankingChallengeRequest;
import app.challenge.model.TeamRequest;
import app.challenge.model.TeamResponse;
import app.challenge.model.UserIdRequest;

import java.util.List;

import w.l;

import z.c0;

/**
 * Requests for challenge and team data. Except requestChallengeList, each callback gets the
 * request it answers, so one handler can tell concurrent requests apart.
 */
public interface TeamApi {

    z.b<JoinChallengeResponse> requestChallengeTeams(String str, JoinChallengeRequest joinChallengeRequest, w.r.b.c<? super Throwable, ? super JoinChallengeRequest, l> onFailure, w.r.b.c<? super c0<JoinChallengeResponse>, ? super JoinChallengeRequest, l> onResponse);

    z.b<ChallengersResponse> requestChallengeReward(String str, ChallengersRequest challengersRequest, w.r.b.c<? super Throwable, ? super ChallengersRequest, l> onFailure, w.r.b.c<? super c0<ChallengersResponse>, ? super ChallengersRequest, l> onResponse);

    z.b<ChallengersResponse> requestChallengeSummary(String str, ChallengersRequest challengersRequest, w.r.b.c<? super Throwable, ? super ChallengersRequest, l> onFailure, w.r.b.c<? super c0<ChallengersResponse>, ? super ChallengersRequest, l> onResponse);

    z.b<ChallengersResponse> requestChallengeRanking(String str, ChallengersRequest challengersRequest, w.r.b.c<? super Throwable, ? super ChallengersRequest, l> onFailure, w.r.b.c<? super c0<ChallengersResponse>, ? super ChallengersRequest, l> onResponse);

    z.b<ChallengeResponse> requestChallengeInfo(String str, UserIdRequest userIdRequest, w.r.b.c<? super Throwable, ? super UserIdRequest, l> onFailure, w.r.b.c<? super c0<ChallengeResponse>, ? super UserIdRequest, l> onResponse);

    /**
     * The only call with no return value, so the caller keeps nothing to hold the request by; the
     * reply comes only through the callbacks.
     */
    void submitChallengeJoin(String str, RankingChallengeRequest rankingChallengeRequest, w.r.b.c<? super Throwable, ? super RankingChallengeRequest, l> onFailure, w.r.b.c<? super c0<ChallengersResponse>, ? super RankingChallengeRequest, l> onResponse);

    z.b<TeamResponse> requestTeamRanking(String str, TeamRequest teamRequest, w.r.b.c<? super Throwable, ? super TeamRequest, l> onFailure, w.r.b.c<? super c0<TeamResponse>, ? super TeamRequest, l> onResponse);

    /**
     * Takes no request, so its callbacks get only the error or the response.
     */
    z.b<List<Groups>> requestChallengeList(w.r.b.b<? super Throwable, l> onFailure, w.r.b.b<? super c0<List<Groups>>, l> onResponse);
}
