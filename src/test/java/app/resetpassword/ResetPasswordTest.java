/*
 * Robolectric tests of the reset-password screen against the stub server, starting from a stored
 * config that is logged out. submit launches the screen with the uid, reset token and username
 * extras, types the password twice and taps the submit button. The success test first runs the
 * one-time-code flow through the auth service to get a valid uid and token. It then checks the
 * success dialog, the start of the menu and the logged-in config. The rule test checks which
 * dialog each bad input brings up.
 */
package app.resetpassword;

import static app.SignInTestSupport.click;
import static app.SignInTestSupport.clickIn;
import static app.SignInTestSupport.dialog;
import static app.SignInTestSupport.intent;
import static app.SignInTestSupport.next;
import static app.SignInTestSupport.prefs;
import static app.SignInTestSupport.start;
import static app.SignInTestSupport.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.telrelix.tmt.CDGMyMove.R;
import com.telrelix.tmt.SmartHealth.ui.forget.reset.ResetPasswordActivity;
import com.telrelix.tmt.SmartHealth.ui.main.menu.MenuActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.AppTestSupport;
import app.SignInTestSupport;
import app.auth.model.CheckOtpRequest;
import app.auth.model.CheckOtpResponse;
import app.auth.model.SendOtpRequest;
import app.auth.remote.RetrofitAuthService;
import app.auth.remote.RetrofitAuthService.RetrofitAuthenService;
import app.config.AppConfig;
import server.StubServer;

@RunWith(RobolectricTestRunner.class)
public class ResetPasswordTest {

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
     * Returns the screen so callers can look for the dialog it opened.
     */
    private ResetPasswordActivity submit(String uid, String token, String username, String password, String confirmed) {
        ResetPasswordActivity screen = start(ResetPasswordActivity.class, intent(ResetPasswordActivity.class,
                "UID", uid, "ResetPasswordToken", token, "Username", username));
        type(screen, R.id.edtPw, password);
        type(screen, R.id.edtConPw, confirmed);
        click(screen, R.id.btnLogin);
        return screen;
    }

    @Test
    public void newPasswordIsSetAndLogsIn() throws Exception {
        RetrofitAuthenService api = new RetrofitAuthService().authService;
        // Sending the code lets the stub server keep it for lastOtp to read; checking it returns
        // the uid and token the reset needs. execute runs each call synchronously on the test
        // thread.
        api.sendOtp(new SendOtpRequest("pim")).execute();
        CheckOtpResponse checked = api.checkOtp(new CheckOtpRequest("pim", server.lastOtp("pim"))).execute().body();

        ResetPasswordActivity screen = submit(checked.uid, checked.token, "pim", "Dive2025", "Dive2025");
        // Confirming the success dialog signs the user in with the new password and starts the
        // menu.
        clickIn(dialog(screen, "ResetPasswordSuccessDialog"), R.id.btnOk);
        Intent menu = next();
        assertEquals(MenuActivity.class.getName(), menu.getComponent().getClassName());
        AppConfig config = prefs().loadAppConfig();
        assertTrue(config.loggedIn);
        // The stored config now holds the user's uid and a token, and the username is remembered
        // for the next login screen.
        assertEquals("1004", config.uid);
        assertNotNull(config.token);
        assertEquals("pim", prefs().getLastUsername());
    }

    @Test
    public void passwordMustFollowTheRuleAndMatch() {
        // Eight letters with no digit break the password rule and bring up the invalid-password
        // dialog. Two valid passwords that differ in one character bring up the mismatch dialog.
        assertNotNull(dialog(submit("1004", "t", "pim", "abcdefgh", "abcdefgh"), "InvalidPasswordDialog"));
        assertNotNull(dialog(submit("1004", "t", "pim", "abcdefg1", "abcdefg2"), "PasswordNotMatchDialog"));
    }
}
