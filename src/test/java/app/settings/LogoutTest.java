/*
 * Drives the logout flow of the main menu under Robolectric, against a stub server that each test
 * starts and stops in a finally block. Each test signs in through the shared support, opens the
 * menu on tab 4, taps the logout row and finds the dialog fragment tagged LogoutDialog. The first
 * test confirms the dialog. It then checks that the login screen starts next and that the stored
 * config has lost the session but kept the language. The second test recreates the menu while the
 * dialog is open, cancels it, and checks that the session survives.
 */
package app.settings;

import static app.SignInTestSupport.click;
import static app.SignInTestSupport.clickIn;
import static app.SignInTestSupport.dialog;
import static app.SignInTestSupport.next;
import static app.SignInTestSupport.prefs;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.telrelix.tmt.CDGMyMove.R;
import com.telrelix.tmt.SmartHealth.ui.login.InputLoginActivity;
import com.telrelix.tmt.SmartHealth.ui.main.menu.MenuActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import app.AppTestSupport;
import app.SignInTestSupport;
import app.config.AppConfig;
import server.StubServer;

@RunWith(RobolectricTestRunner.class)
public class LogoutTest {

    @Test
    public void logoutFromSettingsClearsTheSessionAndOpensLogin() throws Exception {
        // The server is started before the try so that the finally block stops it even when a
        // later step or assertion throws.
        StubServer server = AppTestSupport.startServer();
        try {
            AppTestSupport.login("anan", "Bike+2024", "en");
            MenuActivity menu = SignInTestSupport.menuOnTab(4);
            click(menu, R.id.linLogout);
            clickIn(dialog(menu, "LogoutDialog"), R.id.btnOk);
            assertEquals(InputLoginActivity.class.getName(), next().getComponent().getClassName());
            AppConfig config = prefs().loadAppConfig();
            assertFalse(config.loggedIn);
            assertNull(config.token);
            // Logout clears the session fields but leaves the language passed to login in place.
            assertEquals("en", config.language);
        } finally {
            server.stop();
        }
    }

    @Test
    public void theLogoutDialogComesBackOnARecreatedMenu() throws Exception {
        StubServer server = AppTestSupport.startServer();
        try {
            AppTestSupport.login("anan", "Bike+2024", "en");
            // The menu is built by hand instead of through menuOnTab so that this controller can
            // recreate it later. The extra with value 4 asks for the same tab that menuOnTab(4)
            // opens.
            ActivityController<MenuActivity> controller = Robolectric.buildActivity(MenuActivity.class,
                    SignInTestSupport.intent(MenuActivity.class).putExtra("ActivityStartByCondition", 4)).setup();
            click(controller.get(), R.id.linLogout);
            // This only confirms the dialog is showing before recreation. The lookup after
            // recreate is what checks that the fragment manager brought it back.
            dialog(controller.get(), "LogoutDialog");
            MenuActivity menu = controller.recreate().get();
            clickIn(dialog(menu, "LogoutDialog"), R.id.btnCancel);
            // The dismissal is awaited by polling the fragment manager until the tag is gone; only
            // then is the stored session checked.
            AppTestSupport.waitFor(() -> menu.getSupportFragmentManager().findFragmentByTag("LogoutDialog") == null);
            assertTrue(prefs().loadAppConfig().loggedIn);
        } finally {
            server.stop();
        }
    }
}
