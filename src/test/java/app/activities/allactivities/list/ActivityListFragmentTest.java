/*
 * Checks the history's activity list against the stub server. A seeded user signs in and the
 * history opens; the test moves its pager to the second page and waits until the list fragment's
 * adapter holds rows. It then checks a first page of ten, asks the presenter for the next page,
 * waits for twelve, taps the first row and checks which map screen starts. Each test starts its
 * own stub server and stops it afterwards.
 */
package app.activities.allactivities.list;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.telrelix.tmt.CDGMyMove.R;
import com.telrelix.tmt.SmartHealth.ui.main.history.allactivities.placeholder.map.MapViewActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;

import app.AppTestSupport;
import app.ViewIds;
import app.history.HistoryTestSupport;
import app.history.ui.HistoryFragment;
import app.settings.TestScreens;
import server.StubServer;

@RunWith(RobolectricTestRunner.class)
public class ActivityListFragmentTest {

    private StubServer server;

    @Before
    public void setUp() {
        // startServer asks for port 0, so the server takes any free port, and it points the app's
        // server URL property at that port.
        server = AppTestSupport.startServer();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void listShowsTenActivitiesThenTheNextPageAndATapOpensTheMap() throws IOException {
        HistoryFragment history = HistoryTestSupport.openHistory("somchai", "Walk#2024");
        ((ViewPager) history.findCachedView(ViewIds.vpHistory)).setCurrentItem(1);
        // A one-element array lets the wait lambda keep the fragment it finds, because a lambda
        // can only capture effectively final locals.
        ActivityListFragment[] list = new ActivityListFragment[1];
        // The && chain short-circuits: it finds the fragment first, then needs an adapter, then at
        // least one row, so no later step reads a null.
        AppTestSupport.waitFor(() -> (list[0] = HistoryTestSupport.find(history.requireActivity().getSupportFragmentManager(),
                ActivityListFragment.class)) != null && list[0].adapter != null && list[0].adapter.getItemCount() > 0);
        // Garmin holds twelve seeded activities: a page of ten, then the last two
        assertEquals(10, list[0].adapter.getItemCount());
        // The next page is requested directly, with no scrolling, and the wait below lets the
        // second answer reach the adapter through the main looper.
        list[0].presenter.loadNextPage();
        AppTestSupport.waitFor(() -> list[0].adapter.getItemCount() == 12);

        RecyclerView rows = (RecyclerView) list[0].findCachedView(ViewIds.rcvAllActivities);
        TestScreens.row(rows, 0).findViewById(R.id.linAllActivities).performClick();
        // The started intent is read right after the tap, with no looper run in between.
        Intent map = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(MapViewActivity.class.getName(), map.getComponent().getClassName());
        // The first row's key arrives as a string extra, not a number.
        assertEquals("5001", map.getStringExtra("pkID"));
    }
}
