/*
 * Checks that tapping the Thai button on the language screen stores "th" in the app config, leaves
 * the user logged out, and starts the login screen. The check reads the config back through the
 * shared prefs helper, and the started screen is taken from next().
 */
package app.language.select;

import static app.SignInTestSupport.click;
import static app.SignInTestSupport.next;
import static app.SignInTestSupport.prefs;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.telrelix.tmt.CDGMyMove.R;
import com.telrelix.tmt.SmartHealth.ui.language.SelectLanguageActivity;
import com.telrelix.tmt.SmartHealth.ui.login.InputLoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.config.AppConfig;

@RunWith(RobolectricTestRunner.class)
public class LanguageTest {

    @Test
    public void choosingThaiStoresItAndOpensLogin() {
        SelectLanguageActivity screen = Robolectric.buildActivity(SelectLanguageActivity.class).setup().get();
        click(screen, R.id.btnTh);
        AppConfig config = prefs().loadAppConfig();
        assertEquals("th", config.language);
        // Choosing a language must not mark the user as logged in.
        assertFalse(config.loggedIn);
        assertEquals(InputLoginActivity.class.getName(), next().getComponent().getClassName());
    }
}
