package app.history;


import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.telrelix.tmt.SmartHealth.ui.main.menu.MenuActivity;


import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import app.AppTestSupport;
import app.SignInTestSupport;
import app.config.AppConfig;
import app.config.AppConfigPrefs;
import app.history.ui.HistoryFragment;

/** Opens the History tab of the main menu for a seeded user and reads the seed the server serves. */
public final class HistoryTestSupport {

    private HistoryTestSupport() {
    }

    /** Logs in, starts the main menu on tab 1 (History) and waits until the tracker answer filled the pager. */
    public static HistoryFragment openHistory(String username, String password) throws IOException {
        AppTestSupport.login(username, password, "en");
        // a returning user: the menu's first-run inbox answer would otherwise write back a config
        // loaded before the tracker choice
        AppConfigPrefs prefs = SignInTestSupport.prefs();
        AppConfig config = prefs.loadAppConfig();
        config.badgeTimestamp = "2000-01-01T00:00:00";
        prefs.saveAppConfig(config);
        prefs.saveInboxIds(new ArrayList<>());
        MenuActivity activity = SignInTestSupport.menuOnTab(1);
        HistoryFragment[] history = new HistoryFragment[1];
        AppTestSupport.waitFor(() -> (history[0] = find(activity.getSupportFragmentManager(), HistoryFragment.class)) != null
                && history[0].adapter != null && !history[0].adapter.fragments.isEmpty());
        return history[0];
    }

    public static <T extends Fragment> T find(FragmentManager manager, Class<T> type) {
        for (Fragment fragment : manager.getFragments()) {
            T found = type.isInstance(fragment) ? type.cast(fragment) : find(fragment.getChildFragmentManager(), type);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** The seeded daily records of one user and tracker, newest first (index = days ago). */
    public static List<JsonObject> days(String uid, int device) throws IOException {
        List<JsonObject> days = new ArrayList<>();
        for (JsonElement e : AppTestSupport.seedArray("daily")) {
            JsonObject day = e.getAsJsonObject();
            if (day.get("uid").getAsString().equals(uid) && day.get("device").getAsInt() == device) {
                days.add(day);
            }
        }
        days.sort((a, b) -> a.get("daysAgo").getAsInt() - b.get("daysAgo").getAsInt());
        return days;
    }
}
