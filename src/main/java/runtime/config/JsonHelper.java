package runtime.config;

import java.util.Comparator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.comparisons.ComparisonsKt;

import org.json.JSONObject;

/**
 * Values set at process start (MainApplication) and the small JSON and compare helpers the screens
 * call. The encoded value is kept exactly as it is set; the map keys stay unset until a caller
 * sets them.
 */
public final class JsonHelper {

    public static String encodedValue;

    public static String packageName;

    public static String apiKey;

    public static String appId;

    private JsonHelper() {
    }

    /** The named value as text, or null when the object has no such value. */
    public static String getString(JSONObject object, String name) {
        return object.isNull(name) ? null : object.optString(name);
    }

    /** The named value as a number, or null when it is missing or not a number. */
    public static Double getDouble(JSONObject object, String name) {
        double value = object.optDouble(name);
        return Double.isNaN(value) ? null : value;
    }

    /** Compares two values where null sorts first. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static int compareValues(Comparable a, Comparable b) {
        return ComparisonsKt.compareValues(a, b);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void sort(List list, Comparator comparator) {
        CollectionsKt.sortWith(list, comparator);
    }

    /** Rounds to the nearest whole number. */
    public static int toInt(Double value) {
        return (int) Math.round(value);
    }
}
