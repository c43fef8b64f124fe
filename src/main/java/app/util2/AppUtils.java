package app.util2;

import com.google.gson.Gson;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Calendar;
import java.util.Date;

import app.config.AppConfig;
import app.config.AppConfigRepository;
import app.trend.ui.ApiErrorBody;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.ResponseBody;

/**
 * Shared helpers of the screens and repositories: the HTTP client, the session, error bodies,
 * dates and formatting.
 */
public final class AppUtils {

    /**
     * The setting that sends every request to another server: a base URL such as
     * http://127.0.0.1:8080. The code's own hosts are placeholders; without the setting they stay.
     */
    public static final String SERVER_URL_PROPERTY = "app.server.url";

    private static OkHttpClient httpClient;

    private AppUtils() {
    }

    /** The one HTTP client of the app; requests go to the server the setting names, if any. */
    public static synchronized OkHttpClient buildHttpClient() {
        if (httpClient == null) {
            httpClient = new OkHttpClient.Builder().addInterceptor(chain -> {
                Request request = chain.request();
                String server = System.getProperty(SERVER_URL_PROPERTY);
                HttpUrl target = server != null ? HttpUrl.parse(server) : null;
                if (target != null) {
                    HttpUrl url = request.url().newBuilder().scheme(target.scheme()).host(target.host())
                            .port(target.port()).build();
                    request = request.newBuilder().url(url).build();
                }
                return chain.proceed(request);
            }).build();
        }
        return httpClient;
    }

    public static OkHttpClient getHttpClient() {
        return buildHttpClient();
    }

    /** Clears the stored session; the language and the other settings stay. */
    public static void logout(AppConfigRepository repository) {
        AppConfig config = repository.loadAppConfig();
        if (config != null) {
            config.loggedIn = false;
            config.token = null;
            config.uid = null;
            config.username = null;
            repository.saveAppConfig(config);
        }
    }

    /** The error body the server sent, or null when there is none or it can't be read. */
    public static ApiErrorBody toApiErrorObject(ResponseBody body) {
        if (body == null) {
            return null;
        }
        try {
            return new Gson().fromJson(body.string(), ApiErrorBody.class);
        } catch (IOException | RuntimeException e) {
            return null;
        }
    }

    public static ApiErrorBody parseErrorBody(ResponseBody body) {
        return toApiErrorObject(body);
    }

    /** The password as it is sent: the hex SHA-256 of its UTF-8 bytes. */
    public static String hashPassword(String password) {
        try {
            byte[] digest = MessageDigest.getInstance("SHA-256").digest(password.getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder();
            for (byte b : digest) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    public static Date getCurrentDate() {
        return new Date();
    }

    public static boolean isSameDay(Date first, Date second) {
        Calendar a = Calendar.getInstance();
        a.setTime(first);
        Calendar b = Calendar.getInstance();
        b.setTime(second);
        return a.get(Calendar.YEAR) == b.get(Calendar.YEAR) && a.get(Calendar.DAY_OF_YEAR) == b.get(Calendar.DAY_OF_YEAR);
    }
}
