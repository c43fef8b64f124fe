/*
 * Robolectric tests of the main menu screen: its bottom navigation, the fragment held in the menu
 * frame, the inbox badge, back handling and the static session flag. setUp starts the stub server
 * and signs in through the inbox test helper. It keeps that helper's preference store so the tests
 * can read or seed the saved config and inbox ids. Each test drives the real activity through
 * taps, local broadcasts, back presses and recreation, waiting on the asynchronous loads between
 * steps. tearDown stops the server and clears the session flag, which the menu sets while it is
 * alive.
 */
package app.menu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.telrelix.tmt.CDGMyMove.R;
import com.telrelix.tmt.SmartHealth.MainApplication;
import com.telrelix.tmt.SmartHealth.customview.BubbleNavigationLinearView;
import com.telrelix.tmt.SmartHealth.ui.main.menu.MenuActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.io.IOException;
import java.util.Arrays;

import app.AppTestSupport;
import app.activities.allactivities.list.ActivityListFragment;
import app.config.AppConfig;
import app.config.AppConfigPrefs;
import app.history.HistoryTestSupport;
import app.history.ui.HistoryFragment;
import app.inbox.InboxParentFragment;
import app.inbox.InboxParentFragmentTest;
import app.myday.MyDayParentFragment;
import server.StubServer;

@RunWith(RobolectricTestRunner.class)
public class MenuFragmentTest {

    private StubServer server;
    private AppConfigPrefs prefs;

    @Before
    public void setUp() throws IOException {
        server = AppTestSupport.startServer();
        prefs = InboxParentFragmentTest.logIn("en", "somchai", "Walk#2024");
    }

    @After
    public void tearDown() {
        server.stop();
        MainApplication.Companion.setSessionActive(false);
    }

