package app.challenge;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;


import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import app.SignInTestSupport;
import app.AppTestSupport;
import app.challenge.model.TeamRequest;
import app.challenge.model.UserIdRequest;
import app.challenge.remote.ChallengeApiClient;
import app.challenges.model.Challenge;
import app.challenges.model.Team;
import app.config.AppConfig;

/** Login, the app's own challenge requests, and sums of the seeded days for the challenge tests. */
public final class ChallengeTestSupport {

    private ChallengeTestSupport() {
    }

    /** Logs in at the server and stores the session; the listed challenges count as already shown. */
    public static AppConfig logIn(String username, String password, String... shownChallenges) throws IOException {
        AppTestSupport.login(username, password, "en");
        SignInTestSupport.prefs().saveChallengeStates(new ArrayList<>(Arrays.asList(shownChallenges)));
        SignInTestSupport.prefs().saveTrackersDialogStates(new ArrayList<>(Arrays.asList(shownChallenges)));
        return SignInTestSupport.prefs().loadAppConfig();
    }

    /** The challenge as the app's list builds it from the server's challenges answer. */
    public static Challenge challenge(String id) throws IOException {
        AppConfig config = SignInTestSupport.prefs().loadAppConfig();
        for (Object item : new ChallengeApiClient().service.getChallenges("Bearer " + config.token,
                new UserIdRequest(config.uid)).execute().body().buildItems("en")) {
            if (item instanceof Challenge && ((Challenge) item).challengeId.equals(id)) {
                return (Challenge) item;
            }
        }
        return null;
    }

    public static Team team(String challengeId, String teamId) throws IOException {
        AppConfig config = SignInTestSupport.prefs().loadAppConfig();
        for (Team team : new ChallengeApiClient().service.getTeam("Bearer " + config.token,
                new TeamRequest(challengeId, config.uid)).execute().body().buildRankingRows("en", challengeId)) {
            if (team.id.equals(teamId)) {
                return team;
            }
        }
        return null;
    }

    /** The sum of a seeded daily field of one user over the days from daysAgo to today. */
    public static double seededSum(String uid, String field, int daysAgo) throws IOException {
        return sum(AppTestSupport.seedArray("daily"), uid, field, daysAgo);
    }

    private static double sum(JsonArray daily, String uid, String field, int daysAgo) {
        double sum = 0;
        for (JsonElement day : daily) {
            JsonObject d = day.getAsJsonObject();
            if (d.get("uid").getAsString().equals(uid) && d.get("daysAgo").getAsInt() <= daysAgo) {
                sum += d.get(field).getAsDouble();
            }
        }
        return sum;
    }

    /** The first names of the users, ordered by the seeded sum, highest first. */
    public static List<String> bySeededSum(String field, int daysAgo, String... uids) throws IOException {
        JsonArray daily = AppTestSupport.seedArray("daily");
        Map<String, Double> sums = new HashMap<>();
        for (String uid : uids) {
            sums.put(uid, sum(daily, uid, field, daysAgo));
        }
        JsonArray users = AppTestSupport.seedArray("users");
        List<String> ordered = new ArrayList<>(Arrays.asList(uids));
        ordered.sort(Comparator.comparingDouble((String uid) -> -sums.get(uid)).thenComparing(uid -> uid));
        return ordered.stream().map(uid -> {
            for (JsonElement user : users) {
                if (user.getAsJsonObject().get("uid").getAsString().equals(uid)) {
                    return user.getAsJsonObject().get("firstName").getAsString();
                }
            }
            return uid;
        }).collect(Collectors.toList());
    }

    /** The days back to the first seeded day. */
    public static int seededDays() throws IOException {
        int max = 0;
        for (JsonElement day : AppTestSupport.seedArray("daily")) {
            max = Math.max(max, day.getAsJsonObject().get("daysAgo").getAsInt());
        }
        return max;
    }
}
