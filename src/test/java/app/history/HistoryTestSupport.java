package app.history;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.telrelix.tmt.SmartHealth.ui.main.menu.MenuActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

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
        MenuActivity activity = startHistoryTab();
        HistoryFragment[] history = new HistoryFragment[1];
        AppTestSupport.waitFor(() -> (history[0] = find(activity.getSupportFragmentManager(), HistoryFragment.class)) != null
                && history[0].adapter != null && !history[0].adapter.fragments.isEmpty());
        return history[0];
    }

    private static MenuActivity startHistoryTab() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MenuActivity.class)
                .putExtra("ActivityStartByCondition", 1);
        return Robolectric.buildActivity(MenuActivity.class, intent).setup().get();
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

    /** Lays the list out at phone size so its rows are bound. */
    public static void layOut(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 20000);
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
