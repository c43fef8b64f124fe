/*
 * Checks the History tab, whose pages depend on which trackers the stub server holds data for.
 * openHistory logs in and waits until the pager holds its pages. The first test reads the
 * presenter's tracker list and latest dates, switches tracker through the device dialog, and
 * reloads, checking the stored tracker choice after each change. The second test checks that a
 * user with no tracker data gets the connect page on both pager pages.
 */
package app.history.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.fragment.app.Fragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;
import java.time.LocalDate;

import activity.stats.presenter.ActivityGraphFragment;
import app.AppTestSupport;
import app.SignInTestSupport;
import app.ViewIds;
import app.activities.allactivities.AllActivitiesFragment;
import app.dialog.SelectDeviceDialog;
import app.history.HistoryTestSupport;
import app.jalrevex.JalreVexFragment;
import server.StubServer;

@RunWith(RobolectricTestRunner.class)
public class HistoryFragmentTest {

    private StubServer server;

    @Before
    public void setUp() {
        server = AppTestSupport.startServer();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Loads the config again on each call, so an assertion sees what the fragment has just saved.
     */
    private static String selectedTracker() {
        return SignInTestSupport.prefs().loadAppConfig().selectedTracker;
    }

    @Test
    public void trackersWithDataAreListedAndTheChosenOneGivesTheLatestDates() throws IOException {
        HistoryFragment history = HistoryTestSupport.openHistory("somchai", "Walk#2024");
        // The fragment's presenter field is cast here to reach its tracker list and its
        // latestDates values.
        TrackerListPresenter presenter = (TrackerListPresenter) history.presenter;
        // Garmin (1) has daily data and Strava (3) one ride: both are listed, the first is stored
        assertEquals(2, presenter.trackers.size());
        // Tracker ids are stored as strings, and the first listed tracker is the one chosen when
        // nothing has been chosen yet.
        assertEquals("1", selectedTracker());
        assertTrue(history.adapter.fragments.get(0) instanceof ActivityGraphFragment);
        assertTrue(history.adapter.fragments.get(1) instanceof AllActivitiesFragment);
        // The expected values at index 0 (today's date) and index 6 (the text "true") follow the
        // seed for tracker 1.
        assertEquals(LocalDate.now().toString(), presenter.latestDates.get(0));
        assertEquals("true", presenter.latestDates.get(6));
        assertEquals(View.VISIBLE, history.findCachedView(ViewIds.imvDeviceArrow).getVisibility());

        history.findCachedView(ViewIds.linShowDevice).performClick();
        // The dialog is added through the parent fragment manager under the tag
        // "SelectConsentDialog", though it is a SelectDeviceDialog; the wait covers its
        // asynchronous show.
        AppTestSupport.waitFor(() -> history.getParentFragmentManager().findFragmentByTag("SelectConsentDialog") != null);
        SelectDeviceDialog dialog = (SelectDeviceDialog) history.getParentFragmentManager().findFragmentByTag("SelectConsentDialog");
        // Calls the dialog's selection callback with the second listed tracker, as a tap on its
        // row would.
        dialog.onItemSelected.invoke(presenter.trackers.get(1));
        // Strava's only record is the ride two days ago; it has no steps
        assertEquals("3", selectedTracker());
        // Index 0 moves back two days to that tracker's only record, and index 1 becomes an empty
        // string because that record carries no steps.
        assertEquals(LocalDate.now().minusDays(2).toString(), presenter.latestDates.get(0));
        assertEquals("", presenter.latestDates.get(1));

        // A reload builds new pages, and the pager shows them in place of the earlier ones
        Fragment shownGraph = history.adapter.fragments.get(0);
        presenter.reload();
        // The reload is asynchronous, so the test waits until page 0 is a different instance.
        AppTestSupport.waitFor(() -> history.adapter.fragments.get(0) != shownGraph);
        assertTrue(history.adapter.fragments.get(0).isAdded());
        // The replaced page must be removed from its fragment manager, not just hidden behind the
        // new one.
        assertFalse(shownGraph.isAdded());
    }

    @Test
    public void aUserWithoutTrackerDataGetsTheConnectScreenOnBothPages() throws IOException {
        HistoryFragment history = HistoryTestSupport.openHistory("pim", "Swim=2024");
        // Both page slots get a JalreVexFragment when the user has no tracker data.
        assertTrue(history.adapter.fragments.get(0) instanceof JalreVexFragment);
        assertTrue(history.adapter.fragments.get(1) instanceof JalreVexFragment);
    }
}