    /**
     * Returns whatever fragment currently sits in the menu frame, or null before one has been
     * added.
     */
    private static Fragment tab(MenuActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.menuFrame);
    }

    @Test
    public void tabsInboxBadgeAndSession() {
        ActivityController<MenuActivity> controller = Robolectric.buildActivity(MenuActivity.class).setup();
        MenuActivity activity = controller.get();
        // Setting up the menu is enough to mark the session active.
        assertTrue(MainApplication.Companion.isSessionActive());
        // On start the menu fetches the inbox and records a badge timestamp and the ids of the
        // three seeded messages, N1 to N3.
        AppTestSupport.waitFor(() -> prefs.loadAppConfig().badgeTimestamp != null);
        assertEquals(Arrays.asList("N1", "N2", "N3"), prefs.getInboxIds());
        assertTrue(tab(activity) instanceof MyDayParentFragment);
        BubbleNavigationLinearView navigation = activity.findViewById(R.id.bottomNavigation);
        // Badge slot 3 belongs to the inbox tab. With no timestamp stored beforehand, the fetched
        // messages show no badge.
        assertNull(navigation.badges.get(3));

        // The same local broadcast that the push service sends raises the inbox badge while the
        // menu is open.
        LocalBroadcastManager.getInstance(activity).sendBroadcast(new Intent("SHFCMReceived").putExtra("HasNewMessageInbox", true));
        AppTestSupport.waitFor(() -> navigation.badges.get(3) != null);

        // Opening the inbox tab clears its badge.
        navigation.getChildAt(3).performClick();
        AppTestSupport.waitFor(() -> tab(activity) instanceof InboxParentFragment);
        assertNull(navigation.badges.get(3));
        navigation.getChildAt(1).performClick();
        AppTestSupport.waitFor(() -> tab(activity) instanceof HistoryFragment);
        // History adds its activity list to its own fragments once its data is in.
        AppTestSupport.waitFor(() -> HistoryTestSupport.find(activity.getSupportFragmentManager(),
                ActivityListFragment.class) != null);
        navigation.getChildAt(3).performClick();
        AppTestSupport.waitFor(() -> tab(activity) instanceof InboxParentFragment);
        // A tab switch leaves only the chosen tab's screen in the frame.
        assertEquals(1, ((ViewGroup) activity.findViewById(R.id.menuFrame)).getChildCount());
        // Back on a tab other than My Day returns to My Day and resets the navigation to position
        // 0 instead of leaving the activity.
        activity.onBackPressed();
        AppTestSupport.waitFor(() -> tab(activity) instanceof MyDayParentFragment);
        assertEquals(1, ((ViewGroup) activity.findViewById(R.id.menuFrame)).getChildCount());
        assertEquals(0, navigation.currentActiveItemPosition);
        // Back on My Day finishes the menu and starts an intent with the home category.
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
        assertTrue(shadowOf(activity).getNextStartedActivity().hasCategory(Intent.CATEGORY_HOME));

        // Driving the menu to destroyed clears the session flag again.
        controller.pause().stop().destroy();
        assertFalse(MainApplication.Companion.isSessionActive());
    }

    @Test
    public void newsSinceTheStoredTimestampShowTheBadge() {
        // Seeding an old timestamp makes the badge show on start. The test then checks that
        // showing the badge neither moves the stored timestamp nor stores any inbox ids.
        AppConfig config = prefs.loadAppConfig();
        config.badgeTimestamp = "2000-01-01T00:00:00";
        prefs.saveAppConfig(config);
        MenuActivity activity = Robolectric.buildActivity(MenuActivity.class).setup().get();
        BubbleNavigationLinearView navigation = activity.findViewById(R.id.bottomNavigation);
        AppTestSupport.waitFor(() -> navigation.badges.get(3) != null);
        assertEquals("2000-01-01T00:00:00", prefs.loadAppConfig().badgeTimestamp);
        assertTrue(prefs.getInboxIds().isEmpty());
    }

    @Test
    public void backOnARecreatedMenuReturnsToMyDay() {
        // Recreation is tried three times in turn: with My Day and its day pages, with History
        // once its activity list is in, and with the inbox tab. After the last recreation, back
        // must still land on My Day at position 0.
        ActivityController<MenuActivity> controller = Robolectric.buildActivity(MenuActivity.class).setup();
        // My Day and its day pages come back with a recreated menu
        AppTestSupport.waitFor(() -> tab(controller.get()) instanceof MyDayParentFragment
                && !tab(controller.get()).getChildFragmentManager().getFragments().isEmpty());
        assertTrue(tab(controller.recreate().get()) instanceof MyDayParentFragment);
        // so do History, its pages and its activity list
        ((BubbleNavigationLinearView) controller.get().findViewById(R.id.bottomNavigation)).getChildAt(1).performClick();
        AppTestSupport.waitFor(() -> HistoryTestSupport.find(controller.get().getSupportFragmentManager(),
                ActivityListFragment.class) != null);
        MenuActivity history = controller.recreate().get();
        // After recreation, History's pager adapter must again hold two pages. Page 1 is the
        // activities page, and the list lives in its child fragment manager.
        AppTestSupport.waitFor(() -> tab(history) instanceof HistoryFragment && ((HistoryFragment) tab(history)).adapter.getCount() == 2);
        Fragment activities = ((HistoryFragment) tab(history)).adapter.getItem(1);
        ActivityListFragment[] list = new ActivityListFragment[1];
        // The one-slot array lets the lambda keep the list it found, since a lambda can capture
        // only effectively final locals. The wait also requires that the list's adapter has rows.
        AppTestSupport.waitFor(() -> (list[0] = HistoryTestSupport.find(activities.getChildFragmentManager(),
                ActivityListFragment.class)) != null && list[0].adapter != null && list[0].adapter.getItemCount() > 0);
        ((BubbleNavigationLinearView) controller.get().findViewById(R.id.bottomNavigation)).getChildAt(3).performClick();
        AppTestSupport.waitFor(() -> tab(controller.get()) instanceof InboxParentFragment);
        MenuActivity activity = controller.recreate().get();
        BubbleNavigationLinearView navigation = activity.findViewById(R.id.bottomNavigation);
        navigation.getChildAt(3).performClick();
        activity.onBackPressed();
        AppTestSupport.waitFor(() -> tab(activity) instanceof MyDayParentFragment);
        assertEquals(0, navigation.currentActiveItemPosition);
    }
}
