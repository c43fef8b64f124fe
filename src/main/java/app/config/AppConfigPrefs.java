/*
 * Stores the repository's values in one private SharedPreferences file named AppConfigHub, each
 * value under its own fixed key. Plain strings are stored as they are. AppConfig, the string
 * lists, the tracker list and the date are turned into JSON with a fresh Gson and parsed back with
 * the TypeToken subclasses at the end of the class. Every save uses apply, so the in-memory
 * preferences change at once and the disk write happens in the background. Getters differ on a
 * missing key: getInboxIds and the single-value getters return null, while the other list getters
 * throw.
 */
package app.config;

import android.content.Context;
import android.content.SharedPreferences;

import app.api.model.Device;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Date;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class AppConfigPrefs implements AppConfigRepository {
    public final SharedPreferences prefs;

    public AppConfigPrefs(Context context) {
        if (context == null) {
            Intrinsics.checkNotNullParameter(null, "context");
            throw null;
        }
        // Mode 0 is Context.MODE_PRIVATE. Because the file name is fixed, separate instances read
        // and write the same data.
        SharedPreferences sharedPreferences = context.getSharedPreferences("AppConfigHub", 0);
        Intrinsics.checkExpressionValueIsNotNull(sharedPreferences, "context.getSharedPrefere\u2026UP, Context.MODE_PRIVATE)");
        this.prefs = sharedPreferences;
    }

    @Override
    public void saveAppConfig(AppConfig appConfig) {
        if (appConfig == null) {
            Intrinsics.checkNotNullParameter(null, "appConfig");
            throw null;
        }
        SharedPreferences.Editor append = this.prefs.edit();
        // The whole object is replaced under a single key; no single field can be updated on its
        // own.
        append.putString("AppConfig", new Gson().toJson(appConfig));
        append.apply();
    }

    @Override
    public void saveLastUserId(String userId) {
        SharedPreferences.Editor append = this.prefs.edit();
        // A null userId is accepted; SharedPreferences treats a null string as removing the
        // LastUserId key.
        append.putString("LastUserId", userId);
        append.apply();

    }

    @Override
    public AppConfig loadAppConfig() {
        SharedPreferences sharedPreferences = this.prefs;
        String string = sharedPreferences.getString("AppConfig", null);
        Gson gson = new Gson();
        // With no saved config the string is null and Gson returns null, which
        // ComponentProvider.getSettings treats as no settings. Gson fills the fields directly, so
        // the mask constructor does not run on load.
        return (AppConfig) gson.fromJson(string, AppConfig.class);
    }

    @Override
    public String getLastUserId() {
        SharedPreferences sharedPreferences = this.prefs;
        return sharedPreferences.getString("LastUserId", null);
    }

    @Override
    public ArrayList<String> getTrackersDialogStates() {
        String dataJSON = this.prefs.getString("TrackersDialog", null);
        Type type = new TrackersDialogListToken().getType();
        Object obj = new Gson().fromJson(dataJSON, type);
        // Before any saveTrackersDialogStates call the key is missing, so fromJson returns null
        // and this check throws IllegalStateException.
        Intrinsics.checkExpressionValueIsNotNull(obj, "Gson().fromJson(dataJSON, type)");
        return (ArrayList<String>) obj;
    }

    @Override
    public ArrayList<String> getChallengeStates() {
        String dataJSON = this.prefs.getString("Challenge", null);
        Type type = new ChallengeListToken().getType();
        Object obj = new Gson().fromJson(dataJSON, type);
        Intrinsics.checkExpressionValueIsNotNull(obj, "Gson().fromJson(dataJSON, type)");
        return (ArrayList<String>) obj;
    }

    @Override
    public ArrayList<String> getInboxIds() {
        // This getter has no null check, unlike the other list getters. It returns null when
        // nothing was saved or when saveInboxIds was given null.
        String dataJSON = this.prefs.getString("InboxId", null);
        Type type = new InboxIdListToken().getType();
        Object obj = new Gson().fromJson(dataJSON, type);
        return (ArrayList<String>) obj;
    }

    @Override
    public ArrayList<Device> getTrackers() {
        // Reads what saveTrackers wrote, which is the serialized result of CollectionsKt.toList(trackers) rather
        // than the list itself.
        String dataJSON = this.prefs.getString("Trackers", null);
        Type type = new TrackerListToken().getType();
        Object obj = new Gson().fromJson(dataJSON, type);
        // Throws when the Trackers key was never written.
        Intrinsics.checkExpressionValueIsNotNull(obj, "Gson().fromJson(dataJSON, type)");
        return (ArrayList<Device>) obj;
    }

    @Override
    public String getLastUsername() {
        SharedPreferences sharedPreferences = this.prefs;
        return sharedPreferences.getString("LastUsername", null);
    }

    @Override
    public void saveChallengeStates(ArrayList<String> states) {
        if (states == null) {
            Intrinsics.checkNotNullParameter(null, "states");
            throw null;
        }
        SharedPreferences.Editor append = this.prefs.edit();
        append.putString("Challenge", new Gson().toJson((Object) states));
        append.apply();
    }

    @Override
    public void saveLastUsername(String username) {
        if (username != null) {
            SharedPreferences.Editor append = this.prefs.edit();
            append.putString("LastUsername", username);
            append.apply();
            return;
        }
        Intrinsics.checkNotNullParameter(null, "username");
        throw null;
    }

    @Override
    public void saveTrackers(ArrayList<Device> trackers) {
        if (trackers != null) {
            SharedPreferences sharedPreferences = this.prefs;
            SharedPreferences.Editor append = sharedPreferences.edit();
            Gson gson = new Gson();
            // toList copies the elements into a List. Gson writes it as the same JSON array, so
            // getTrackers can parse it back as ArrayList<Device>.
            Object trackerList = CollectionsKt.toList(trackers);
            append.putString("Trackers", gson.toJson(trackerList));
            append.apply();
            return;
        }
        Intrinsics.checkNotNullParameter(null, "trackers");
        throw null;
    }

    @Override
    public void saveInboxIds(ArrayList<String> states) {
        SharedPreferences.Editor append = this.prefs.edit();
        // There is no null check: a null list is stored as the JSON text null, which getInboxIds
        // parses back to null.
        append.putString("InboxId", new Gson().toJson((ArrayList) states));
        append.apply();
    }

    @Override
    public void saveTrackersDialogStates(ArrayList<String> states) {
        if (states == null) {
            Intrinsics.checkNotNullParameter(null, "states");
            throw null;
        }
        SharedPreferences.Editor append = this.prefs.edit();
        append.putString("TrackersDialog", new Gson().toJson((Object) states));
        append.apply();
    }

    @Override
    public Date getTodayDate() {
        String dataJSON = this.prefs.getString("TodayDate", null);
        // A missing date returns null instead of throwing, so callers must handle null until the
        // first saveTodayDate.
        if (dataJSON == null) {
            return null;
        }
        Type type = new DateToken().getType();
        Object obj = new Gson().fromJson(dataJSON, type);
        Intrinsics.checkExpressionValueIsNotNull(obj, "Gson().fromJson(dataJSON, type)");
        return (Date) obj;
    }

    @Override
    public void saveFcmToken(String token) {
        SharedPreferences.Editor append = this.prefs.edit();
        // A null token is accepted and removes the FCMToken key, as SharedPreferences treats a
        // null string.
        append.putString("FCMToken", token);
        append.apply();
    }

    @Override
    public String getFcmToken() {
        SharedPreferences sharedPreferences = this.prefs;
        return sharedPreferences.getString("FCMToken", null);
    }

    @Override
    public void saveTodayDate(Date date) {
        if (date != null) {
            SharedPreferences.Editor append = this.prefs.edit();
            append.putString("TodayDate", new Gson().toJson(date));
            append.apply();
            return;
        }
        Intrinsics.checkNotNullParameter(null, "date");
        throw null;
    }


    /**
     * Each subclass fixes a generic type at compile time so Gson can read it back through getType.
     * The three String-list tokens give the same type and differ only in name.
     */
    public static final class ChallengeListToken extends TypeToken<ArrayList<String>> {
    }

    public static final class InboxIdListToken extends TypeToken<ArrayList<String>> {
    }

    public static final class TrackersDialogListToken extends TypeToken<ArrayList<String>> {
    }

    public static final class TrackerListToken extends TypeToken<ArrayList<Device>> {
    }

    public static final class DateToken extends TypeToken<Date> {
    }

}
