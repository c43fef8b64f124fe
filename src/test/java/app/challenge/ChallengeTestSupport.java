package app.challenge;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import java.util.stream.Collectors;

import app.AppTestSupport;
import app.SignInTestSupport;
import app.challenge.model.TeamRequest;
import app.challenge.model.UserIdRequest;
import app.challenge.remote.ChallengeApiClient;
import app.challenges.model.Challenge;
import app.challenges.model.Team;
import app.config.AppConfig;
import app.config.AppConfigPrefs;
import app.util2.AppUtils;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import server.StubServer;

/** Login, the app's own challenge requests, and sums of the seeded days for the challenge tests. */
public final class ChallengeTestSupport {

    private ChallengeTestSupport() {
    }

    /** Logs in at the server and stores the session; the listed challenges count as already shown. */
    public static AppConfig logIn(StubServer server, String username, String password, String... shownChallenges) throws IOException {
        SignInTestSupport.online();
        String body = "{\"username\":\"" + username + "\",\"password\":\"" + AppUtils.hashPassword(password) + "\"}";
        Request request = new Request.Builder().url("http://127.0.0.1:" + server.port() + "/mymove_2/login")
                .post(RequestBody.create(body, MediaType.get("application/json"))).build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            JsonObject data = JsonParser.parseString(response.body().string()).getAsJsonObject().getAsJsonObject("data");
            AppTestSupport.storeConfig("en", true, data.get("token").getAsString(), data.get("uid").getAsString());
        }
        prefs().saveChallengeStates(new ArrayList<>(Arrays.asList(shownChallenges)));
        prefs().saveTrackersDialogStates(new ArrayList<>(Arrays.asList(shownChallenges)));
        return prefs().loadAppConfig();
    }

    public static AppConfigPrefs prefs() {
        return new AppConfigPrefs(RuntimeEnvironment.getApplication());
    }

    /** The challenge as the app's list builds it from the server's challenges answer. */
    public static Challenge challenge(String id) throws IOException {
        AppConfig config = prefs().loadAppConfig();
        for (Object item : new ChallengeApiClient().service.createChallenge("Bearer " + config.token,
                new UserIdRequest(config.uid)).execute().body().buildItems("en")) {
            if (item instanceof Challenge && ((Challenge) item).challengeId.equals(id)) {
                return (Challenge) item;
            }
        }
        return null;
    }

    public static Team team(String challengeId, String teamId) throws IOException {
        AppConfig config = prefs().loadAppConfig();
        for (Team team : new ChallengeApiClient().service.getTeam("Bearer " + config.token,
                new TeamRequest(challengeId, config.uid)).execute().body().buildRankingRows("en", challengeId)) {
            if (team.id.equals(teamId)) {
                return team;
            }
        }
        return null;
    }

    private static JsonObject seed() throws IOException {
        return JsonParser.parseString(new String(Files.readAllBytes(Paths.get("stubs/server/seed.json")), "UTF-8")).getAsJsonObject();
    }

    /** The sum of a seeded daily field of one user over the days from daysAgo to today. */
    public static double seededSum(String uid, String field, int daysAgo) throws IOException {
        double sum = 0;
        for (JsonElement day : seed().getAsJsonArray("daily")) {
            JsonObject d = day.getAsJsonObject();
            if (d.get("uid").getAsString().equals(uid) && d.get("daysAgo").getAsInt() <= daysAgo) {
                sum += d.get(field).getAsDouble();
            }
        }
        return sum;
    }

    /** The first names of the users, ordered by the seeded sum, highest first. */
    public static List<String> bySeededSum(String field, int daysAgo, String... uids) throws IOException {
        JsonObject seed = seed();
        List<String> ordered = new ArrayList<>(Arrays.asList(uids));
        ordered.sort(Comparator.comparingDouble((String uid) -> {
            try {
                return -seededSum(uid, field, daysAgo);
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
        }).thenComparing(uid -> uid));
        return ordered.stream().map(uid -> {
            for (JsonElement user : seed.getAsJsonArray("users")) {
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
        for (JsonElement day : seed().getAsJsonArray("daily")) {
            max = Math.max(max, day.getAsJsonObject().get("daysAgo").getAsInt());
        }
        return max;
    }
}
