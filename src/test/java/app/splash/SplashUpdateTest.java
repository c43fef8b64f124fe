/*
 * Checks how the splash screen reacts to the version data served by the stub server. A forced
 * update blocks on a dialog, an optional update is offered once per day, and returning from the
 * store continues exactly once. setUp stores English with no login, so the screen reached after
 * the splash is the login screen. Dialogs are found by tag through the shared dialog helper, and
 * their buttons are pressed with clickIn.
 */
package app.splash;

import static app.SignInTestSupport.dialog;
import static app.SignInTestSupport.next;
import static app.SignInTestSupport.prefs;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.telrelix.tmt.CDGMyMove.R;
import com.telrelix.tmt.SmartHealth.ui.login.InputLoginActivity;
import com.telrelix.tmt.SmartHealth.ui.splash.SplashActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.util.Date;
import java.util.concurrent.TimeUnit;

import app.AppTestSupport;
import app.dialog.ForceUpdateDialog;
import server.StubServer;

@RunWith(RobolectricTestRunner.class)
public class SplashUpdateTest {

    private StubServer server;

    @Before
    public void setUp() {
        server = AppTestSupport.startServer();
        // No login is stored, so once the splash moves on it goes to the login screen.
        AppTestSupport.storeConfig("en", false, null, null);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void belowForcedVersionBlocksOnUpdateDialog() {
        // These version values make the splash show ForceUpdateDialog rather than the optional
        // offer.
        server.setVersions("1.3.0", "1.3.0");
        ActivityController<SplashActivity> controller = Robolectric.buildActivity(SplashActivity.class).setup();
        assertNotNull(dialog(controller.get(), "ForceUpdateDialog"));
        // Runs the main looper three seconds ahead so that any delayed navigation would have
        // fired. No activity may start while the forced dialog is up.
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        // a turned screen shows the dialog again, and its button opens the store
        SplashActivity turned = controller.recreate().get();
        // The dialog is looked up on the recreated activity, so it must be present again after the
        // configuration change.
        app.SignInTestSupport.clickIn(dialog(turned, "ForceUpdateDialog"), R.id.btnUpdate);
        // Exactly one ForceUpdateDialog after recreation means that restoring and showing again
        // did not stack a second copy.
        assertEquals(1, turned.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof ForceUpdateDialog).count());
        assertEquals(Intent.ACTION_VIEW, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getAction());
    }

    @Test
    public void optionalUpdateIsOfferedOncePerDay() {
        // With these values the splash shows the optional LastUpdateDialog instead of the forced
        // one.
        server.setVersions("1.0.0", "1.3.0");
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Fragment offer = dialog(splash, "LastUpdateDialog");
        // Showing the offer records today's date in prefs. That date is what limits the offer to
        // once a day.
        assertNotNull(prefs().getTodayDate());
        // Later dismisses the offer and lets the splash continue to login.
        app.SignInTestSupport.clickIn(offer, R.id.btnLater);
        assertEquals(InputLoginActivity.class.getName(), next().getComponent().getClassName());

        // A second start on the same day goes straight to login, and no offer fragment is added.
        SplashActivity again = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertEquals(InputLoginActivity.class.getName(), next().getComponent().getClassName());
        assertNull(again.getSupportFragmentManager().findFragmentByTag("LastUpdateDialog"));

        // Three days since the last prompt: shown on the first start of the day only.
        prefs().saveTodayDate(new Date(System.currentTimeMillis() - TimeUnit.DAYS.toMillis(3)));
        // With the stored date moved three days back, the next start shows the offer again.
        SplashActivity third = Robolectric.buildActivity(SplashActivity.class).setup().get();
        app.SignInTestSupport.clickIn(dialog(third, "LastUpdateDialog"), R.id.btnLater);
        assertEquals(InputLoginActivity.class.getName(), next().getComponent().getClassName());
        // The start right after skips the offer again, because showing it stored today's date
        // anew.
        Robolectric.buildActivity(SplashActivity.class).setup();
        assertEquals(InputLoginActivity.class.getName(), next().getComponent().getClassName());
    }

    @Test
    public void returningFromTheStoreStartsTheNextScreenOnce() {
        server.setVersions("1.0.0", "1.3.0");
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        app.SignInTestSupport.clickIn(dialog(splash, "LastUpdateDialog"), R.id.btnUpdate);
        Intent store = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        // Simulates coming back from the store with a cancelled result. The splash must then move
        // on to login.
        shadowOf(splash).receiveResult(store, Activity.RESULT_CANCELED, null);
        assertEquals(InputLoginActivity.class.getName(), next().getComponent().getClassName());
        // Advancing the looper shows that no second start follows later, for example from a
        // delayed navigation also firing.
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }
}
