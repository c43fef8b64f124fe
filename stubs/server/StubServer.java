// Stand-in for the app's backend server, which can't be had here. A small HTTP server (JDK
// com.sun.net.httpserver plus Gson) on 127.0.0.1 that serves the paths the app's Retrofit clients
// and api/ApiClient send, doing the work of each endpoint on data it keeps in memory, seeded from
// stubs/server/seed.json (system property stub.seed). JSON keys are those of the app's models.
package server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.Period;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;
import java.util.stream.Collectors;

import javax.imageio.ImageIO;

public final class StubServer {

    // ---- seed model (field names are the seed file's keys) ----

    static final class Seed {
        Map<String, String> version;
        Map<String, String> deviceNames;
        Map<String, String> activityTypes;
        List<Map<String, String>> companies;
        List<JsonObject> groups;
        List<User> users;
        List<Day> daily;
        List<Activity> activities;
        List<Challenge> challenges;
        List<News> news;
        List<JsonObject> mapServices;
    }

    static final class User {
        String uid, username, password, level, firstName, middleName, lastName, gender, dob, email, phone, address;
        String medications, medicalConditions, allergies, contactName, contactRelation, contactNo, contactEmail, compCode;
        boolean directory;
        int registerDaysAgo, userGroupId, userTypeId, bloodType, rhType, dailyGoal;
        Integer height;
        Map<String, Boolean> trackers = new HashMap<>();
        List<Weight> weights = new ArrayList<>();
        transient String passwordHash, photo;
    }

    static final class Weight {
        int daysAgo;
        double kg;
        transient LocalDateTime at;
    }

    static final class Day {
        String uid;
        int device, daysAgo, steps;
        double distance, activeCalories, restCalories;
        HeartRate heartRate;
        Stress stress;
        List<Sleep> sleep = new ArrayList<>();
        transient LocalDate date;
    }

    static final class HeartRate { int avg, max, min, rest; }

    static final class Stress { int avg, max; }

    /** start: minutes from the day's midnight (negative: the evening before); stages in minutes. */
    static final class Sleep { int start, deep, light, rem, awake; }

    static final class Activity {
        int id, device, daysAgo, type, durationSec, calories, heartRate, elevationGain;
        String uid, startTime;
        double distance;
        List<double[]> route = new ArrayList<>();
        transient LocalDateTime start;
    }

    static final class Challenge {
        Integer challengeId, challengeType, joinType, scoreUnit;
        String nameEn, nameTh, descriptionEn, descriptionTh, tagLineEn, tagLineTh, challengeTypeNameEn, challengeTypeNameTh;
        String logo, banner1, banner2, banner3, banner4, banner5, urlJoin, urlShare;
        Boolean teamChallenge;
        Double goal, goalTeam;
        int startDaysAgo, endDaysAgo, registerExpireDaysAgo;
        List<String> members = new ArrayList<>();
        List<Team> teams = new ArrayList<>();
    }

    static final class Team {
        int teamId;
        String teamNameEn, teamNameTh, teamLogo;
        List<String> members = new ArrayList<>();
    }

    static final class News {
        String id, topicEn, topicTh, tagLineEn, tagLineTh, contentEn, contentTh, thumbnail, typeDetail;
        int type;
        double publishedHoursAgo, expiresInDays;
        transient LocalDateTime published, expires;
    }

    /** An HTTP failure: status code and the ApiErrorBody it answers with. */
    static final class Fail extends RuntimeException {
        final int code;

