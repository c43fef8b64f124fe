package app;

import android.content.Context;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.io.FileReader;
import java.io.IOException;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import app.config.AppConfig;
import app.config.AppConfigPrefs;
import app.util2.AppUtils;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import server.StubServer;

/** Starts the stub server for a test, points the app at it, and waits for answers on the main thread. */
public final class AppTestSupport {

    private AppTestSupport() {
    }

    public static StubServer startServer() {
        StubServer server = StubServer.start(0);
        System.setProperty(AppUtils.SERVER_URL_PROPERTY, "http://127.0.0.1:" + server.port());
        androidRetrofit();
        return server;
    }

    /**
     * Retrofit hands answers to the main thread only where it sees Android's VM name; it looks once, when
     * its Platform class loads. OkHttp, which checks the same name for its own platform, still sees the JVM.
     */
    private static void androidRetrofit() {
        String vm = System.getProperty("java.vm.name");
        System.setProperty("java.vm.name", "Dalvik");
        try {
            Class.forName("retrofit2.Platform");
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        } finally {
            System.setProperty("java.vm.name", vm);
        }
    }

    /** Runs the main looper until the condition holds, or fails after ten seconds. */
    public static void waitFor(BooleanSupplier condition) {
        long end = System.nanoTime() + TimeUnit.SECONDS.toNanos(10);
        while (!condition.getAsBoolean()) {
            if (System.nanoTime() > end) {
                throw new AssertionError("condition not met in time");
            }
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
    }

    /** Stores a config the way the app does. */
    public static void storeConfig(String language, boolean loggedIn, String token, String uid) {
        Context context = RuntimeEnvironment.getApplication();
        new AppConfigPrefs(context).saveAppConfig(new AppConfig(language, loggedIn, token, uid, null, null,
                false, null, null, null, null, null, null, null, 0));
    }

    /** Logs a seeded user in on the stub server and stores the session as the app keeps it. */
    public static void login(String username, String password, String language) throws IOException {
        SignInTestSupport.online();
        String json = "{\"username\":\"" + username + "\",\"password\":\"" + AppUtils.hashPassword(password) + "\"}";
        Request request = new Request.Builder().url("https://api.example/mymove_2/login")
                .post(RequestBody.create(json, MediaType.get("application/json"))).build();
        try (Response response = AppUtils.buildHttpClient().newCall(request).execute()) {
            JsonObject data = JsonParser.parseString(response.body().string()).getAsJsonObject().getAsJsonObject("data");
            storeConfig(language, true, data.get("token").getAsString(), data.get("uid").getAsString());
        }
    }

    /** One array of the data the stub server is seeded with. */
    public static JsonArray seedArray(String name) throws IOException {
        try (FileReader reader = new FileReader("stubs/server/seed.json")) {
            return JsonParser.parseReader(reader).getAsJsonObject().getAsJsonArray(name);
        }
    }
}
