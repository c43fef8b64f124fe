/*
 * Builds one Retrofit service for the challenge endpoints and exposes it through the TeamApi
 * methods. Each method prefixes the caller's token with "Bearer ", creates the call, enqueues it
 * asynchronously and attaches an endpoint-specific callback class that hands the result and the
 * originating request to the caller's lambdas. Every endpoint is a POST, and all but the group
 * list send an Authorization header and a JSON body. Seven of the methods return the already
 * enqueued Call so the caller can cancel it, while requestRanking returns nothing.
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

import app.util2.AppUtils;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import retrofit2.Call;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.POST;

public final class ChallengeApiClient implements TeamApi {

    /**
     * Set once in the constructor, but public and non-final, so any code can reassign it, and
     * every request method uses whatever it holds at call time.
     */
    public ChallengeService service;

    public interface ChallengeService {
        /**
         * Takes no token and no body parameter, so no Authorization header is added here, unlike
         * every other endpoint.
         */
        @POST("mymove_2/challenges/groups")
        Call<java.util.List<Groups>> fetchGroups();

        @POST(value = "mymove_2/challenges")
        Call<ChallengeResponse> getChallenges(@Header("Authorization") String token, @Body UserIdRequest request);

        @POST("mymove_2/challenges/team")
        Call<TeamResponse> getTeam(@Header("Authorization") String token, @Body TeamRequest challengeRequest);

        @POST(value = "mymove_2/challenges/ranking")
        Call<ChallengersResponse> getRanking(@Header("Authorization") String token, @Body RankingChallengeRequest request);

        @POST(value = "mymove_2/challenges/requestJoin")
        Call<JoinChallengeResponse> requestJoin(@Header("Authorization") String token, @Body JoinChallengeRequest request);

        /**
         * The three overallRank endpoints share ChallengersRequest and ChallengersResponse and
         * differ only in their last path segment: distance, calories or steps.
         */
        @POST(value = "mymove_2/challenges/overallRank/distance")
        Call<ChallengersResponse> getDistanceRank(@Header("Authorization") String token, @Body ChallengersRequest request);

        @POST(value = "mymove_2/challenges/overallRank/calories")
        Call<ChallengersResponse> getCaloriesRank(@Header("Authorization") String token, @Body ChallengersRequest request);

        @POST(value = "mymove_2/challenges/overallRank/steps")
        Call<ChallengersResponse> getStepsRank(@Header("Authorization") String token, @Body ChallengersRequest request);
    }

    public ChallengeApiClient() {
        // The Gson converter parses each response body into the declared model type; a body it
        // cannot parse reaches the callback's onFailure rather than onResponse.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl("https://api.service.example")
                .addConverterFactory(retrofit2.converter.gson.GsonConverterFactory.create())
                .client(AppUtils.buildHttpClient())
                .build();

        // create returns a dynamic proxy implementing ChallengeService, and Retrofit checks each
        // method's annotations when that method is first invoked.
        service = retrofit.create(ChallengeService.class);
    }

    @Override
    public Call<ChallengeResponse> requestChallengeInfo(
            String token,
            UserIdRequest challengeRequest,
            Function2<? super Throwable, ? super UserIdRequest, Unit> onError,
            Function2<? super Response<ChallengeResponse>, ? super UserIdRequest, Unit> onSuccess
    ) {
        // For a token of abc the header value becomes Bearer abc; a null token gives Bearer null,
        // because string concatenation prints null.
        String authToken = "Bearer " + token;
        // Creating the Call sends nothing yet; the request starts only when enqueue is called.
        Call<ChallengeResponse> callback = service.getChallenges(authToken, challengeRequest);
        // enqueue runs the request off the calling thread and reports back through
        // ChallengeCallback, which also handles the error logging.
        callback.enqueue(new ChallengeCallback(onError, challengeRequest, onSuccess));
        // The returned Call has already been executed, so callers may cancel it but must not
        // enqueue or execute it again, since that throws IllegalStateException.
        return callback;
    }

    @Override
    public Call<ChallengersResponse> requestCaloriesRank(
            String token,
            ChallengersRequest request,
            Function2<? super Throwable, ? super ChallengersRequest, Unit> onError,
            Function2<? super Response<ChallengersResponse>, ? super ChallengersRequest, Unit> onSuccess
    ) {
        String authToken = "Bearer " + token;
        Call<ChallengersResponse> callback = service.getCaloriesRank(authToken, request);
        // Each rank method pairs its endpoint with its own callback class, although the three
        // classes behave identically.
        callback.enqueue(new CaloriesRankCallback(onError, request, onSuccess));
        return callback;
    }

    @Override
    public Call<ChallengersResponse> requestStepsRank(
            String token,
            ChallengersRequest request,
            Function2<? super Throwable, ? super ChallengersRequest, Unit> onError,
            Function2<? super Response<ChallengersResponse>, ? super ChallengersRequest, Unit> onSuccess
    ) {
        String authToken = "Bearer " + token;
        Call<ChallengersResponse> callback = service.getStepsRank(authToken, request);
        callback.enqueue(new StepsRankCallback(onError, request, onSuccess));
        return callback;
    }

    @Override
    public Call<ChallengersResponse> requestDistanceRank(
            String token,
            ChallengersRequest request,
            Function2<? super Throwable, ? super ChallengersRequest, Unit> onError,
            Function2<? super Response<ChallengersResponse>, ? super ChallengersRequest, Unit> onSuccess
    ) {
        String authToken = "Bearer " + token;
        Call<ChallengersResponse> callback = service.getDistanceRank(authToken, request);
        callback.enqueue(new DistanceRankCallback(onError, request, onSuccess));
        return callback;
    }

    /**
     * This method has no token and no request object, so its lambdas are Function1 and receive
     * only the Throwable or the response.
     */
    @Override
    public Call<List<Groups>> requestGroups(
            Function1<? super Throwable, Unit> onError,
            Function1<? super Response<List<Groups>>, Unit> onSuccess
    ) {

        // The call is sent without an Authorization header from this method.
        Call<List<Groups>> callback = service.fetchGroups();
        callback.enqueue(new GroupsCallback(onError, onSuccess));
        return callback;
    }

    @Override
    public Call<TeamResponse> requestTeam(
            String token,
            TeamRequest request,
            Function2<? super Throwable, ? super TeamRequest, Unit> onError,
            Function2<? super Response<TeamResponse>, ? super TeamRequest, Unit> onSuccess
    ) {
        String authToken = "Bearer " + token;
        Call<TeamResponse> callback = service.getTeam(authToken, request);
        callback.enqueue(new TeamCallback(onError, request, onSuccess));
        return callback;
    }

    @Override
    public Call<JoinChallengeResponse> requestJoinChallenge(
            String token,
            JoinChallengeRequest request,
            Function2<? super Throwable, ? super JoinChallengeRequest, Unit> onError,
            Function2<? super Response<JoinChallengeResponse>, ? super JoinChallengeRequest, Unit> onSuccess
    ) {
        String authToken = "Bearer " + token;

        Call<JoinChallengeResponse> callback = service.requestJoin(authToken, request);
        callback.enqueue(new JoinRequestCallback(onError, request, onSuccess));
        return callback;
    }

    /**
     * Returns void, so the caller gets no handle for cancelling the ranking call, and results
     * arrive only through the lambdas.
     */
    @Override
    public void requestRanking(
            String token,
            RankingChallengeRequest request,
            Function2<? super Throwable, ? super RankingChallengeRequest, Unit> onError,
            Function2<? super Response<ChallengersResponse>, ? super RankingChallengeRequest, Unit> onSuccess
    ) {
        String authToken = "Bearer " + token;
        // The Call is created and enqueued in a single expression, and no reference to it is kept.
        service.getRanking(authToken, request).enqueue(new RankingCallback(onError, request, onSuccess));
    }

}
