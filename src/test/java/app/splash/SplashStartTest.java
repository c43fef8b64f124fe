/*
 * Checks where the splash screen sends the user, depending on the stored config, with a stub
 * server running for each test. nextActivityAfterSplash sets up a SplashActivity and returns the
 * next started intent from the shared support. Without a stored language the splash goes to
 * language choice. With a language and the login flag it goes to the menu. A msgId extra on the
 * splash intent is passed on to the menu, and no second activity is queued.
 */
package app.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.telrelix.tmt.SmartHealth.MainApplication;
import com.telrelix.tmt.SmartHealth.ui.language.SelectLanguageActivity;
import com.telrelix.tmt.SmartHealth.ui.main.menu.MenuActivity;
import com.telrelix.tmt.SmartHealth.ui.splash.SplashActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.AppTestSupport;
import app.SignInTestSupport;
import server.StubServer;

@RunWith(RobolectricTestRunner.class)
public class SplashStartTest {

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
     * Setting up the splash runs it through its lifecycle; the routing decision is then read from
     * the queue of started intents.
     */
    private Intent nextActivityAfterSplash() {
        Robolectric.buildActivity(SplashActivity.class).setup();
        return SignInTestSupport.next();
    }

    @Test
    public void withoutLanguageGoesToLanguageChoice() {
        // Confirms that the test runs with the app's MainApplication, not Robolectric's default
        // application.
        assertEquals(MainApplication.class, RuntimeEnvironment.getApplication().getClass());
        Intent next = nextActivityAfterSplash();
        assertEquals(SelectLanguageActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void withLanguageAndLoginGoesToMenu() {
        // Stores English with the logged-in flag set and a token, which is enough for the splash
        // to route to the menu.
        AppTestSupport.storeConfig("en", true, "token", "1");
        Intent next = nextActivityAfterSplash();
        assertEquals(MenuActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void withAMessageGoesToMenuOnceWithTheMessage() {
        AppTestSupport.storeConfig("en", true, "token", "1");
        Robolectric.buildActivity(SplashActivity.class, SignInTestSupport.intent(SplashActivity.class, "msgId", "N1")).setup();
        Intent next = SignInTestSupport.next();
        assertEquals(MenuActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("N1", next.getStringExtra("msgId"));
        // Once the menu intent has been taken, nothing else is queued, so the message does not
        // open a second screen.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }
}
