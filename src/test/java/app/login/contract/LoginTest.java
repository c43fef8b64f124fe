/*
 * Tests the login screen against the stub server, starting each test logged out with the device
 * online. The two logIn helpers type both fields, tick the agreement box and press login. The
 * tests check the stored session, the push token and topic after a successful login, including one
 * where the screen is recreated mid-login. Other tests cover a wrong password, the button's
 * enabled state, clearing the old push registration on opening, and how a 500 body picks the
 * server-error detail.
 */
package app.login.contract;

import static app.SignInTestSupport.click;
import static app.SignInTestSupport.dialog;
import static app.SignInTestSupport.next;
import static app.SignInTestSupport.prefs;
import static app.SignInTestSupport.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.widget.CheckBox;

import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.messaging.FirebaseMessaging;
import com.telrelix.tmt.CDGMyMove.R;
import com.telrelix.tmt.SmartHealth.ui.login.InputLoginActivity;
import com.telrelix.tmt.SmartHealth.ui.main.menu.MenuActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import app.AppTestSupport;
import app.dialog.CannotConnectDialog;
import app.util2.AppUtils;
import com.sun.net.httpserver.HttpServer;
import java.net.InetSocketAddress;
import java.util.concurrent.TimeUnit;
import java.nio.charset.StandardCharsets;
import app.SignInTestSupport;
import app.config.AppConfig;
import server.StubServer;

@RunWith(RobolectricTestRunner.class)
public class LoginTest {

    private StubServer server;

    @Before
    public void setUp() {
        server = AppTestSupport.startServer();
        SignInTestSupport.online();
        AppTestSupport.storeConfig("en", false, null, null);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Sets up a fresh login screen and hands it to the controller-based overload.
     */
    private InputLoginActivity logIn(String username, String password) {
        return logIn(Robolectric.buildActivity(InputLoginActivity.class).setup(), username, password);
    }

    /**
     * Returns the screen so callers can look up dialogs it shows.
     */
    private InputLoginActivity logIn(ActivityController<InputLoginActivity> controller, String username, String password) {
        InputLoginActivity screen = controller.get();
        type(screen, R.id.edtUser, username);
        type(screen, R.id.edtPass, password);
        ((CheckBox) screen.findViewById(R.id.cbLogin)).setChecked(true);
        click(screen, R.id.btnLogin);
        return screen;
    }

    @Test
    public void loginStoresTheSessionAndOpensTheMenu() {
        ActivityController<InputLoginActivity> controller = Robolectric.buildActivity(InputLoginActivity.class).setup();
        // Runs queued main-looper work for 200 ms so startup tasks finish before anything is
        // typed.
        ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS);
        logIn(controller, "somchai", "Walk#2024");
        // the screen turns while the login is under way: the new screen shows no loader and logs in
        InputLoginActivity turned = controller.recreate().get();
        AppTestSupport.waitFor(() -> turned.getSupportFragmentManager().findFragmentByTag("LoadingDialog") == null);
        // Login is pressed again on the new instance without retyping.
        click(turned, R.id.btnLogin);
        assertEquals(MenuActivity.class.getName(), next().getComponent().getClassName());
        AppConfig config = prefs().loadAppConfig();
        assertTrue(config.loggedIn);
        // "1001" is the id the server gives this user, and the last-user fields below hold the
        // same pair.
        assertEquals("1001", config.uid);
        assertEquals("somchai", config.username);
        assertNotNull(config.token);
        assertEquals("somchai", prefs().getLastUsername());
        assertEquals("1001", prefs().getLastUserId());
        // The stored push token must match the one Firebase reports for this instance.
        assertEquals(FirebaseInstanceId.getInstance().getInstanceId().getResult().getToken(), prefs().getFcmToken());
        assertTrue(FirebaseMessaging.getInstance().getTopics().contains("MyMoveChallengeEn"));
    }

    @Test
    public void directoryUserLogsInWithTheEncodedPassword() {
        // A second seeded user also reaches the menu, and gets id "1002".
        logIn("malee", "Run!2024");
        assertEquals(MenuActivity.class.getName(), next().getComponent().getClassName());
        assertEquals("1002", prefs().loadAppConfig().uid);
    }

    @Test
    public void wrongPasswordShowsTheInvalidCredentialsDialog() {
        InputLoginActivity screen = logIn("somchai", "Walk#2025");
        assertNotNull(dialog(screen, "WrongUsernameOrPasswordDialog"));
        // A refused login leaves the stored session logged out.
        assertFalse(prefs().loadAppConfig().loggedIn);
    }

    @Test
    public void loginNeedsBothFieldsAndTheAgreement() {
        InputLoginActivity screen = Robolectric.buildActivity(InputLoginActivity.class).setup().get();
        type(screen, R.id.edtUser, "somchai");
        ((CheckBox) screen.findViewById(R.id.cbLogin)).setChecked(true);
        // With the password empty the button stays disabled even though the box is ticked.
        assertFalse(screen.findViewById(R.id.btnLogin).isEnabled());
        type(screen, R.id.edtPass, "Walk#2024");
        assertTrue(screen.findViewById(R.id.btnLogin).isEnabled());
        ((CheckBox) screen.findViewById(R.id.cbLogin)).setChecked(false);
        // Unticking the agreement disables the button again after both fields are filled.
        assertFalse(screen.findViewById(R.id.btnLogin).isEnabled());
    }

    @Test
    public void openingTheLoginScreenDropsTheOldPushRegistration() {
        // Seeds an old token and topic so the test can see both removed when the screen opens.
        prefs().saveFcmToken("old-token");
        FirebaseMessaging.getInstance().subscribeToTopic("MyMoveChallengeEn");
        Robolectric.buildActivity(InputLoginActivity.class).setup();
        // The clearing is asynchronous, so the test waits for the token to become null.
        AppTestSupport.waitFor(() -> prefs().getFcmToken() == null);
        assertFalse(FirebaseMessaging.getInstance().getTopics().contains("MyMoveChallengeEn"));
    }

    /** The server-error dialog shown when every call answers 500 with this body. */
    private String serverErrorDetail(String errorBody) throws Exception {
        // Port 0 lets the system choose a free port, read back from getAddress below.
        HttpServer failing = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        failing.createContext("/", exchange -> {
            byte[] bytes = errorBody.getBytes(StandardCharsets.UTF_8);
            // The body length is sent in the headers before the bytes are written.
            exchange.sendResponseHeaders(500, bytes.length);
            exchange.getResponseBody().write(bytes);
            exchange.close();
        });
        failing.start();
        // Sets the app's server URL property to this port, so the login calls reach the failing
        // server rather than the stub.
        System.setProperty(AppUtils.SERVER_URL_PROPERTY, "http://127.0.0.1:" + failing.getAddress().getPort());
        try {
            InputLoginActivity screen = logIn("somchai", "Walk#2024");
            // Returns the detail text of the server-error dialog the login produced.
            return ((CannotConnectDialog) dialog(screen, "ServerErrorDialog")).detailText;
        } finally {
            // stop(0) shuts the server down at once, whether or not the dialog lookup succeeded.
            failing.stop(0);
        }
    }

    @Test
    public void serverErrorsAreToldApartByTheirErrorBody() throws Exception {
        // A JSON body with backendError true gives detail "2", while a body that is not JSON gives
        // "1".
        assertEquals("2", serverErrorDetail("{\"Message\": \"down\", \"backendError\": true}"));
        assertEquals("1", serverErrorDetail("not json"));
    }
}
