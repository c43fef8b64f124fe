/*
 * Drives the forgot-password screen under Robolectric against a stub server that is started before
 * each test and stopped after it. Each test starts the screen with a username extra and presses
 * the send-OTP button. It then checks either the hand-off to the OTP entry screen, together with
 * the OTP the server recorded, or the dialog shown for a username the server does not know.
 */
package app.forgotpassword;

import static app.SignInTestSupport.click;
import static app.SignInTestSupport.clickIn;
import static app.SignInTestSupport.dialog;
import static app.SignInTestSupport.intent;
import static app.SignInTestSupport.next;
import static app.SignInTestSupport.start;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;

import com.telrelix.tmt.CDGMyMove.R;
import com.telrelix.tmt.SmartHealth.ui.forget.ForgetPasswordActivity;
import com.telrelix.tmt.SmartHealth.ui.forget.otp.InputOtpActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.AppTestSupport;
import app.SignInTestSupport;
import server.StubServer;

@RunWith(RobolectricTestRunner.class)
public class ForgotPasswordTest {

    private StubServer server;

    @Before
    public void setUp() {
        // The server handle is kept so the first test can ask it which OTP it recorded; tearDown
        // stops it, so no test sees another's server.
        server = AppTestSupport.startServer();
        SignInTestSupport.online();
        // Starts each test from a stored English config with the flag false and no further values,
        // so the screen runs without a signed-in session.
        AppTestSupport.storeConfig("en", false, null, null);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void otpIsMailedAndTheOtpScreenOpens() {
        ForgetPasswordActivity screen = start(ForgetPasswordActivity.class, intent(ForgetPasswordActivity.class, "Username", "anan"));
        click(screen, R.id.bntSendOTP);
        // The OTP screen opens only after the check-email dialog is confirmed, so its OK button is
        // pressed before next() reads the started intent.
        clickIn(dialog(screen, "CheckEmailDialog"), R.id.btnOk);
        Intent otp = next();
        assertEquals(InputOtpActivity.class.getName(), otp.getComponent().getClassName());
        // The email is not typed anywhere in this test, so it reaches the OTP screen from the
        // server's answer for this username.
        assertEquals("anan@mail.example", otp.getStringExtra("Email"));
        assertEquals("anan", otp.getStringExtra("Username"));
        // Proves the request reached the server and an OTP was made for this user, not just that
        // the screen moved on.
        assertNotNull(server.lastOtp("anan"));
    }

    @Test
    public void unknownUsernameShowsTheWrongUsernameDialog() {
        ForgetPasswordActivity screen = start(ForgetPasswordActivity.class, intent(ForgetPasswordActivity.class, "Username", "nobody"));
        click(screen, R.id.bntSendOTP);
        // For a username the server does not know, the flow stops at this dialog.
        assertNotNull(dialog(screen, "WrongUsernameDialog"));
    }
}
