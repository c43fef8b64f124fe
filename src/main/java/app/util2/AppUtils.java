package app.util2;

import android.content.Context;
import android.content.res.Resources;
import android.text.format.DateUtils;
import android.util.Patterns;
import android.util.TypedValue;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.core.text.HtmlCompat;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.google.android.material.textfield.TextInputEditText;
import com.google.gson.Gson;
import com.telrelix.tmt.CDGMyMove.R;

import java.io.IOException;
import java.math.RoundingMode;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import app.activity.response.UserActivityResponse.ActivitiesInfo;
import app.config.AppConfig;
import app.config.AppConfigRepository;
import app.health.model.SleepInfo;
import app.health.model.SleepValue;
import app.health.model.TimeRange;
import app.trend.ui.ApiErrorBody;
import app.trend.ui.CallbackTextWatcher;
import app.trend.ui.CountdownTextTimer;
import app.trend.ui.DrawableTouchListener;
import app.trend.ui.EditTextClearAction;
import app.trend.ui.EditTextTapAction;
import app.trend.ui.SelectedTrend;
import kotlin.Pair;
import kotlin.Triple;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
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
                return chain.proceed(request.newBuilder().url(toServerUrl(request.url())).build());
            }).build();
        }
        return httpClient;
    }

    /** The address on the server the setting names; unchanged when the setting is unset. */
    public static HttpUrl toServerUrl(HttpUrl url) {
        String server = System.getProperty(SERVER_URL_PROPERTY);
        HttpUrl target = server != null ? HttpUrl.parse(server) : null;
        return target == null ? url
                : url.newBuilder().scheme(target.scheme()).host(target.host()).port(target.port()).build();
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
        return compareDays(first, second) == 0;
    }

    public static void clearSession(AppConfigRepository repository) {
        logout(repository);
    }

    /** "" for a missing photo, including one written out as "null". */
    public static String emptyIfNullPhoto(String url) {
        return url == null || url.equals("null") ? "" : url;
    }

    public static CharSequence fromHtml(String html) {
        return HtmlCompat.fromHtml(html, HtmlCompat.FROM_HTML_MODE_LEGACY);
    }

    public static boolean isValidMail(String mail) {
        return mail != null && Patterns.EMAIL_ADDRESS.matcher(mail).matches();
    }

    public static String orDash(String text) {
        return text == null || text.isEmpty() ? "-" : text;
    }

    /** The number without its unit: "172 cm" gives "172". */
    public static String hideSubString(String text) {
        int space = text.indexOf(' ');
        return space < 0 ? text : text.substring(0, space);
    }

    /** Ticks once a second with the seconds left as two digits, ending with "00". */
    public static void startOtpCountdown(Function1<? super String, Unit> onTick) {
        new CountdownTextTimer(onTick, 120000L, 1000L).start();
    }

    public static void clearFocusAndHideKeyboard(TextInputEditText editText) {
        editText.clearFocus();
        InputMethodManager imm = (InputMethodManager) editText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
        }
    }

    /** Runs the action when the end drawable (the clear icon) is tapped. */
    public static void addClearTextButton(TextInputEditText editText, Function1<? super EditText, Unit> action) {
        editText.setOnTouchListener(new DrawableTouchListener(editText, new EditTextClearAction(editText, action)));
    }

    public static void addClearTextButton2(EditText editText, Function0<Unit> action) {
        editText.setOnTouchListener(new DrawableTouchListener(editText, new EditTextTapAction(editText, it -> action.invoke())));
    }

    /** Hands the whole text to the action on each change. */
    public static void addTextChangedAction(TextInputEditText editText, Function1<? super String, Unit> action) {
        editText.addTextChangedListener(new CallbackTextWatcher(null, action));
    }

    public static float dp2px(Resources resources, float dp) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, resources.getDisplayMetrics());
    }

    public static float sp2px(Resources resources, float sp) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, resources.getDisplayMetrics());
    }

    public static int dpToPxSystem(int dp) {
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density);
    }

    public static void setHistoryLineChart(LineChart chart, ArrayList<ILineDataSet> dataSets, String trendRange,
                                           ArrayList<String> xLabels, boolean isStackBar) {
        AppUtilsExtKt.setHistoryLineChart(chart, dataSets, trendRange, xLabels, isStackBar);
    }

    /** The two series of the history charts: 1 the goal or resting line, 2 the measured value. */
    public static List<Integer> pairIntListCopy() {
        return new ArrayList<>(Arrays.asList(1, 2));
    }

    // Dates. Request dates are yyyy-MM-dd, server timestamps yyyy-MM-dd'T'HH:mm:ss.

    private static Date parse(String text, String pattern) {
        if (text == null) {
            return null;
        }
        try {
            return new SimpleDateFormat(pattern, Locale.US).parse(text);
        } catch (ParseException e) {
            return null;
        }
    }

    private static Calendar calendar(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        return calendar;
    }

    private static Date shift(Date date, int field, int amount) {
        Calendar calendar = calendar(date);
        calendar.add(field, amount);
        return calendar.getTime();
    }

    private static int compareDays(Date first, Date second) {
        Calendar a = calendar(first);
        Calendar b = calendar(second);
        int years = Integer.compare(a.get(Calendar.YEAR), b.get(Calendar.YEAR));
        return years != 0 ? years : Integer.compare(a.get(Calendar.DAY_OF_YEAR), b.get(Calendar.DAY_OF_YEAR));
    }

    private static String ymd(Date date) {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(date);
    }

    public static Date parseYyyyMmDd(String text) {
        return parse(text, "yyyy-MM-dd");
    }

    public static Date parseDate(String text) {
        return parseYyyyMmDd(text);
    }

    public static Date parseIso8601(String text) {
        return parse(text, "yyyy-MM-dd'T'HH:mm:ss");
    }

    public static Date toDate(String text) {
        return parseIso8601(text);
    }

    public static Date ddMMyyyyToDate(String text) {
        return parse(text, "dd/MM/yyyy");
    }

    public static String dateToMmDdYyyy(Date date) {
        return new SimpleDateFormat("MM/dd/yyyy", Locale.US).format(date);
    }

    public static String toDateStringPattern(Date date, String pattern) {
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(date);
    }

    public static String formatDate(Date date, String pattern) {
        return toDateStringPattern(date, pattern);
    }

    public static String formatMillis(long millis, String pattern) {
        return toDateStringPattern(new Date(millis), pattern);
    }

    public static String formatEnglishDate(Date date) {
        return new SimpleDateFormat("MMM d", Locale.ENGLISH).format(date);
    }

    public static String formatLocalDate(Date date) {
        return toDateStringPattern(date, "d MMM");
    }

    public static String toDateLeftLabel(Date date) {
        return toDateStringPattern(date, "d MMM yyyy");
    }

    /** A server timestamp as weekday and date, or "" when it does not parse. */
    public static String formatDateWithWeekday(String timestamp) {
        Date date = parseYyyyMmDd(timestamp);
        return date != null ? toDateStringPattern(date, "EEEE d MMMM yyyy") : "";
    }

    public static String formatHourMinute(String timestamp) {
        Date date = parseIso8601(timestamp);
        return date != null ? toDateStringPattern(date, "HH:mm") : "";
    }

    /** Minutes since the epoch. */
    public static long isoDateToMinutes(String timestamp) {
        Date date = parseIso8601(timestamp);
        return date != null ? date.getTime() / DateUtils.MINUTE_IN_MILLIS : 0L;
    }

    public static Boolean isSameMonth(Date first, Date second) {
        return isSameYear(first, second) && calendar(first).get(Calendar.MONTH) == calendar(second).get(Calendar.MONTH);
    }

    public static Boolean isSameYear(Date first, Date second) {
        return calendar(first).get(Calendar.YEAR) == calendar(second).get(Calendar.YEAR);
    }

    /** Whether the first date's day comes before the second's. */
    public static Boolean isTheDayBefore(Date first, Date second) {
        return compareDays(first, second) < 0;
    }

    public static Boolean isTheDayAfter(Date first, Date second) {
        return compareDays(first, second) > 0;
    }

    public static Boolean isBefore(Date first, Date second) {
        return isTheDayBefore(first, second);
    }

    public static Boolean isAfter(Date first, Date second) {
        return isTheDayAfter(first, second);
    }

    public static Boolean isOnOrBefore(Date first, Date second) {
        return compareDays(first, second) <= 0;
    }

    public static Boolean isOnOrAfter(Date first, Date second) {
        return compareDays(first, second) >= 0;
    }

    public static Date getSevenDaysAfter(Date date) {
        return shift(date, Calendar.DAY_OF_MONTH, 7);
    }

    public static Date getSevenDaysBefore(Date date) {
        return shift(date, Calendar.DAY_OF_MONTH, -7);
    }

    public static Date getTwelveMonthsAfter(Date date) {
        return shift(date, Calendar.MONTH, 12);
    }

    public static Date getTwelveMonthsBefore(Date date) {
        return shift(date, Calendar.MONTH, -12);
    }

    public static Date nextDayRange(Date date) {
        return getSevenDaysAfter(date);
    }

    public static Date previousDayRange(Date date) {
        return getSevenDaysBefore(date);
    }

    public static Date nextMonthRange(Date date) {
        return getTwelveMonthsAfter(date);
    }

    public static Date previousMonthRange(Date date) {
        return getTwelveMonthsBefore(date);
    }

    /** A yyyy-MM-dd date moved by the given days; null when it does not parse. */
    public static String addDays(String date, int days) {
        Date parsed = parseYyyyMmDd(date);
        return parsed != null ? ymd(shift(parsed, Calendar.DAY_OF_MONTH, days)) : null;
    }

    public static String addMonths(String date, int months) {
        Date parsed = parseYyyyMmDd(date);
        return parsed != null ? ymd(shift(parsed, Calendar.MONTH, months)) : null;
    }

    public static String getSideDay(String date, int days) {
        return addDays(date, days);
    }

    /** The first day of the month the given months away from a yyyy-MM-dd date. */
    public static String shiftMonthBoundary(String date, int months) {
        String shifted = addMonths(date, months);
        return shifted != null ? shifted.substring(0, 8) + "01" : null;
    }

    /** Monday of the date's week. */
    public static Date getFirstDateOfWeek(Date date) {
        Calendar calendar = calendar(date);
        calendar.add(Calendar.DAY_OF_MONTH, -((calendar.get(Calendar.DAY_OF_WEEK) + 5) % 7));
        return calendar.getTime();
    }

    /** Monday to Sunday of the date's week, with the day before and the day after: nine dates. */
    public static ArrayList<Date> getWeekDatesWithPadding(Date date) {
        ArrayList<Date> days = new ArrayList<>();
        Date monday = getFirstDateOfWeek(date);
        for (int i = -1; i < 8; i++) {
            days.add(shift(monday, Calendar.DAY_OF_MONTH, i));
        }
        return days;
    }

    /**
     * The yyyy-MM-dd range of a time filter: 0 this week, 1 last week, 2 this month, 3 last month,
     * 4 this year, 5 all time (from beginDate). Null counts as this week.
     */
    public static SelectedTrend getDateRange(Integer trend, String beginDate) {
        Date today = getCurrentDate();
        Calendar start = calendar(today);
        Date end = today;
        switch (trend != null ? trend : 0) {
            case 1:
                start.setTime(shift(getFirstDateOfWeek(today), Calendar.DAY_OF_MONTH, -7));
                end = shift(start.getTime(), Calendar.DAY_OF_MONTH, 6);
                break;
            case 2:
                start.set(Calendar.DAY_OF_MONTH, 1);
                break;
            case 3:
                start.add(Calendar.MONTH, -1);
                start.set(Calendar.DAY_OF_MONTH, 1);
                end = shift(shift(start.getTime(), Calendar.MONTH, 1), Calendar.DAY_OF_MONTH, -1);
                break;
            case 4:
                start.set(Calendar.DAY_OF_YEAR, 1);
                break;
            case 5:
                return new SelectedTrend(beginDate, ymd(today));
            default:
                start.setTime(getFirstDateOfWeek(today));
        }
        return new SelectedTrend(ymd(start.getTime()), ymd(end));
    }

    public static SelectedTrend buildDateRange(Integer trend, String beginDate) {
        return getDateRange(trend, beginDate);
    }

    /** Whole days left until the date. */
    public static int getLeftDate(Date date) {
        return (int) ((date.getTime() - getCurrentDate().getTime()) / DateUtils.DAY_IN_MILLIS);
    }

    public static int getLeftHour(Date date) {
        return (int) ((date.getTime() - getCurrentDate().getTime()) / DateUtils.HOUR_IN_MILLIS);
    }

    /** Hours left, a started hour counting as a whole one. */
    public static int getLeftHourWithMinute(Date date) {
        return (int) Math.ceil((date.getTime() - getCurrentDate().getTime()) / 3600000.0);
    }

    // Numbers and units.

    public static String formatInt(int value) {
        return new DecimalFormat("#,###").format(value);
    }

    public static String formatSteps(int steps) {
        return formatInt(steps);
    }

    /** The value as a percentage of the total, whole numbers only; 0 when there is no total. */
    public static long percentOf(double value, double total) {
        return total > 0 ? (long) (value / total * 100) : 0L;
    }

    /** Metres as km from 1,000 m on, else as metres; the value is already in km when inKm is true. */
    public static String formatKm(Double value, boolean inKm, int decimals) {
        double number = value != null ? value : 0.0;
        if (!inKm && number >= 1000) {
            number /= 1000;
        }
        DecimalFormat format = new DecimalFormat("#,##0");
        format.setMaximumFractionDigits(decimals);
        format.setRoundingMode(RoundingMode.FLOOR);
        return format.format(number);
    }

    /** The unit label of a challenge score: scoreUnit 1 is metres (km from 1,000 on), 2 steps. */
    public static int getDistanceUnit(Integer scoreUnit, Double value) {
        if (scoreUnit != null && scoreUnit == 1) {
            return value != null && value >= 1000 ? R.string.km : R.string.m;
        }
        if (scoreUnit != null && scoreUnit == 3) {
            return R.string.cal;
        }
        return scoreUnit != null && scoreUnit == 2 ? R.string.steps : R.string.empty_space;
    }

    public static int getDistanceLabelRes(Integer scoreUnit, Double value) {
        return getDistanceUnit(scoreUnit, value);
    }

    /** The unit label and the score text of a challenge score. */
    public static Pair<Integer, String> formatDistanceWithUnit(Integer scoreUnit, Double value) {
        String text = scoreUnit != null && scoreUnit == 1 ? formatKm(value, false, 2)
                : formatInt(value != null ? value.intValue() : 0);
        return new Pair<>(getDistanceUnit(scoreUnit, value), text);
    }

    /** Seconds as H:mm:ss. */
    public static String formatDuration(Long seconds) {
        if (seconds == null) {
            return "-";
        }
        return String.format(Locale.US, "%d:%02d:%02d", seconds / 3600, seconds / 60 % 60, seconds % 60);
    }

    // Blood and rh types by code; code 0, and any unknown code or name, is "Unknown".
    private static final List<String> BLOOD_TYPES = Arrays.asList("Unknown", "O", "A", "B", "AB");
    private static final List<String> RH_TYPES = Arrays.asList("Unknown", "+", "-");

    public static String bloodTypeName(int code) {
        return code >= 0 && code < BLOOD_TYPES.size() ? BLOOD_TYPES.get(code) : BLOOD_TYPES.get(0);
    }

    public static String rhTypeName(int code) {
        return code >= 0 && code < RH_TYPES.size() ? RH_TYPES.get(code) : RH_TYPES.get(0);
    }

    public static int toBloodTypeCode(String name) {
        return Math.max(0, BLOOD_TYPES.indexOf(name));
    }

    public static int toRhTypeCode(String name) {
        return Math.max(0, RH_TYPES.indexOf(name));
    }

    /** The label of a GENDER value ("M" or "F"); null for any other. */
    public static Integer genderLabelRes(String gender) {
        if ("M".equalsIgnoreCase(gender)) {
            return R.string.male;
        }
        return "F".equalsIgnoreCase(gender) ? R.string.female : null;
    }

    // Activity list rows: column 1 the distance (none without one), 2 the duration, 3 the calories.

    private static boolean hasDistance(ActivitiesInfo item) {
        return item.distance != null && item.distance > 0;
    }

    public static Integer getTitleColumn1(ActivitiesInfo item) {
        return hasDistance(item) ? R.string.distance : null;
    }

    public static String getTotalColumn1(ActivitiesInfo item) {
        return hasDistance(item) ? formatKm(item.distance, false, 2) : null;
    }

    public static Integer getUnitColumn1(ActivitiesInfo item) {
        return hasDistance(item) ? Integer.valueOf(getDistanceUnit(1, item.distance)) : null;
    }

    public static int getTitleColumn3(ActivitiesInfo item) {
        return R.string.calories;
    }

    public static String getTotalColumn3(ActivitiesInfo item) {
        return formatInt(item.calories != null ? item.calories : 0);
    }

    public static int getUnitColumn3(ActivitiesInfo item) {
        return R.string.cal;
    }

    /** Marks the first activity of each day (the date header rows); the list is newest first. */
    public static void markDayHeaders(ArrayList<ActivitiesInfo> items) {
        Date previous = null;
        for (ActivitiesInfo item : items) {
            Date date = item.timestamp != null ? toDate(item.timestamp) : null;
            item.selected = previous == null || date == null || !isSameDay(previous, date);
            previous = date;
        }
    }

    // Sleep: minutes of the session and its stages as (colour, start, end) in epoch minutes.

    public static int getSleepSeekBarMaxValue(SleepInfo sleep) {
        return (int) (isoDateToMinutes(sleep.endTime) - isoDateToMinutes(sleep.startTime));
    }

    public static List<Triple<Integer, Long, Long>> getSleepIntervals(SleepInfo sleep) {
        List<Triple<Integer, Long, Long>> intervals = new ArrayList<>();
        addStage(intervals, sleep.deep, R.color.blue_0A1F63);
        addStage(intervals, sleep.light, R.color.blue_3B4C82);
        addStage(intervals, sleep.rem, R.color.color_history_sleep);
        addStage(intervals, sleep.awake, R.color.orange_F79433);
        Collections.sort(intervals, (a, b) -> Long.compare(a.getSecond(), b.getSecond()));
        return intervals;
    }

    private static void addStage(List<Triple<Integer, Long, Long>> intervals, SleepValue stage, int color) {
        if (stage != null && stage.times != null) {
            for (TimeRange time : stage.times) {
                intervals.add(new Triple<>(color, isoDateToMinutes(time.startTime), isoDateToMinutes(time.endTime)));
            }
        }
    }
}
