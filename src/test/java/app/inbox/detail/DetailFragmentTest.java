/*
 * Opens the news detail screen with a msgId extra against the stub server. The tests check four
 * cases: showing an item in the stored language and marking it read, a session the server does not
 * accept, an id the server does not have, and no id at all. Content and dialogs arrive
 * asynchronously, so most checks first wait on the WebView or on a dialog tag.
 */
package app.inbox.detail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.telrelix.tmt.CDGMyMove.R;
import com.telrelix.tmt.SmartHealth.ui.main.inbox.inboxchild.inboxdetail.NewsDetailActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;

import app.AppTestSupport;
import app.SignInTestSupport;
import app.config.AppConfigPrefs;
import app.inbox.InboxParentFragmentTest;
import server.StubServer;

@RunWith(RobolectricTestRunner.class)
public class DetailFragmentTest {

    private StubServer server;

    @Before
    public void setUp() {
        server = AppTestSupport.startServer();
        // Each test starts with the device reported online, so the screen goes to the server
        // rather than to an offline path.
        SignInTestSupport.online();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Builds the intent on the application context and runs the full setup, so the screen has
     * started its load when this returns.
     */
    private static NewsDetailActivity open(String msgId) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NewsDetailActivity.class).putExtra("msgId", msgId);
        return Robolectric.buildActivity(NewsDetailActivity.class, intent).setup().get();
    }

    @Test
    public void showsTheItemInTheStoredLanguageAndMarksItRead() throws Exception {
        // Logging in with "th" makes the item text and the title bar appear in Thai.
        AppConfigPrefs prefs = InboxParentFragmentTest.logIn("th", "somchai", "Walk#2024");
        NewsDetailActivity activity = open("N1");
        WebView web = activity.findViewById(R.id.wvNewsDetail);
        // The item arrives asynchronously, so the test waits until HTML has been handed to the
        // WebView.
        AppTestSupport.waitFor(() -> shadowOf(web).getLastLoadDataWithBaseURL() != null);
        // The body is loaded as HTML data with its markup kept, and the bold tags show the markup
        // is not escaped.
        assertTrue(shadowOf(web).getLastLoadDataWithBaseURL().data.contains("<b>เดินสะสมก้าวแบบทีม</b> เริ่มแล้ว"));
        assertEquals("กล่องข้อความ", ((TextView) activity.findViewById(R.id.txvTitleBar)).getText().toString());
        // logIn left the read list empty, so opening N1 leaves exactly that one id in it.
        assertEquals(Collections.singletonList("N1"), prefs.getInboxIds());
        // The screen sets RESULT_OK for its caller.
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
    }

    @Test
    public void anUnknownSessionAsksToLogInAgain() {
        // Stores a signed-in config whose token the server does not accept, without going through
        // login.
        AppTestSupport.storeConfig("en", true, "expired-token", "1001");
        NewsDetailActivity activity = open("N1");
        AppTestSupport.waitFor(() -> activity.getSupportFragmentManager().findFragmentByTag("SessionExpiredDialog") != null);
        Fragment detail = activity.getSupportFragmentManager().findFragmentById(R.id.contentFrame);
        assertNotNull(detail);
        // The detail fragment is attached, yet nothing was loaded into the WebView once the
        // session was refused.
        assertEquals(null, shadowOf((WebView) activity.findViewById(R.id.wvNewsDetail)).getLastLoadDataWithBaseURL());
    }

    @Test
    public void anItemTheServerDoesNotKnowShowsAnError() throws Exception {
        InboxParentFragmentTest.logIn("en", "somchai", "Walk#2024");
        // N99 is not among the seeded items, so the server's answer ends in the unexpected-error
        // dialog.
        NewsDetailActivity activity = open("N99");
        AppTestSupport.waitFor(() -> activity.getSupportFragmentManager().findFragmentByTag("UnexpectedErrorDialog") != null);
    }

    @Test
    public void withoutAnItemIdTheSpinnerStops() throws Exception {
        InboxParentFragmentTest.logIn("en", "somchai", "Walk#2024");
        // A null extra makes the screen read no id at all.
        NewsDetailActivity activity = open(null);
        // Checked right after setup without waiting: with no id the spinner is already stopped.
        assertFalse(((SwipeRefreshLayout) activity.findViewById(R.id.srlInboxDetail)).isRefreshing());
    }
}
