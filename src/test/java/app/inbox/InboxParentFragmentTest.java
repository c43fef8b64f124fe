/*
 * Tests the inbox tab of the main menu against the stub server and the inbox database. setUp
 * resets static state kept between tests and logs in, and logIn is also used by the detail
 * screen's tests. The first test checks the list order, read marks, the rows stored in news_table
 * and the inbox and badge timestamps, then opens an item, returns and receives a refresh
 * broadcast. The other tests cover the empty view when nothing is new or stored, and the
 * conversion of a server item that has no expiry field.
 */
package app.inbox;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.database.Cursor;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.telrelix.tmt.CDGMyMove.R;
import com.telrelix.tmt.SmartHealth.repo.inbox.local.InboxDatabase;
import com.telrelix.tmt.SmartHealth.ui.main.inbox.inboxchild.inboxdetail.NewsDetailActivity;
import com.telrelix.tmt.SmartHealth.ui.main.menu.MenuActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.io.IOException;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.AppTestSupport;
import app.SignInTestSupport;
import app.config.AppConfig;
import app.config.AppConfigPrefs;
import app.inbox.list.NewsAdapter;
import app.inbox.news.model.NewsResponse;
import app.news.model.News;
import app.settings.TestScreens;
import server.StubServer;

@RunWith(RobolectricTestRunner.class)
public class InboxParentFragmentTest {

    private StubServer server;
    private AppConfigPrefs prefs;

    /** Logs in at the stub server and stores the session and an empty read list, as the login screen does. */
    public static AppConfigPrefs logIn(String language, String username, String password) throws IOException {
        // Logs in through the shared helper, then reads back the prefs it stored.
        AppTestSupport.login(username, password, language);
        AppConfigPrefs prefs = SignInTestSupport.prefs();
        // An empty read list means no item counts as read until a test adds ids to it.
        prefs.saveInboxIds(new ArrayList<>());
        return prefs;
    }

