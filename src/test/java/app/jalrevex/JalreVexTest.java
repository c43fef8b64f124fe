/*
 * Tests the tracker connection screen against the stub server for two seeded users. openTrackers
 * waits until the server's four trackers are listed, and status reads one row's status text.
 * Pressing the consent button on a disconnected tracker starts WebConsentActivity for result with
 * the consent URL from the server, and an OK result makes the list reload. Pressing it on a
 * connected tracker disconnects that tracker on the server.
 */
package app.jalrevex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.telrelix.tmt.CDGMyMove.R;
import com.telrelix.tmt.SmartHealth.ui.main.settings.connect.JalreVexActivity;
import com.telrelix.tmt.SmartHealth.ui.main.settings.connect.webconsent.WebConsentActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import java.io.IOException;

import app.AppTestSupport;
import app.settings.TestScreens;
import app.util2.AppUtils;
import okhttp3.Request;
import okhttp3.Response;
import server.StubServer;

@RunWith(RobolectricTestRunner.class)
public class JalreVexTest {

    private StubServer server;

    @Before
    public void setUp() {
        server = AppTestSupport.startServer();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** The trackers screen once the server's list is shown, sorted by name: Fitbit, Garmin, Google Fit, Strava. */
    private static RecyclerView openTrackers(JalreVexActivity activity) {
        RecyclerView list = activity.findViewById(R.id.rcvConnectedTrackers);
        // The list is filled from the server's answer, so the test waits for all four rows before
        // reading positions.
        AppTestSupport.waitFor(() -> list.getAdapter().getItemCount() == 4);
        return list;
    }

    private static String status(RecyclerView list, int position) {
        // Reads the status label of the row at that position.
        return TestScreens.text(TestScreens.row(list, position), R.id.txtStatus);
    }

    @Test
    public void connectingStravaOpensTheConsentPageTheServerReturnedAndReloadsOnReturn() throws IOException {
        AppTestSupport.login("anan", "Bike+2024", "en");
        JalreVexActivity activity = Robolectric.buildActivity(JalreVexActivity.class).setup().get();
        RecyclerView list = openTrackers(activity);
        // Position 3 is the last row in name order.
        assertEquals("Strava", TestScreens.text(TestScreens.row(list, 3), R.id.txtDevices));
        assertEquals(activity.getString(R.string.disconnected), status(list, 3));

        TestScreens.row(list, 3).findViewById(R.id.btnConsent).performClick();
        ShadowActivity screen = shadowOf(activity);
        // Peeking leaves the started intent in place; the next line takes it off.
        AppTestSupport.waitFor(() -> screen.peekNextStartedActivityForResult() != null);
        Intent consent = screen.getNextStartedActivityForResult().intent;
        assertEquals(WebConsentActivity.class.getName(), consent.getComponent().getClassName());
        String url = consent.getStringExtra("ConsentUrl");
        // The URL must carry the user id, the device number 3 and a callback; passing the URL as
        // the message prints it when this fails.
        assertTrue(url, url.contains("/consent?uid=1003&device=3&callback="));

        // the user grants access on that page, then comes back
        try (Response page = AppUtils.buildHttpClient().newCall(new Request.Builder().url(url).build()).execute()) {
            assertEquals(200, page.code());
        }
        // Delivers RESULT_OK to the screen as if the consent screen had finished, which triggers
        // the reload.
        screen.receiveResult(consent, Activity.RESULT_OK, null);
        // The reload is asynchronous, so the status is polled until it reads Connected.
        AppTestSupport.waitFor(() -> activity.getString(R.string.connected).equals(status(list, 3)));
    }

    @Test
    public void disconnectingGarminUnlinksItOnTheServer() throws IOException {
        AppTestSupport.login("somchai", "Walk#2024", "en");
        JalreVexActivity activity = Robolectric.buildActivity(JalreVexActivity.class).setup().get();
        RecyclerView list = openTrackers(activity);
        // Garmin at position 1 starts connected for this user.
        assertEquals(activity.getString(R.string.connected), status(list, 1));
        View garmin = TestScreens.row(list, 1);
        garmin.findViewById(R.id.btnConsent).performClick();
        AppTestSupport.waitFor(() -> activity.getString(R.string.disconnected).equals(status(list, 1)));
        // Only the pressed row changes; the tracker at position 3 stays connected.
        assertEquals(activity.getString(R.string.connected), status(list, 3));
    }
}
