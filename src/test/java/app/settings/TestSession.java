package app.settings;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;

import app.AppTestSupport;
import app.SignInTestSupport;
import app.util2.AppUtils;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/** Logs a seeded user in on the stub server and stores the session as the app keeps it. */
public final class TestSession {

    private TestSession() {
    }

    public static void login(String username, String password, String language) throws IOException {
        SignInTestSupport.online();
        String json = "{\"username\":\"" + username + "\",\"password\":\"" + AppUtils.hashPassword(password) + "\"}";
        Request request = new Request.Builder().url("https://api.example/mymove_2/login")
                .post(RequestBody.create(json, MediaType.get("application/json"))).build();
        try (Response response = AppUtils.buildHttpClient().newCall(request).execute()) {
            JsonObject data = JsonParser.parseString(response.body().string()).getAsJsonObject().getAsJsonObject("data");
            AppTestSupport.storeConfig(language, true, data.get("token").getAsString(), data.get("uid").getAsString());
        }
    }
}
