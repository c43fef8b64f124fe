/*
 * Declares the calls for joining a challenge, loading challenge info, step, calorie and distance
 * rankings, the general ranking, team rankings and groups. Each takes a failure callback with the
 * Throwable and a response callback with the Retrofit Response.
 */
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

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Requests for challenge and team data. Except requestGroups, each callback gets the
 * request it answers, so one handler can tell concurrent requests apart.
 */
public interface TeamApi {

    /**
     * All but requestRanking and requestGroups return the Retrofit Call, which a caller can keep
     * to cancel it.
     */
    Call<JoinChallengeResponse> requestJoinChallenge(String str, JoinChallengeRequest joinChallengeRequest, Function2<? super Throwable, ? super JoinChallengeRequest, Unit> onFailure, Function2<? super Response<JoinChallengeResponse>, ? super JoinChallengeRequest, Unit> onResponse);

    /**
     * Steps, calories and distance share request and response types, so one handler pair can serve
     * all three.
     */
    Call<ChallengersResponse> requestStepsRank(String str, ChallengersRequest challengersRequest, Function2<? super Throwable, ? super ChallengersRequest, Unit> onFailure, Function2<? super Response<ChallengersResponse>, ? super ChallengersRequest, Unit> onResponse);

    Call<ChallengersResponse> requestCaloriesRank(String str, ChallengersRequest challengersRequest, Function2<? super Throwable, ? super ChallengersRequest, Unit> onFailure, Function2<? super Response<ChallengersResponse>, ? super ChallengersRequest, Unit> onResponse);

    Call<ChallengersResponse> requestDistanceRank(String str, ChallengersRequest challengersRequest, Function2<? super Throwable, ? super ChallengersRequest, Unit> onFailure, Function2<? super Response<ChallengersResponse>, ? super ChallengersRequest, Unit> onResponse);

    Call<ChallengeResponse> requestChallengeInfo(String str, UserIdRequest userIdRequest, Function2<? super Throwable, ? super UserIdRequest, Unit> onFailure, Function2<? super Response<ChallengeResponse>, ? super UserIdRequest, Unit> onResponse);

    /**
     * Returns nothing, so no Call is handed back; its response has the same ChallengersResponse
     * type as the three rank calls.
     */
    void requestRanking(String str, RankingChallengeRequest rankingChallengeRequest, Function2<? super Throwable, ? super RankingChallengeRequest, Unit> onFailure, Function2<? super Response<ChallengersResponse>, ? super RankingChallengeRequest, Unit> onResponse);

    /**
     * Its TeamResponse body is what buildRankingRows turns into rows.
     */
    Call<TeamResponse> requestTeam(String str, TeamRequest teamRequest, Function2<? super Throwable, ? super TeamRequest, Unit> onFailure, Function2<? super Response<TeamResponse>, ? super TeamRequest, Unit> onResponse);

    /**
     * Takes no request and single-argument callbacks, so the handlers receive only the error or
     * the response.
     */
    Call<List<Groups>> requestGroups(Function1<? super Throwable, Unit> onFailure, Function1<? super Response<List<Groups>>, Unit> onResponse);
}