        Fail(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    /** A reply that is not JSON: status, content type (none when null) and bytes. */
    record Raw(int status, String type, byte[] bytes) {}

    /** One request: parsed JSON body (empty for multipart/GET), query parameters, raw bytes. */
    static final class Req {
        final HttpExchange ex;
        final Map<String, String> query = new HashMap<>();
        final byte[] raw;
        JsonObject body = new JsonObject();

        Req(HttpExchange ex) throws IOException {
            this.ex = ex;
            this.raw = ex.getRequestBody().readAllBytes();
            decodeForm(ex.getRequestURI().getRawQuery(), query);
            String type = ex.getRequestHeaders().getFirst("Content-Type");
            if (raw.length > 0 && (type == null || !type.startsWith("multipart/"))) {
                try {
                    JsonElement e = JsonParser.parseString(new String(raw, StandardCharsets.UTF_8));
                    if (!e.isJsonObject()) throw new Fail(400, "A JSON object is expected");
                    body = e.getAsJsonObject();
                } catch (RuntimeException e) {
                    if (e instanceof Fail) throw e;
                    throw new Fail(400, "Malformed JSON body");
                }
            }
        }

        String str(String key) {
            JsonElement e = body.get(key);
            return e == null || e.isJsonNull() ? null : e.isJsonPrimitive() ? e.getAsString() : e.toString();
        }

        String need(String key) {
            String s = str(key);
            if (s == null || s.isEmpty()) throw new Fail(400, "Missing " + key);
            return s;
        }

        /** A whole number of at least 1; def when the key is absent. */
        int count(String key, int def) {
            String s = str(key);
            return s == null ? def : Math.max(1, (int) number(s));
        }

        String bearer() {
            String h = ex.getRequestHeaders().getFirst("Authorization");
            return h != null && h.startsWith("Bearer ") ? h.substring(7).trim() : null;
        }

        /** Absolute URL for a path this server serves, on the host the client used. */
        String abs(String url) {
            if (url == null || !url.startsWith("/")) return url;
            String host = ex.getRequestHeaders().getFirst("Host");
            return "http://" + (host != null ? host : "127.0.0.1:" + ex.getLocalAddress().getPort()) + url;
        }
    }

    record Bucket(LocalDate from, LocalDate to) {
        boolean has(LocalDate d) {
            return !d.isBefore(from) && !d.isAfter(to);
        }
    }

    /** Sums, averages and extremes over a set of daily records. */
    static final class Agg {
        int n, steps, hrN, stressN, hrMax, hrMin = Integer.MAX_VALUE, stressMax, sleepSec;
        double distance, active, rest, hrAvgSum, hrRestSum, stressSum;

        Agg(List<Day> days) {
            for (Day d : days) {
                n++;
                steps += d.steps;
                distance += d.distance;
                active += d.activeCalories;
                rest += d.restCalories;
                if (d.heartRate != null) {
                    hrN++;
                    hrAvgSum += d.heartRate.avg;
                    hrRestSum += d.heartRate.rest;
                    hrMax = Math.max(hrMax, d.heartRate.max);
                    hrMin = Math.min(hrMin, d.heartRate.min);
                }
                if (d.stress != null) {
                    stressN++;
                    stressSum += d.stress.avg;
                    stressMax = Math.max(stressMax, d.stress.max);
                }
                for (Sleep s : d.sleep) sleepSec += (s.deep + s.light + s.rem) * 60;
            }
        }

        int hrAvg() { return hrN == 0 ? 0 : (int) Math.round(hrAvgSum / hrN); }
        int hrRest() { return hrN == 0 ? 0 : (int) Math.round(hrRestSum / hrN); }
        int hrMinOr0() { return hrN == 0 ? 0 : hrMin; }
        int stressAvg() { return stressN == 0 ? 0 : (int) Math.round(stressSum / stressN); }
    }

    static final DateTimeFormatter ISO = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss");
    static final DateTimeFormatter DMY = DateTimeFormatter.ofPattern("dd/MM/yyyy");
    static final DateTimeFormatter MDY = DateTimeFormatter.ofPattern("MM/dd/yyyy");
    static final ZoneOffset ACTIVITY_ZONE = ZoneOffset.ofHours(7);
    static final String[] STAGES = {"light", "deep", "rem", "awake"};

    private final Gson gson = new GsonBuilder().disableHtmlEscaping().create();
    private final SecureRandom random = new SecureRandom();
    private final HttpServer http;
    private final ExecutorService pool;
    private final boolean log = Boolean.getBoolean("stub.log");

    private final LocalDate today = LocalDate.now();
    private final Seed seed;
    private final LocalDate firstDay;
    private final Map<String, User> users = new LinkedHashMap<>();
    private final Map<String, String> sessions = new HashMap<>();
    private final Map<String, String[]> otps = new HashMap<>();
    private final Map<String, String[]> resets = new HashMap<>();
    private final Map<String, String[]> fcmTokens = new HashMap<>();
    private final Map<String, byte[]> photos = new HashMap<>();

    private StubServer(int port) throws IOException {
        String path = System.getProperty("stub.seed", "stubs/server/seed.json");
        seed = gson.fromJson(Files.readString(Paths.get(path), StandardCharsets.UTF_8), Seed.class);
        LocalDateTime now = LocalDateTime.now();
        for (User u : seed.users) {
            u.passwordHash = sha256Hex(u.password);
            for (Weight w : u.weights) w.at = today.minusDays(w.daysAgo).atTime(7, 0);
            users.put(u.uid, u);
        }
        for (Day d : seed.daily) d.date = today.minusDays(d.daysAgo);
        firstDay = seed.daily.stream().map(d -> d.date).min(Comparator.naturalOrder()).orElse(today);
        for (Activity a : seed.activities) a.start = today.minusDays(a.daysAgo).atTime(LocalTime.parse(a.startTime));
        for (News n : seed.news) {
            n.published = now.minusMinutes(Math.round(n.publishedHoursAgo * 60));
            n.expires = now.plusMinutes(Math.round(n.expiresInDays * 24 * 60));
        }
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        pool = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "stub-server");
            t.setDaemon(true);
            return t;
        });
        http.setExecutor(pool);
        http.createContext("/", this::handle);
        http.createContext("/sharing/rest/", new PortalRoutes(gson));
        http.start();
    }

    /** Starts the server on 127.0.0.1; port 0 picks a free port. */
    public static StubServer start(int port) {
        try {
            return new StubServer(port);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
        try {
            pool.awaitTermination(5, TimeUnit.SECONDS);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    /** The last one-time code issued by sendOtp for this username (null if none is pending). */
    public synchronized String lastOtp(String username) {
        User u = byUsername(username);
        String[] otp = u == null ? null : otps.get(u.uid);
        return otp == null ? null : otp[0];
    }

    /** Sets the versions getVersionConfig serves. */
    public synchronized void setVersions(String forceVersion, String lastVersion) {
        seed.version.put("androidForceVersion", forceVersion);
        seed.version.put("androidLastVersion", lastVersion);
    }

    /** How many weighings the user has on record. */
    public synchronized int weighings(String username) {
        return byUsername(username).weights.size();
    }

    /** Publishes a seeded news item now, as the backend's editors would. */
    public synchronized void publishNow(String newsId) {
        seed.news.stream().filter(n -> n.id.equals(newsId)).forEach(n -> n.published = LocalDateTime.now());
    }

    public static void main(String[] args) {
        int port = Integer.parseInt(args.length > 0 ? args[0] : System.getProperty("stub.port", "0"));
        StubServer server = start(port);
        System.out.println("StubServer listening on http://127.0.0.1:" + server.port());
    }

    // ---- dispatch ----

    private void handle(HttpExchange ex) {
        int code = 200;
        try {
            try {
                Req r = new Req(ex);
                String path = ex.getRequestURI().getPath();
                Object out;
                synchronized (this) {
                    out = route(path, r);
                }
                if (out instanceof Raw raw) {
                    code = raw.status();
                    ex.getResponseHeaders().set("Content-Type", raw.type());
                    ex.sendResponseHeaders(raw.status(), raw.bytes().length);
                    ex.getResponseBody().write(raw.bytes());
                } else if (out == null) {
                    ex.sendResponseHeaders(200, -1);
                } else {
                    send(ex, 200, out);
                }
            } catch (Fail f) {
                code = f.code;
                send(ex, f.code, f.code == 401 && ex.getRequestURI().getPath().contains("/Service/")
                        ? m("errorMessage", f.getMessage())
                        : m("Message", f.getMessage(), "backendError", false));
            } catch (RuntimeException e) {
                code = 500;
                e.printStackTrace();
                send(ex, 500, m("Message", String.valueOf(e), "backendError", true));
            }
        } catch (IOException e) {
            code = -1;
        } finally {
            if (log) System.out.println(ex.getRequestMethod() + " " + ex.getRequestURI() + " -> " + code);
            ex.close();
        }
    }

    private void send(HttpExchange ex, int code, Object body) throws IOException {
        byte[] bytes = gson.toJson(body).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(code, bytes.length);
        ex.getResponseBody().write(bytes);
    }

    private Object route(String path, Req r) throws IOException {
        if (path.startsWith("/photos/")) return photo(path);
        if (path.startsWith("/images/")) return image(path);
        if (path.startsWith("/web/challenges/")) return challengePage(path, r.query.get("uid"));
        if (path.equals("/consent")) return consentPage(r.query.get("uid"), r.query.get("device"), r.query.get("callback"));
        // Garmin has the user sign in and approve access on its own site before data is shared,
        // while this path opens the local consent page, which links the tracker without any
        // sign-in.
        if (path.endsWith("/HealthApp/RedirectWebGarmin")) return consentPage(r.query.get("userid"), "1", null);
        if (path.endsWith("/Service/V2/Map/GetPermission")) return mapPermission(r);
        int i = path.indexOf("/mymove_2/");
        if (i < 0) throw new Fail(404, "No such path: " + path);
        String ep = path.substring(i + "/mymove_2/".length());
        switch (ep) {
            case "getVersionConfig": return seed.version;
            case "checkUsername": return checkUsername(r);
            case "login": return login(r, false);
            case "loginCDG": return login(r, true);
            case "sendOtp": return sendOtp(r);
            case "checkOtp": return checkOtp(r);
            case "resetPassword": return resetPassword(r);
            case "inbox/updateToken": return updateFcmToken(r);
            case "inbox/deleteToken": return deleteFcmToken(r);
            case "inbox/news": return news(r);
            case "inbox/news/detail": return newsDetail(r);
            case "myday": return myDay(r);
            case "bmi": return bmi(r);
            case "updateWeight": return updateWeight(r);
            case "updateHeight": return updateHeight(r);
            case "profile/trackerStatus": return trackerStatus(r);
            case "profile/UserProfile": return userProfile(r);
            case "profile/editProfile": return editProfile(r);
            case "profile/UploadImage": return uploadImage(r);
            case "activity/user": return userActivities(r);
            case "activity/route": return activityRoute(r);
            case "activity/total": return activityTotal(r);
            case "activity/historySteps": return historySteps(r);
            case "activity/historyCalories": return historyCalories(r);
            case "activity/historyHeartRate": return historyHeartRate(r);
            case "activity/historySleep": return historySleep(r);
            case "activity/historyStress": return historyStress(r);
            case "activity/historyWeight": return historyWeight(r);
            case "challenges/groups": return seed.groups;
            case "challenges": return challenges(r);
            case "challenges/requestJoin": return requestJoin(r);
            case "challenges/ranking": return challengeRanking(r);
            case "challenges/team": return teamRanking(r);
            case "challenges/overallRank/distance": return overallRank(r, 1);
            case "challenges/overallRank/steps": return overallRank(r, 2);
            case "challenges/overallRank/calories": return overallRank(r, 3);
            case "tracker/connectGoogleFit": return consentLink(r, "userId", 2, "uriCallback", false);
            case "tracker/startStravaAuthorize": return consentLink(r, "userId", 3, "uriCallback", false);
            case "tracker/startFitbitAuthorize": return consentLink(r, "userid", 4, "callback_url", true);
            case "tracker/disconnectGarmin": return disconnect(r, "USER_ID", 1);
            case "tracker/disconnectGoogleFit": return disconnect(r, "userId", 2);
            case "tracker/disconnectStrava": return disconnect(r, "userid", 3);
            case "tracker/disconnectFitbit": return disconnect(r, "userid", 4);
            default: throw new Fail(404, "No such endpoint: " + ep);
        }
    }

    // ---- auth ----

    /** The user whose live session token is in the Authorization header and whose uid is given. */
    private User auth(Req r, String uid) {
        String token = r.bearer();
        if (token == null || uid == null || !uid.equals(sessions.get(token))) throw new Fail(401, "Unauthorized");
        User u = users.get(uid);
        if (u == null) throw new Fail(401, "Unauthorized");
        return u;
    }

    private User auth(Req r) {
        return auth(r, r.str("uid"));
    }

    /** For requests that carry no uid: any live session. */
    private User authAny(Req r) {
        String token = r.bearer();
        return auth(r, token == null ? null : sessions.get(token));
    }

    private User byUsername(String name) {
        if (name == null) return null;
        for (User u : users.values()) {
            if (u.username.equalsIgnoreCase(name) || (u.email != null && u.email.equalsIgnoreCase(name))) return u;
        }
        return null;
    }

    private String newToken() {
        byte[] b = new byte[20];
        random.nextBytes(b);
        StringBuilder sb = new StringBuilder();
        for (byte x : b) sb.append(String.format("%02x", x));
        return sb.toString();
    }

    static String sha256Hex(String plain) {
        try {
            byte[] d = MessageDigest.getInstance("SHA-256").digest(plain.getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder();
            for (byte x : d) sb.append(String.format("%02x", x));
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The encoded login's password: Base64 of the plain password's x-windows-874 bytes, reversed. */
    static String decodeEncodedPassword(String encoded) {
        byte[] b;
        try {
            b = Base64.getDecoder().decode(encoded);
        } catch (IllegalArgumentException e) {
            return null;
        }
        for (int i = 0, j = b.length - 1; i < j; i++, j--) {
            byte t = b[i];
            b[i] = b[j];
            b[j] = t;
        }
        return new String(b, Charset.forName("x-windows-874"));
    }

    private Object checkUsername(Req r) {
        User u = byUsername(r.str("username"));
        return m("status", u != null && u.directory);
    }

    private Object login(Req r, boolean encoded) {
        User u = byUsername(r.str("username"));
        String password = r.str("password");
        if (encoded && password != null) {
            String plain = decodeEncodedPassword(password);
            password = plain == null ? null : sha256Hex(plain);
        }
        if (u == null || password == null || !password.equalsIgnoreCase(u.passwordHash)) {
            throw new Fail(401, "Invalid username or password");
        }
        String token = newToken();
        sessions.put(token, u.uid);
        return m("message", "success", "data", m("level", u.level, "token", token, "uid", u.uid));
    }

    private Object sendOtp(Req r) {
        User u = byUsername(r.str("email"));
        if (u == null) throw new Fail(404, "Unknown username");
        String code = String.format("%06d", random.nextInt(1_000_000));
        otps.put(u.uid, new String[]{code, String.valueOf(System.currentTimeMillis() + 10 * 60_000)});
        System.out.println("StubServer: OTP for " + u.username + " <" + u.email + ">: " + code);
        return m("status", "Success", "email", u.email);
    }

    private Object checkOtp(Req r) {
        User u = byUsername(r.str("email"));
        String[] otp = u == null ? null : otps.get(u.uid);
        if (otp == null || !otp[0].equals(r.str("otpCode")) || System.currentTimeMillis() > Long.parseLong(otp[1])) {
            throw new Fail(404, "Wrong or expired OTP");
        }
        otps.remove(u.uid);
        String token = newToken();
        resets.put(token, new String[]{u.uid, String.valueOf(System.currentTimeMillis() + 15 * 60_000)});
        return m("status", "Success", "token", token, "uid", u.uid);
    }

    private Object resetPassword(Req r) {
        String token = r.bearer();
        String[] reset = token == null ? null : resets.get(token);
        String uid = r.str("uid");
        if (reset == null || !reset[0].equals(uid) || System.currentTimeMillis() > Long.parseLong(reset[1])) {
            throw new Fail(401, "Invalid or expired reset token");
        }
        String password = r.need("password");
        resets.remove(token);
        users.get(uid).passwordHash = password.toLowerCase();
        sessions.values().removeIf(uid::equals);
        return m("status", "Success", "message", "Password changed", "errorCode", 0);
    }

    // ---- inbox ----

    private Object updateFcmToken(Req r) {
        User u = auth(r);
        fcmTokens.put(r.need("token"), new String[]{u.uid, r.str("language")});
        return m("status", "Success");
    }

    private Object deleteFcmToken(Req r) {
        fcmTokens.remove(r.need("token"));
        return m("status", "Success");
    }

    private Object news(Req r) {
        auth(r);
        LocalDateTime now = LocalDateTime.now();
        LocalDateTime since = dateTime(r.str("startDateTime"));
        List<Object> data = new ArrayList<>();
        seed.news.stream()
                .filter(n -> !n.published.isAfter(now) && n.expires.isAfter(now) && (since == null || n.published.isAfter(since)))
                .sorted(Comparator.comparing((News n) -> n.published).reversed())
                .forEach(n -> data.add(m("id", n.id, "topicEn", n.topicEn, "topicTh", n.topicTh, "tagLineEn", n.tagLineEn,
                        "tagLineTh", n.tagLineTh, "thumbnail", r.abs(n.thumbnail), "publicDateTime", ISO.format(n.published),
                        "expiredDateTime", ISO.format(n.expires), "type", n.type, "typeDetail", n.typeDetail)));
        return m("timestamp", ISO.format(now), "data", data);
    }

    private Object newsDetail(Req r) {
        authAny(r);
        String id = r.need("newsId");
        News n = seed.news.stream().filter(x -> x.id.equals(id)).findFirst().orElseThrow(() -> new Fail(404, "No such news"));
        String lang = r.str("language");
        boolean th = "th".equalsIgnoreCase(lang);
        return m("language", lang, "data", m("id", n.id, "topic", th ? n.topicTh : n.topicEn, "tagLine", th ? n.tagLineTh : n.tagLineEn,
                "content", th ? n.contentTh : n.contentEn, "thumbnail", r.abs(n.thumbnail), "publicDateTime", ISO.format(n.published),
                "expiredDateTime", ISO.format(n.expires), "type", n.type, "typeDetail", n.typeDetail));
    }

    // ---- my day, bmi ----

    private Object myDay(Req r) {
        User u = auth(r);
        LocalDate date = day(r.need("date"));
        List<Day> days = days(u.uid, r.str("deviceCode"), d -> d.date.equals(date));
        Agg a = new Agg(days);
        List<Object> sleep = new ArrayList<>();
        for (Day d : days) {
            for (Sleep s : d.sleep) sleep.add(sleepInfo(d.date, s));
        }
        String updateTime = days.isEmpty() ? null
                : (date.equals(today) ? LocalDateTime.now() : date.atTime(23, 59, 59)).format(ISO) + ".000";
        return m("steps", a.steps, "dailyGoal", u.dailyGoal, "distance", round(a.distance, 1),
                "calories", (int) Math.round(a.active + a.rest), "activeCalories", round(a.active, 1), "restCalories", round(a.rest, 1),
                "averageHeartRate", a.hrAvg(), "maxHeartRate", a.hrMax, "minHeartRate", a.hrMinOr0(), "restHeartRate", a.hrRest(),
                "averageStressLevel", a.stressAvg(), "maxStressLevel", a.stressMax, "updateTime", updateTime, "sleep", sleep);
    }

    /** One sleep session: stages laid out one after another from its start. Seconds for durations. */
    private Object sleepInfo(LocalDate date, Sleep s) {
        LocalDateTime start = date.atStartOfDay().plusMinutes(s.start);
        LocalDateTime t = start;
        int[] minutes = {s.light, s.deep, s.rem, s.awake};
        Map<String, Object> out = m("startTime", ISO.format(start),
                "endTime", ISO.format(start.plusMinutes(s.deep + s.light + s.rem + s.awake)),
                "duration", (s.deep + s.light + s.rem) * 60);
        for (int i = 0; i < STAGES.length; i++) {
            List<Object> times = new ArrayList<>();
            if (minutes[i] > 0) times.add(m("startTime", ISO.format(t), "endTime", ISO.format(t = t.plusMinutes(minutes[i]))));
            out.put(STAGES[i], m("summery", minutes[i] * 60, "times", times));
        }
        return out;
    }

    private Object bmi(Req r) {
        User u = auth(r);
        LocalDate date = day(r.need("date"));
        Weight w = latestWeight(u, d -> !d.isAfter(date));
        double bmi = 0, out = 0;
        int status = 0;
        if (w != null && u.height != null && u.height > 0) {
            double h = u.height / 100.0;
            bmi = w.kg / (h * h);
            out = bmi > 24.9 ? w.kg - 24.9 * h * h : bmi < 18.5 ? w.kg - 18.5 * h * h : 0;
            status = bmi < 18.5 ? 1 : bmi <= 24.9 ? 2 : bmi < 30 ? 3 : 4;
        }
        return m("BMI", round(bmi, 1), "weight", w == null ? 0.0 : w.kg, "height", u.height,
                "outOfRangeWeight", round(out, 1), "statusCode", status);
    }

    private Object updateWeight(Req r) {
        User u = auth(r);
        double kg = number(r.need("weight"));
        addWeight(u, kg);
        return m("status", "Success", "weight", kg);
    }

    private Object updateHeight(Req r) {
        User u = auth(r);
        u.height = (int) Math.round(number(r.need("height")));
        return m("status", "Success", "height", u.height);
    }

    // ---- profile and trackers ----

    private Object trackerStatus(Req r) {
        User u = auth(r);
        List<Object> devices = new ArrayList<>();
        for (int id = 1; id <= 4; id++) {
            String dev = String.valueOf(id);
            List<Day> days = days(u.uid, dev, d -> true);
            LocalDate lastActivity = seed.activities.stream().filter(a -> a.uid.equals(u.uid) && a.device == Integer.parseInt(dev))
                    .map(a -> a.start.toLocalDate()).max(Comparator.naturalOrder()).orElse(null);
            devices.add(m("device_id", id, "device_name", seed.deviceNames.get(dev),
                    "connect", String.valueOf(Boolean.TRUE.equals(u.trackers.get(dev))),
                    "isData", String.valueOf(!days.isEmpty() || lastActivity != null),
                    "last_activity", text(lastActivity),
                    "last_steps", lastDate(days, d -> d.steps > 0),
                    "last_calories", lastDate(days, d -> d.activeCalories + d.restCalories > 0),
                    "last_heartRate", lastDate(days, d -> d.heartRate != null),
                    "last_stress", lastDate(days, d -> d.stress != null),
                    "last_sleep", lastDate(days, d -> !d.sleep.isEmpty()),
                    "last_daily", lastDate(days, d -> true)));
        }
        return m("devices", devices, "userData",
                m("height", String.valueOf(u.height != null), "weight", String.valueOf(!u.weights.isEmpty())));
    }

    private Object userProfile(Req r) {
        User u = auth(r);
        Map<String, String> comp = company(u);
        Weight w = latestWeight(u, d -> true);
        Integer age = null;
        try {
            age = Period.between(LocalDate.parse(u.dob, DMY), today).getYears();
        } catch (RuntimeException ignored) {
        }
        List<Object> linked = new ArrayList<>();
        u.trackers.forEach((id, on) -> {
            if (on) linked.add(m("device_id", Integer.parseInt(id), "device_name", seed.deviceNames.get(id)));
        });
        return m("USER_ID", u.uid, "USERNAME", u.username, "FIRST_NAME", u.firstName, "MIDDLE_NAME", u.middleName,
                "LAST_NAME", u.lastName, "GENDER", u.gender, "age", age,
                "REGISTER_DATE", ISO.format(today.minusDays(u.registerDaysAgo).atStartOfDay()),
                "PROFILE_PATH", r.abs(u.photo), "EMAIL", u.email, "phone", u.phone, "DATE_OF_BIRTH", u.dob,
                "WEIGHT", w == null ? null : w.kg, "HEIGHT", u.height,
                "compNameEn", comp.get("compNameEn"), "compNameTh", comp.get("compNameTh"), "compCode", u.compCode,
                "userGroupId", u.userGroupId, "USER_TYPE_ID", u.userTypeId, "BLOOD_TYPE", u.bloodType, "RH_TYPE", u.rhType,
                "CONTACT_NAME", u.contactName, "CONTACT_RELATION", u.contactRelation, "CONTACT_NO", u.contactNo,
                "CONTACT_EMAIL", u.contactEmail, "MEDICATIONS", u.medications, "MEDICAL_CONDITIONS", u.medicalConditions,
                "ALLERGIES_AND_REACTION", u.allergies, "ADDRESS", u.address, "devices", linked,
                "DEP_OWN", null, "DEP_UNDER", null, "ACTIVITY_LEVEL", null);
    }

    private Object editProfile(Req r) {
        User u = auth(r);
        String dob = r.str("dob");
        if (dob != null && !dob.isEmpty()) {
            // The app sends the date of birth as MM/dd/yyyy, or empty for none; the profile keeps
            // and shows dd/MM/yyyy.
            try {
                u.dob = LocalDate.parse(dob, MDY).format(DMY);
            } catch (RuntimeException e) {
                throw new Fail(400, "dob must be MM/dd/yyyy");
            }
        }
        if (r.str("phone") != null) u.phone = r.str("phone");
        if (r.str("address") != null) u.address = r.str("address");
        if (r.str("med") != null) u.medications = r.str("med");
        if (r.str("medCondition") != null) u.medicalConditions = r.str("medCondition");
        if (r.str("aar") != null) u.allergies = r.str("aar");
        if (r.str("contactName") != null) u.contactName = r.str("contactName");
        if (r.str("contactRalation") != null) u.contactRelation = r.str("contactRalation");
        if (r.str("contactPhone") != null) u.contactNo = r.str("contactPhone");
        if (r.str("contactEmail") != null) u.contactEmail = r.str("contactEmail");
        if (r.str("blood") != null) u.bloodType = (int) number(r.str("blood"));
        if (r.str("rh") != null) u.rhType = (int) number(r.str("rh"));
        if (r.str("height") != null && !r.str("height").isEmpty()) u.height = (int) Math.round(number(r.str("height")));
        if (r.str("weight") != null && !r.str("weight").isEmpty()) {
            double kg = number(r.str("weight"));
            Weight last = latestWeight(u, d -> true);
            if (last == null || last.kg != kg) addWeight(u, kg);
        }
        return m("status", "Success");
    }

    private Object uploadImage(Req r) {
        User u = auth(r, r.query.get("uid"));
        String type = r.ex.getRequestHeaders().getFirst("Content-Type");
        byte[] image = type == null ? null : multipartPart(r.raw, type, "image");
        if (image == null || image.length == 0) throw new Fail(400, "Missing multipart part image");
        photos.put(u.uid, image);
        u.photo = "/photos/" + u.uid + ".jpg?v=" + System.currentTimeMillis();
        return m("status", "Success", "PROFILE_PATH", r.abs(u.photo));
    }

    /** The bytes of the named part of a multipart/form-data body. */
    static byte[] multipartPart(byte[] body, String contentType, String name) {
        int b = contentType.indexOf("boundary=");
        if (b < 0) return null;
        String boundary = contentType.substring(b + 9).split(";")[0].replace("\"", "").trim();
        byte[] delim = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(body, delim, 0);
        while (pos >= 0) {
            int headStart = pos + delim.length + 2;
            int headEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), headStart);
            if (headEnd < 0) return null;
            int next = indexOf(body, ("\r\n--" + boundary).getBytes(StandardCharsets.ISO_8859_1), headEnd);
            if (next < 0) return null;
            String head = new String(body, headStart, headEnd - headStart, StandardCharsets.UTF_8);
            if (head.contains("name=\"" + name + "\"")) return java.util.Arrays.copyOfRange(body, headEnd + 4, next);
            pos = next + 2;
        }
        return null;
    }

    static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = Math.max(0, from); i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) if (data[i + j] != pattern[j]) continue outer;
            return i;
        }
        return -1;
    }

    private Object photo(String path) {
        String uid = path.substring("/photos/".length()).replace(".jpg", "");
        byte[] bytes = photos.get(uid);
        if (bytes == null) throw new Fail(404, "No photo");
        return new Raw(200, "image/jpeg", bytes);
    }

    /** A plain square in a colour taken from the name, for the seed's logos, banners and thumbnails. */
    private Object image(String path) throws IOException {
        BufferedImage img = new BufferedImage(96, 96, BufferedImage.TYPE_INT_RGB);
        int rgb = Color.HSBtoRGB((path.hashCode() & 0xffff) / 65535f, 0.5f, 0.85f);
        for (int x = 0; x < 96; x++) for (int y = 0; y < 96; y++) img.setRGB(x, y, rgb);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        return new Raw(200, "image/png", out.toByteArray());
    }

    /** A challenge's page; its join page, opened with the uid its join URL carries, enrols that user. */
    private Object challengePage(String path, String uid) {
        String[] parts = path.split("/");
        Challenge c = challenge(parts.length > 3 ? parts[3] : null);
        User u = path.endsWith("/join") && uid != null ? users.get(uid) : null;
        String joined = u == null ? "" : join(u, c) ? "<p>" + u.username + " has joined.</p>" : "<p>Registration is closed.</p>";
        return html(c.nameEn + " / " + c.nameTh, joined + "<p>" + c.descriptionEn + "</p><p>" + c.descriptionTh + "</p>");
    }

    // ---- tracker consent ----

    private Object consentLink(Req r, String uidKey, int device, String callbackKey, boolean fitbit) {
        User u = users.get(r.str(uidKey));
        if (u == null) throw new Fail(404, "Unknown user");
        // Google, Strava and Fitbit ask the user to sign in and approve access on their own sites,
        // while the link made here leads to this server's /consent page, which links the tracker
        // as soon as it is opened.
        String url = r.abs("/consent?uid=" + enc(u.uid) + "&device=" + device
                + (r.str(callbackKey) != null ? "&callback=" + enc(r.str(callbackKey)) : ""));
        return fitbit ? m("IsSuccess", true, "StatusCode", 200, "Content", enc(url))
                : m("IsSuccess", true, "Message", "Success", "RedirectUri", enc(url));
    }

    /** Opening the consent page stands for the user granting access: the tracker becomes linked. */
    private Object consentPage(String uid, String device, String callback) {
        User u = users.get(uid);
        if (u == null || device == null || !seed.deviceNames.containsKey(device)) throw new Fail(404, "Unknown user or device");
        u.trackers.put(device, true);
        String name = seed.deviceNames.get(device);
        return html(name + " connected", "<p>" + name + " is now linked to " + u.username + ".</p>"
                + (callback != null ? "<p><a href=\"" + callback.replace("\"", "%22") + "\">Back to the app</a></p>" : ""));
    }

    private Object disconnect(Req r, String uidKey, int device) {
        User u = users.get(r.str(uidKey));
        if (u == null) throw new Fail(404, "Unknown user");
        u.trackers.put(String.valueOf(device), false);
        return null;
    }

    private Object mapPermission(Req r) {
        String key = r.str("key"), app = r.str("appID");
        if (key == null || key.isEmpty()) throw new Fail(401, "No API Key");
        if (app == null || app.isEmpty()) throw new Fail(401, "No App ID");
        return m("results", seed.mapServices);
    }

    // ---- activities and history ----

    private Object userActivities(Req r) {
        User u = auth(r);
        Bucket range = range(r.str("startDate"), r.str("endDate"));
        String act = r.str("actCode");
        Integer dev = device(r.str("deviceCode"));
        List<Activity> list = seed.activities.stream()
                .filter(a -> a.uid.equals(u.uid) && (dev == null || a.device == dev) && range.has(a.start.toLocalDate())
                        && (absent(act) || act.equals(String.valueOf(a.type))))
                .sorted(Comparator.comparing((Activity a) -> a.start).reversed()).collect(Collectors.toList());
        int rows = r.count("rowPerPage", 10), page = r.count("pageNumber", 1);
        List<Object> data = new ArrayList<>();
        for (int i = (page - 1) * rows; i < Math.min(list.size(), page * rows); i++) {
            Activity a = list.get(i);
            double[] first = a.route.isEmpty() ? null : a.route.get(0);
            data.add(m("PK_ID", a.id, "RowNum", i + 1, "USER_ID", a.uid, "DEVICE_ID", a.device,
                    "DEVICE_NAME", seed.deviceNames.get(String.valueOf(a.device)), "ACTIVITY_TYPE", typeName(a.type),
                    "ACTIVITY_TYPE_CODE", a.type, "TIMESTAMP", ISO.format(a.start), "DISTANCE", a.distance,
                    "DURATION_MINUTE", a.durationSec / 60, "DURATION_SEC", a.durationSec % 60, "DURATION_TOTAL_SEC", a.durationSec,
                    "CALORIES", a.calories, "HEART_RATE", a.heartRate, "ELEVATION_GAIN", a.elevationGain,
                    "PACE", a.distance > 0 ? pace(a.durationSec / (a.distance / 1000)) : null,
                    "AVG_SPEED", a.durationSec > 0 ? round(a.distance / 1000 / (a.durationSec / 3600.0), 2) : 0,
                    "HAVE_GPS", String.valueOf(first != null), "LATITUDE", first == null ? null : first[0],
                    "LONGITUDE", first == null ? null : first[1]));
        }
        return m("maxPage", (list.size() + rows - 1) / rows, "maxRow", list.size(), "data", data);
    }

    private Object activityRoute(Req r) {
        User u = authAny(r);
        String id = r.need("id");
        Activity a = seed.activities.stream().filter(x -> String.valueOf(x.id).equals(id) && x.uid.equals(u.uid))
                .findFirst().orElseThrow(() -> new Fail(404, "No such activity"));
        List<Object> routes = new ArrayList<>();
        for (double[] p : a.route) {
            LocalDateTime local = a.start.plusSeconds((long) p[2]);
            routes.add(m("latitudeInDegree", p[0], "longitudeInDegree", p[1],
                    "startTimeInSeconds", local.toEpochSecond(ACTIVITY_ZONE), "startTimeOffsetInSeconds", (int) p[2],
                    "dateTimeUTC0", ISO.format(local.minusHours(7)), "dateTimeUTC7", ISO.format(local)));
        }
        return m("startLat", a.route.isEmpty() ? 0 : a.route.get(0)[0], "startLon", a.route.isEmpty() ? 0 : a.route.get(0)[1],
                "startTime", ISO.format(a.start), "totalSecond", String.valueOf(a.durationSec), "routes", routes);
    }

    private Object activityTotal(Req r) {
        User u = auth(r);
        Integer dev = device(r.str("deviceCode"));
        List<Activity> mine = seed.activities.stream().filter(a -> a.uid.equals(u.uid) && (dev == null || a.device == dev))
                .collect(Collectors.toList());
        List<Bucket> buckets = buckets(r);
        List<Object> data = new ArrayList<>();
        for (Bucket b : buckets) {
            Map<Integer, List<Activity>> byType = mine.stream().filter(a -> b.has(a.start.toLocalDate()))
                    .collect(Collectors.groupingBy(a -> a.type, java.util.TreeMap::new, Collectors.toList()));
            List<Object> acts = new ArrayList<>();
            byType.forEach((type, list) -> {
                long secs = list.stream().mapToLong(a -> a.durationSec).sum();
                acts.add(m("activity_type", typeName(type), "activity_type_code", type, "count", list.size(),
                        "calories", list.stream().mapToDouble(a -> a.calories).sum(),
                        "distance", list.stream().mapToDouble(a -> a.distance).sum(),
                        "time_total_second", secs, "time_minute", secs / 60, "time_second", secs % 60));
            });
            data.add(m("startDate", text(b.from), "endDate", text(b.to), "data", acts));
        }
        List<LocalDate> dates = mine.stream().map(a -> a.start.toLocalDate()).sorted().collect(Collectors.toList());
        return span(dates, buckets, m("data", data));
    }

    private Object historySteps(Req r) {
        User u = auth(r);
        List<Bucket> buckets = buckets(r);
        List<Day> all = days(u.uid, r.str("deviceCode"), d -> true);
        List<Object> data = new ArrayList<>();
        for (Bucket b : buckets) {
            Agg a = new Agg(in(all, b));
            data.add(m("startDate", text(b.from), "endDate", text(b.to), "totalSteps", a.steps,
                    "dailyGoal", u.dailyGoal * (int) (b.to.toEpochDay() - b.from.toEpochDay() + 1)));
        }
        Agg total = new Agg(in(all, whole(buckets)));
        return span(dates(all), buckets, m("totalSteps", total.steps, "totalDistances", (int) Math.round(total.distance),
                "avgDaily", total.n == 0 ? 0 : Math.round((float) total.steps / total.n), "data", data));
    }

    private Object historyCalories(Req r) {
        User u = auth(r);
        List<Bucket> buckets = buckets(r);
        List<Day> all = days(u.uid, r.str("deviceCode"), d -> true);
        List<Object> data = new ArrayList<>();
        for (Bucket b : buckets) {
            Agg a = new Agg(in(all, b));
            data.add(m("startDate", text(b.from), "endDate", text(b.to),
                    "activeCalories", (int) Math.round(a.active), "restingCalories", (int) Math.round(a.rest)));
        }
        Agg t = new Agg(in(all, whole(buckets)));
        return span(dates(all), buckets, m("totalCalories", (int) Math.round(t.active + t.rest),
                "totalActive", (int) Math.round(t.active), "totalResting", (int) Math.round(t.rest), "data", data));
    }

    private Object historyHeartRate(Req r) {
        User u = auth(r);
        List<Bucket> buckets = buckets(r);
        List<Day> all = days(u.uid, r.str("deviceCode"), d -> true);
        List<Object> data = new ArrayList<>();
        int n = 0, highSum = 0, restSum = 0;
        for (Bucket b : buckets) {
            Agg a = new Agg(in(all, b));
            data.add(m("startDate", text(b.from), "endDate", text(b.to), "high", a.hrMax, "resting", a.hrRest()));
            if (a.hrN > 0) {
                n++;
                highSum += a.hrMax;
                restSum += a.hrRest();
            }
        }
        Agg t = new Agg(in(all, whole(buckets)));
        return span(dates(all), buckets, m("avgHeartRate", t.hrAvg(), "avgHigh", n == 0 ? 0 : Math.round((float) highSum / n),
                "avgResting", n == 0 ? 0 : Math.round((float) restSum / n), "restingStandard", new Agg(all).hrRest(), "data", data));
    }

    private Object historySleep(Req r) {
        User u = auth(r);
        List<Bucket> buckets = buckets(r);
        List<Day> all = days(u.uid, r.str("deviceCode"), d -> true);
        List<Object> data = new ArrayList<>();
        for (Bucket b : buckets) {
            data.add(m("startDate", text(b.from), "endDate", text(b.to), "totalSleep", new Agg(in(all, b)).sleepSec));
        }
        return span(dates(all), buckets, m("data", data));
    }

    private Object historyStress(Req r) {
        User u = auth(r);
        List<Bucket> buckets = buckets(r);
        List<Day> all = days(u.uid, r.str("deviceCode"), d -> true);
        List<Object> data = new ArrayList<>();
        for (Bucket b : buckets) {
            data.add(m("startDate", text(b.from), "endDate", text(b.to), "avgStress", new Agg(in(all, b)).stressAvg()));
        }
        return span(dates(all), buckets, m("avgStress", new Agg(in(all, whole(buckets))).stressAvg(), "data", data));
    }

    private Object historyWeight(Req r) {
        User u = auth(r);
        List<Bucket> buckets = buckets(r);
        List<Object> data = new ArrayList<>();
        for (Bucket b : buckets) {
            Weight last = latestWeight(u, b::has);
            data.add(m("startDate", text(b.from), "endDate", text(b.to), "weight", last == null ? null : last.kg));
        }
        return span(u.weights.stream().map(w -> w.at.toLocalDate()).sorted().collect(Collectors.toList()), buckets, m("data", data));
    }

    /** Adds firstDate/lastDate: the span of the user's data, else of the requested range. */
    private Map<String, Object> span(List<LocalDate> sorted, List<Bucket> buckets, Map<String, Object> out) {
        Bucket all = whole(buckets);
        out.put("firstDate", text(sorted.isEmpty() ? all.from : sorted.get(0)));
        out.put("lastDate", text(sorted.isEmpty() ? all.to : sorted.get(sorted.size() - 1)));
        return out;
    }

    /**
     * DAY: one bucket per day, MONTH: one per calendar month, over [min, max] of startDate and
     * endDate (the callers send them in either order). A missing date is derived from range (7 or 12).
     */
    private List<Bucket> buckets(Req r) {
        boolean month = "MONTH".equalsIgnoreCase(r.str("mode"));
        LocalDate a = day(r.str("startDate")), b = day(r.str("endDate"));
        int n = r.count("range", month ? 12 : 7);
        if (a == null && b == null) b = today;
        if (a == null) a = month ? b.minusMonths(n - 1).withDayOfMonth(1) : b.minusDays(n - 1);
        if (b == null) b = month ? a.plusMonths(n - 1) : a.plusDays(n - 1);
        LocalDate lo = a.isBefore(b) ? a : b, hi = a.isBefore(b) ? b : a;
        List<Bucket> out = new ArrayList<>();
        for (LocalDate d = month ? lo.withDayOfMonth(1) : lo; !d.isAfter(hi) && out.size() < 400; d = month ? d.plusMonths(1) : d.plusDays(1)) {
            out.add(new Bucket(d, month ? d.plusMonths(1).minusDays(1) : d));
        }
        return out;
    }

    private static Bucket whole(List<Bucket> buckets) {
        return new Bucket(buckets.get(0).from, buckets.get(buckets.size() - 1).to);
    }

    private Bucket range(String a, String b) {
        LocalDate x = day(a), y = day(b);
        if (x == null) x = LocalDate.MIN;
        if (y == null) y = LocalDate.MAX;
        return x.isBefore(y) ? new Bucket(x, y) : new Bucket(y, x);
    }

    /** The user's daily records, of one tracker when deviceCode is a tracker id (1-4), else of all. */
    private List<Day> days(String uid, String deviceCode, Predicate<Day> filter) {
        Integer dev = device(deviceCode);
        return seed.daily.stream().filter(d -> d.uid.equals(uid) && (dev == null || d.device == dev) && filter.test(d))
                .collect(Collectors.toList());
    }

    private Integer device(String code) {
        return code != null && seed.deviceNames.containsKey(code.trim()) ? Integer.valueOf(code.trim()) : null;
    }

    private static List<Day> in(List<Day> days, Bucket b) {
        return days.stream().filter(d -> b.has(d.date)).collect(Collectors.toList());
    }

    private static List<LocalDate> dates(List<Day> days) {
        return days.stream().map(d -> d.date).sorted().collect(Collectors.toList());
    }

    private static String lastDate(List<Day> days, Predicate<Day> p) {
        return text(days.stream().filter(p).map(d -> d.date).max(Comparator.naturalOrder()).orElse(null));
    }

    private String typeName(int type) {
        return seed.activityTypes.getOrDefault(String.valueOf(type), "Other");
    }

    static String pace(double secPerKm) {
        long s = Math.round(secPerKm);
        return String.format("%d:%02d", s / 60, s % 60);
    }

    // ---- challenges ----

    private Challenge challenge(String id) {
        return seed.challenges.stream().filter(c -> String.valueOf(c.challengeId).equals(id)).findFirst()
                .orElseThrow(() -> new Fail(404, "No such challenge"));
    }

    private LocalDateTime startOf(Challenge c) { return today.minusDays(c.startDaysAgo).atStartOfDay(); }
    private LocalDateTime endOf(Challenge c) { return today.minusDays(c.endDaysAgo).atTime(23, 59, 59); }
    private LocalDateTime registerEndOf(Challenge c) { return today.minusDays(c.registerExpireDaysAgo).atTime(23, 59, 59); }

    private static List<String> participants(Challenge c) {
        List<String> all = new ArrayList<>(c.members);
        for (Team t : c.teams) all.addAll(t.members);
        return all;
    }

    private static Team teamOf(Challenge c, String uid) {
        return c.teams.stream().filter(t -> t.members.contains(uid)).findFirst().orElse(null);
    }

    private Object challenges(Req r) {
        User u = auth(r);
        LocalDateTime now = LocalDateTime.now();
        List<Object> my = new ArrayList<>(), join = new ArrayList<>(), previous = new ArrayList<>();
        for (Challenge c : seed.challenges) {
            boolean member = participants(c).contains(u.uid), ended = now.isAfter(endOf(c));
            if (ended && member) previous.add(challengeJson(r, c, u));
            else if (!ended && member) my.add(challengeJson(r, c, u));
            else if (!ended && !now.isAfter(registerEndOf(c))) join.add(challengeJson(r, c, u));
        }
        return m("myChallenge", my, "joinChallenge", join, "previousChallenge", previous);
    }

    private JsonObject challengeJson(Req r, Challenge c, User u) {
        JsonObject o = gson.toJsonTree(c).getAsJsonObject();
        for (String k : new String[]{"members", "teams", "startDaysAgo", "endDaysAgo", "registerExpireDaysAgo"}) o.remove(k);
        for (String k : new String[]{"logo", "banner1", "banner2", "banner3", "banner4", "banner5", "urlJoin", "urlShare"}) {
            if (o.has(k)) o.addProperty(k, r.abs(o.get(k).getAsString()));
        }
        if (o.has("urlJoin")) o.addProperty("urlJoin", o.get("urlJoin").getAsString() + "?uid=" + enc(u.uid));
        o.addProperty("startDate", ISO.format(startOf(c)));
        o.addProperty("endDate", ISO.format(endOf(c)));
        o.addProperty("registerExpireDate", ISO.format(registerEndOf(c)));
        return o;
    }

    private Object requestJoin(Req r) {
        return m("status", String.valueOf(join(auth(r), challenge(r.need("challengeId")))));
    }

    /** Enrols the user, in the smallest team of a team challenge; false once registration or the challenge has ended. */
    private boolean join(User u, Challenge c) {
        if (participants(c).contains(u.uid)) return true;
        LocalDateTime now = LocalDateTime.now();
        if (now.isAfter(registerEndOf(c)) || now.isAfter(endOf(c))) return false;
        if (c.teams.isEmpty()) c.members.add(u.uid);
        else c.teams.stream().min(Comparator.comparingInt((Team t) -> t.members.size())).get().members.add(u.uid);
        return true;
    }

    /** The days a challenge scores: from its start to its end, or to today while it runs. */
    private Bucket window(Challenge c) {
        LocalDate end = endOf(c).toLocalDate();
        return new Bucket(startOf(c).toLocalDate(), end.isBefore(today) ? end : today);
    }

    /** Metric 1 distance (m), 2 steps, 3 calories (active + resting), summed over the window's days. */
    private double score(String uid, int metric, Bucket window) {
        Agg a = new Agg(days(uid, null, d -> window.has(d.date)));
        return metric == 1 ? round(a.distance, 1) : metric == 2 ? a.steps : round(a.active + a.rest, 1);
    }

    private Object challengeRanking(Req r) {
        User u = auth(r);
        Challenge c = challenge(r.need("challengeId"));
        String teamId = r.str("teamId");
        Bucket window = window(c);
        List<Map<String, Object>> rows = new ArrayList<>();
        for (String uid : participants(c)) {
            Team t = teamOf(c, uid);
            if (!absent(teamId) && (t == null || !teamId.equals(String.valueOf(t.teamId)))) continue;
            Map<String, Object> row = rankRow(r, users.get(uid), score(uid, c.challengeType, window), c.scoreUnit);
            if (t != null) {
                row.put("teamId", t.teamId);
                row.put("teamName", t.teamNameEn);
                row.put("teamLogo", r.abs(t.teamLogo));
            }
            rows.add(row);
        }
        return ranked(r, u, rows, text(window.from));
    }

    private Object overallRank(Req r, int metric) {
        User u = auth(r);
        LocalDate a = day(r.str("startDate")), b = day(r.str("endDate"));
        if (a == null) a = firstDay;
        if (b == null) b = today;
        Bucket window = a.isBefore(b) ? new Bucket(a, b) : new Bucket(b, a);
        String group = r.str("userGroupId");
        List<Map<String, Object>> rows = new ArrayList<>();
        for (User x : users.values()) {
            if (!absent(group) && !group.equals(String.valueOf(x.userGroupId))) continue;
            rows.add(rankRow(r, x, score(x.uid, metric, window), metric));
        }
        return ranked(r, u, rows, text(firstDay));
    }

    private Map<String, Object> rankRow(Req r, User x, double score, Integer unit) {
        Map<String, String> comp = company(x);
        return m("userId", x.uid, "name", x.firstName, "lastName", x.lastName, "profilePath", r.abs(x.photo),
                "score", score, "scoreUnit", unit, "userGroupId", x.userGroupId, "compCode", x.compCode,
                "compNameEn", comp.get("compNameEn"), "compNameTh", comp.get("compNameTh"));
    }

    /** Orders by score (desc), numbers the ranks, pages the list and picks the caller's row. */
    private Object ranked(Req r, User me, List<Map<String, Object>> rows, String beginDate) {
        rows.sort(Comparator.comparingDouble((Map<String, Object> x) -> -(double) x.get("score"))
                .thenComparing(x -> (String) x.get("userId")));
        Map<String, Object> mine = null;
        for (int i = 0; i < rows.size(); i++) {
            rows.get(i).put("rankNum", i + 1);
            if (me.uid.equals(rows.get(i).get("userId"))) mine = rows.get(i);
        }
        int per = r.count("rowPerPage", 100), page = r.count("pageNumber", 1);
        List<Map<String, Object>> pageRows = rows.subList(Math.min(rows.size(), (page - 1) * per), Math.min(rows.size(), page * per));
        return m("beginDate", beginDate, "myRanking", mine, "ranking", new ArrayList<>(pageRows));
    }

    private Object teamRanking(Req r) {
        User u = auth(r);
        Challenge c = challenge(r.need("challengeId"));
        Bucket window = window(c);
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Team t : c.teams) {
            double sum = 0;
            for (String uid : t.members) sum += score(uid, c.challengeType, window);
            rows.add(m("teamId", t.teamId, "teamNameEn", t.teamNameEn, "teamNameTh", t.teamNameTh, "teamLogo", r.abs(t.teamLogo),
                    "member", t.members.size(), "score", round(sum, 1), "goalTeam", c.goalTeam, "scoreUnit", c.scoreUnit));
        }
        rows.sort(Comparator.comparingDouble((Map<String, Object> x) -> -(double) x.get("score")));
        for (int i = 0; i < rows.size(); i++) rows.get(i).put("rank", i + 1);
        Team mine = teamOf(c, u.uid);
        return m("myRanking", mine == null ? null : m("teamId", mine.teamId), "ranking", rows);
    }

    // ---- small helpers ----

    private Map<String, String> company(User u) {
        return seed.companies.stream().filter(c -> c.get("compCode").equals(u.compCode)).findFirst().orElse(Map.of());
    }

    /** The user's latest weight among those taken on the days that pass; null if none. */
    private static Weight latestWeight(User u, Predicate<LocalDate> on) {
        return u.weights.stream().filter(w -> on.test(w.at.toLocalDate()))
                .max(Comparator.comparing((Weight w) -> w.at)).orElse(null);
    }

    private static void addWeight(User u, double kg) {
        Weight w = new Weight();
        w.kg = kg;
        w.at = LocalDateTime.now();
        u.weights.add(w);
    }

    /** Whether a parameter is missing: null, empty or "null". */
    static boolean absent(String s) {
        return s == null || s.isEmpty() || s.equals("null");
    }

    /** A date from "yyyy-MM-dd" or an ISO date-time; null for null, empty or "null". */
    static LocalDate day(String s) {
        if (absent(s)) return null;
        try {
            return LocalDate.parse(s.length() > 10 ? s.substring(0, 10) : s);
        } catch (RuntimeException e) {
            throw new Fail(400, "Bad date: " + s);
        }
    }

    static LocalDateTime dateTime(String s) {
        if (absent(s)) return null;
        try {
            return s.length() <= 10 ? LocalDate.parse(s).atStartOfDay() : LocalDateTime.parse(s.length() > 19 ? s.substring(0, 19) : s);
        } catch (RuntimeException e) {
            throw new Fail(400, "Bad date-time: " + s);
        }
    }

    static double number(String s) {
        try {
            return Double.parseDouble(s.trim());
        } catch (RuntimeException e) {
            throw new Fail(400, "Not a number: " + s);
        }
    }

    static String text(LocalDate d) {
        return d == null ? null : d.toString();
    }

    static double round(double v, int places) {
        double f = Math.pow(10, places);
        return Math.round(v * f) / f;
    }

    /** Adds the pairs of a query string or form body (none when null or empty) to params, decoded. */
    static void decodeForm(String form, Map<String, String> params) {
        if (form == null || form.isEmpty()) return;
        for (String kv : form.split("&")) {
            int i = kv.indexOf('=');
            params.put(URLDecoder.decode(i < 0 ? kv : kv.substring(0, i), StandardCharsets.UTF_8),
                    i < 0 ? "" : URLDecoder.decode(kv.substring(i + 1), StandardCharsets.UTF_8));
        }
    }

    static String enc(String s) {
        return URLEncoder.encode(s, StandardCharsets.UTF_8);
    }

    private static Raw html(String title, String body) {
        String page = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + title + "</title></head><body><h1>"
                + title + "</h1>" + body + "</body></html>";
        return new Raw(200, "text/html; charset=utf-8", page.getBytes(StandardCharsets.UTF_8));
    }

    /** An ordered map from alternating keys and values. */
    static Map<String, Object> m(Object... kv) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) map.put((String) kv[i], kv[i + 1]);
        return map;
    }
}
