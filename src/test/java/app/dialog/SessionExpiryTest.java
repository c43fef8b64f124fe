/*
 * Checks that a stored token the stub server rejects brings up the session-expired dialog on the
 * main menu. Its OK button must lead to the login screen, and the stored config must then be
 * marked logged out. The server starts inside the test and stops in finally, so its port is
 * released even when an assertion fails.
 */
package app.dialog;

import static app.SignInTestSupport.clickIn;
import static app.SignInTestSupport.dialog;
import static app.SignInTestSupport.next;
import static app.SignInTestSupport.prefs;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.telrelix.tmt.CDGMyMove.R;
import com.telrelix.tmt.SmartHealth.ui.login.InputLoginActivity;
import com.telrelix.tmt.SmartHealth.ui.main.menu.MenuActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.AppTestSupport;
import app.SignInTestSupport;
import server.StubServer;

@RunWith(RobolectricTestRunner.class)
public class SessionExpiryTest {

    @Test
    public void rejectedTokenLeadsThroughTheSessionExpiredDialogToLogin() {
        StubServer server = AppTestSupport.startServer();
        try {
            SignInTestSupport.online();
            AppTestSupport.storeConfig("en", true, "expired-token", "1001");
            MenuActivity menu = SignInTestSupport.menuOnTab(1);
            // dialog runs the looper until the server's answer has been handled and the tagged
            // dialog has been added.
            clickIn(dialog(menu, "SessionExpiredDialog"), R.id.btnOk);
            assertEquals(InputLoginActivity.class.getName(), next().getComponent().getClassName());
            // The logout must be written to the stored prefs, not only shown on screen.
            assertFalse(prefs().loadAppConfig().loggedIn);
        } finally {
            server.stop();
        }
    }
}