    @Before
    public void setUp() throws Exception {
        // lifecycle 2.3 keeps the first test's Application in its factory; the view model must see this one
        Field factory = ViewModelProvider.AndroidViewModelFactory.class.getDeclaredField("sInstance");
        factory.setAccessible(true);
        // The field is static, so null serves as the target object; the next factory lookup then
        // builds one for the current Application.
        factory.set(null, null);
        // Clears the database singleton so this test opens a database for its own Application and
        // does not reuse one left by an earlier test.
        InboxDatabase.instance = null;
        server = AppTestSupport.startServer();
        prefs = logIn("en", "somchai", "Walk#2024");
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Reads ids straight from the table, newest publish time first, so the stored order is checked
     * apart from the adapter.
     */
    private static List<String> storedIds() {
        List<String> ids = new ArrayList<>();
        // try-with-resources closes the cursor even when the loop throws; column 0 is newsId, the
        // only column selected.
        try (Cursor cursor = InboxDatabase.instance.query("SELECT newsId FROM news_table ORDER BY publishDateInTimeMilli DESC", null)) {
            while (cursor.moveToNext()) {
                ids.add(cursor.getString(0));
            }
        }
        return ids;
    }

    @Test
    public void newsFromServerAreStoredAndListedNewestFirst() {
        AppConfig stored = prefs.loadAppConfig();
        // An old badge timestamp, and N2 marked read before the menu opens, so the list must show
        // one read item among unread ones.
        stored.badgeTimestamp = "2000-01-01T00:00:00";
        prefs.saveAppConfig(stored);
        prefs.saveInboxIds(new ArrayList<>(Arrays.asList("N2")));
        // Built through its own controller so the test can pause, stop and restart this same menu
        // later.
        ActivityController<MenuActivity> controller = Robolectric.buildActivity(MenuActivity.class,
                SignInTestSupport.intent(MenuActivity.class).putExtra("ActivityStartByCondition", 3)).setup();
        MenuActivity activity = controller.get();
        // The list is filled asynchronously, so the test waits for the view to exist and for all
        // three seeded items to arrive.
        AppTestSupport.waitFor(() -> activity.findViewById(R.id.rcvInbox) != null
                && ((RecyclerView) activity.findViewById(R.id.rcvInbox)).getAdapter().getItemCount() == 3);
        NewsAdapter adapter = (NewsAdapter) ((RecyclerView) activity.findViewById(R.id.rcvInbox)).getAdapter();
        List<String> shown = new ArrayList<>();
        for (News news : adapter.getFilteredNews()) {
            shown.add(news.newsId);
        }
        assertEquals(Arrays.asList("N1", "N2", "N3"), shown);
        assertEquals("New team challenge", adapter.getFilteredNews().get(0).titleEn);
        assertFalse(adapter.getFilteredNews().get(0).isRead);
        // N1 is unread, while N2 is read only because its id was put in the read list before the
        // menu started.
        assertTrue(adapter.getFilteredNews().get(1).isRead);
        assertEquals(Arrays.asList("N1", "N2", "N3"), storedIds());
        AppConfig config = prefs.loadAppConfig();
        assertNotNull(config.inboxTimestamp);
        // After loading, the inbox timestamp is set and the badge timestamp has been moved to the
        // same value.
        assertEquals(config.inboxTimestamp, config.badgeTimestamp);

        // Open N1 and come back: news published afterwards still reaches the list, unread.
        TestScreens.row(activity.findViewById(R.id.rcvInbox), 0).performClick();
        // The row click only records the detail intent, so the test takes it from the shadow and
        // starts the detail screen itself.
        Intent detail = shadowOf(activity).getNextStartedActivity();
        // Pausing and stopping the menu gives the lifecycle it has while the detail screen covers
        // it.
        controller.pause().stop();
        Robolectric.buildActivity(NewsDetailActivity.class, detail).setup();
        // The detail screen adds the opened id to the read list, and the wait makes sure that
        // happened before the menu comes back.
        AppTestSupport.waitFor(() -> prefs.getInboxIds().contains("N1"));
        controller.restart().resume();
        server.publishNow("N5");
        // The server now holds a newer item, and this local broadcast is what makes the resumed
        // inbox fetch again.
        LocalBroadcastManager.getInstance(activity).sendBroadcast(new Intent("SHFCMReceived"));
        AppTestSupport.waitFor(() -> ((RecyclerView) activity.findViewById(R.id.rcvInbox)).getAdapter().getItemCount() == 4);
        NewsAdapter refreshed = (NewsAdapter) ((RecyclerView) activity.findViewById(R.id.rcvInbox)).getAdapter();
        // The new item sorts first and is unread, while N1 stays read from the earlier visit.
        assertEquals("N5", refreshed.getFilteredNews().get(0).newsId);
        assertFalse(refreshed.getFilteredNews().get(0).isRead);
        assertTrue(refreshed.getFilteredNews().get(1).isRead);
        // The fetched item is also written to the table, ahead of the three stored earlier.
        assertEquals(Arrays.asList("N5", "N1", "N2", "N3"), storedIds());
    }

    @Test
    public void nothingNewAndNothingStoredShowsTheEmptyView() {
        AppConfig config = prefs.loadAppConfig();
        // Timestamps far in the future, so the server has nothing newer to send and the database
        // starts empty.
        config.inboxTimestamp = "2999-01-01T00:00:00";
        config.badgeTimestamp = "2999-01-01T00:00:00";
        prefs.saveAppConfig(config);
        MenuActivity activity = SignInTestSupport.menuOnTab(3);
        AppTestSupport.waitFor(() -> {
            FrameLayout frame = activity.findViewById(R.id.inboxFrame);
            // The empty view is a single TextView in the frame, so the wait checks both the child
            // count and the child's type.
            return frame != null && frame.getChildCount() == 1 && frame.getChildAt(0) instanceof TextView;
        });
        FrameLayout frame = activity.findViewById(R.id.inboxFrame);
        assertEquals(activity.getString(R.string.inbox_no_message), ((TextView) frame.getChildAt(0)).getText().toString());
        // When nothing arrives, the stored inbox timestamp is left unchanged.
        assertEquals("2999-01-01T00:00:00", prefs.loadAppConfig().inboxTimestamp);
    }

    @Test
    public void anItemWithoutAnExpiryDateIsStillConverted() {
        // The item JSON has an id, a title and a publish time but no expiry field.
        NewsResponse response = new Gson().fromJson("{\"timestamp\": \"2026-01-01T00:00:00\", \"data\": [{\"id\": \"N9\", "
                + "\"topicEn\": \"Open day\", \"publicDateTime\": \"2026-01-01T00:00:00\"}]}", NewsResponse.class);
        List<News> news = response.toNewsList(new ArrayList<>());
        assertEquals("N9", news.get(0).newsId);
        // A missing expiry converts to not expired rather than failing the conversion.
        assertFalse(news.get(0).isExpired);
    }
}
