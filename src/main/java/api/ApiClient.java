/*
 * Posts JSON to the server with the stored API key and app ID added, and turns the reply into
 * either a parsed result or an ApiException. postRequest blocks while it checks credentials,
 * writes the body, unwraps gzip or deflate replies and passes a 200 JSON body to the parser.
 * Otherwise it pulls a message from the body or the error stream. The static lastStatusCode keeps
 * the latest status. postRequestAsync queues a RequestTask, which calls postRequest off the main
 * thread, copies that status and reports to the listener on the main thread.
 */
package api;

import api.service.PermissionApi.PermissionParser;

import android.os.AsyncTask;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.zip.GZIPInputStream;
import java.util.zip.InflaterInputStream;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;

import org.json.JSONException;
import org.json.JSONObject;

import app.util2.AppUtils;
import okhttp3.HttpUrl;
import runtime.config.JsonHelper;

public class ApiClient {

    /**
     * Static and shared by all callers. postRequest overwrites it as a request ends, and
     * RequestTask copies it right after its call so the value reaches onError. It is 500 before
     * any request.
     */
    public static int lastStatusCode = 500;

    /**
     * Blocks on network I/O, so it belongs off the main thread, as in RequestTask. Each failure
     * handled here sets lastStatusCode and throws an ApiException whose error carries a message.
     */
    public static ApiError postRequest(String url, JSONObject body, ResponseParser<? extends ApiError> parser) throws ApiException {
        // The key is checked before the app ID, so with both missing the message names the key and
        // no connection is opened.
        if (JsonHelper.apiKey == null) {
            ApiError error = new ApiError();
            error.message = "No API Key";
            lastStatusCode = 401;
            throw new ApiException(error, lastStatusCode);
        }
        if (JsonHelper.appId == null) {
            ApiError error = new ApiError();
            error.message = "No App ID";
            lastStatusCode = 401;
            throw new ApiException(error, lastStatusCode);
        }

        String bodyString;
        HttpURLConnection connection = null;
        try {
            // A null body becomes a new object. Otherwise the caller's own object gets key and
            // appID written into it, replacing any values already under those names.
            if (body == null) {
                body = new JSONObject();
            }
            body.put("key", JsonHelper.apiKey);
            body.put("appID", JsonHelper.appId);
            bodyString = body.toString();
        } catch (JSONException e) {
            ApiError error = new ApiError();
            error.message = "Cannot create request object.";
            lastStatusCode = 400;
            throw new ApiException(error, lastStatusCode);
        }

        // Setup failures are ignored; the connection then stays null
        try {
            // Null managers and random source mean the platform defaults apply, and the socket
            // factory is set only on HTTPS connections.
            SSLContext sslContext = SSLContext.getInstance("TLS");
            sslContext.init(null, null, null);
            HttpURLConnection newConnection = (HttpURLConnection) serverUrl(url).openConnection();
            if (newConnection instanceof HttpsURLConnection) {
                ((HttpsURLConnection) newConnection).setSSLSocketFactory(sslContext.getSocketFactory());
            }
            newConnection.setReadTimeout(60000);
            newConnection.setDoInput(true);
            newConnection.setDoOutput(true);
            newConnection.setRequestMethod("POST");
            newConnection.setRequestProperty("Content-Type", "application/json; charset=utf-8");
            // Lets the server compress the reply; decode unwraps it by the Content-Encoding the
            // server reports.
            newConnection.setRequestProperty("Accept-Encoding", "gzip,deflate");
            connection = newConnection;
        } catch (Exception ignored) {
        }

        try {
            OutputStream os = connection.getOutputStream();
            os.write(bodyString.getBytes());
            os.flush();
            os.close();

            // readLine drops line breaks, so the lines are joined. For a status of 400 or above,
            // getInputStream throws IOException, which sends control to the error-stream branch.
            BufferedReader br = new BufferedReader(new InputStreamReader(decode(connection, connection.getInputStream())));
            StringBuilder stringBuilder = new StringBuilder();
            String line;
            while ((line = br.readLine()) != null) {
                stringBuilder.append(line);
            }
            br.close();

            String jsonString = stringBuilder.toString();
            // Example: a 502 reply is stored as 500 and a 404 stays 404. Any value but 200 turns
            // the body's error message into the exception.
            lastStatusCode = normalizeStatus(connection.getResponseCode());
            if (lastStatusCode != 200) {
                ApiError error = new ApiError();
                error.message = extractErrorMessage(jsonString);
                throw new ApiException(error, lastStatusCode);
            }

            // A 200 reply that is not a JSON object throws JSONException here and goes to the
            // catch below.
            JSONObject json = new JSONObject(jsonString);

            // The parser must be a PermissionParser, and its result, null included, is returned as
            // is.
            return ((PermissionParser) parser).parse(json);
        } catch (IOException | JSONException ex) {
            // With no error stream, the null reaches the reader and the NullPointerException lands
            // in the fallback, as an I/O failure does, giving 500 and "Service unavailable."
            try {
                BufferedReader br = new BufferedReader(new InputStreamReader(decode(connection, connection.getErrorStream())));
                StringBuilder stringBuilder = new StringBuilder();
                String line;
                while ((line = br.readLine()) != null) {
                    stringBuilder.append(line);
                }
                br.close();
                ApiError error = new ApiError();
                error.message = extractErrorMessage(stringBuilder.toString());
                lastStatusCode = normalizeStatus(connection.getResponseCode());
                // ApiException is not an IOException, so this leaves the method instead of
                // reaching the fallback.
                throw new ApiException(error, lastStatusCode);
            } catch (IOException | NullPointerException ignored) {
                ApiError error = new ApiError();
                error.message = "Service unavailable.";
                lastStatusCode = 500;
                throw new ApiException(error, lastStatusCode);
            }
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    // The request goes to the server named by AppUtils.SERVER_URL_PROPERTY when it is set.
    private static URL serverUrl(String url) throws MalformedURLException {
        HttpUrl parsed = HttpUrl.parse(url);
        return parsed == null ? new URL(url) : AppUtils.toServerUrl(parsed).url();
    }

    /**
     * Matches Content-Encoding ignoring case; any other or absent encoding returns the stream
     * unchanged.
     */
    private static InputStream decode(HttpURLConnection connection, InputStream in) throws IOException {
        String encoding = connection.getContentEncoding();
        if ("gzip".equalsIgnoreCase(encoding)) {
            return new GZIPInputStream(in);
        }
        if ("deflate".equalsIgnoreCase(encoding)) {
            return new InflaterInputStream(in);
        }
        return in;
    }

    public static void postRequestAsync(String url, JSONObject body, ResponseParser<? extends ApiError> parser, ResultListener listener) {
        // The serial executor runs tasks queued here one at a time in submission order, so they
        // never overlap each other.
        new RequestTask(url, body, parser, listener).executeOnExecutor(AsyncTask.SERIAL_EXECUTOR);
    }

    // Status codes other than the known ones are reported as 500
    public static int normalizeStatus(int code) {
        // Example: 200, 400, 401, 403, 404, 500 and 521 pass through, while 302 or 503 become 500.
        switch (code) {
            case 200:
            case 400:
            case 401:
            case 403:
            case 404:
            case 500:
            case 521:
                return code;
            default:
                return 500;
        }
    }

    /**
     * Prefers "errorMessage" and falls back to "ErrorMessage", which gives an empty string if
     * absent. Gives "Service unavailable." when the text is not a JSON object.
     */
    public static String extractErrorMessage(String jsonString) {
        try {
            JSONObject json = new JSONObject(jsonString);
            String errorMessage;
            // isNull is true for an absent key and for a JSON null, so both fall back to the
            // capitalized key.
            if (!json.isNull("errorMessage")) {
                errorMessage = json.optString("errorMessage");
            } else {
                errorMessage = json.optString("ErrorMessage");
            }
            return errorMessage;
        } catch (JSONException ignored) {

        }

        return "Service unavailable.";
    }

    public static class RequestTask extends AsyncTask<Void, Void, ApiError> {
        public final String url;
        public final JSONObject body;
        public final ResponseParser<? extends ApiError> parser;
        public ResultListener listener;
        /**
         * Holds the lastStatusCode copy from doInBackground; it is 500 until then.
         */
        private int statusCode = 500;

        public RequestTask(String url, JSONObject body, ResponseParser<? extends ApiError> parser, ResultListener listener) {
            this.url = url;
            this.body = body;
            this.parser = parser;
            this.listener = listener;
        }

        @Override
        public ApiError doInBackground(Void... params) {
            try {
                // Both outcomes come back as an ApiError: the parsed result, or the exception's
                // error with its message set.
                return postRequest(url, body, parser);
            } catch (ApiException ex) {
                return ex.error;
            } finally {
                // Runs in finally, so the status is copied whether the call returned or threw.
                statusCode = lastStatusCode;
            }
        }

        @Override
        public void onPostExecute(ApiError result) {
            // A null result, such as the parser's null for a reply without results, calls neither
            // listener method.
            if (result != null) {
                if (result.message == null) {
                    listener.onResult(result);
                } else {
                    // Reads the status recorded when this task's request finished.
                    listener.onError(result.message, statusCode);
                }
            }
            super.onPostExecute(result);
        }
    }
}
