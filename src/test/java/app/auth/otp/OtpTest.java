/*
 * Tests the one-time-code screen of the password reset flow against the stub server. Before each
 * test the server starts, the network is marked online, a logged-out English config is stored, and
 * the screen opens with an email and a username extra. Codes are typed by pressing the screen's
 * own number keys. One test waits out the countdown, asks for a new code, reads that code back
 * from the server and expects the reset screen. The other types a wrong code and expects the
 * wrong-code dialog and an empty first digit box.
 */
package app.auth.otp;

import static app.SignInTestSupport.click;
import static app.SignInTestSupport.dialog;
import static app.SignInTestSupport.intent;
import static app.SignInTestSupport.next;
import static app.SignInTestSupport.start;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.telrelix.tmt.CDGMyMove.R;
import com.telrelix.tmt.SmartHealth.ui.forget.otp.InputOtpActivity;
import com.telrelix.tmt.SmartHealth.ui.forget.reset.ResetPasswordActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import app.AppTestSupport;
import app.SignInTestSupport;
import server.StubServer;

@RunWith(RobolectricTestRunner.class)
public class OtpTest {

    /**
     * The array is indexed by digit value, so KEYS[3] is the id of the key for 3.
     */
    private static final int[] KEYS = {R.id.btnPin0, R.id.btnPin1, R.id.btnPin2, R.id.btnPin3, R.id.btnPin4,
            R.id.btnPin5, R.id.btnPin6, R.id.btnPin7, R.id.btnPin8, R.id.btnPin9};

    private StubServer server;
    private InputOtpActivity screen;

    @Before
    public void setUp() {
        server = AppTestSupport.startServer();
        // The app's network check would otherwise treat the device as offline, and the resend
        // request would not be sent.
        SignInTestSupport.online();
        AppTestSupport.storeConfig("en", false, null, null);
        screen = start(InputOtpActivity.class, intent(InputOtpActivity.class, "Email", "anan@mail.example", "Username", "anan"));
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private void enter(String code) {
        for (char digit : code.toCharArray()) {
            // digit - '0' turns the character into its index: '7' - '0' is 7. A character that is
            // not a digit would fall outside the array.
            click(screen, KEYS[digit - '0']);
        }
    }

    @Test
    public void resentCodeOpensTheResetScreen() {
        assertEquals(View.GONE, screen.findViewById(R.id.txtResendOTP).getVisibility());
        // Advances the main looper by 121 seconds of virtual time, so the countdown runs out
        // without the test waiting in real time.
        ShadowLooper.idleMainLooper(121, TimeUnit.SECONDS);
        assertEquals("00", ((TextView) screen.findViewById(R.id.txtCountdown)).getText().toString());
        assertEquals(View.VISIBLE, screen.findViewById(R.id.txtResendOTP).getVisibility());
        click(screen, R.id.txtResendOTP);
        // The answer restarts the countdown, which hides the link again; the code is typed after it.
        AppTestSupport.waitFor(() -> server.lastOtp("anan") != null
                && screen.findViewById(R.id.txtResendOTP).getVisibility() == View.GONE);
        // Uses the code the server last issued for this user, so the test never hard-codes it.
        enter(server.lastOtp("anan"));
        Intent reset = next();
        assertEquals(ResetPasswordActivity.class.getName(), reset.getComponent().getClassName());
        // The UID extra must be the seeded id of the user named in the screen's intent.
        assertEquals("1003", reset.getStringExtra("UID"));
        assertNotNull(reset.getStringExtra("ResetPasswordToken"));
        assertEquals("anan", reset.getStringExtra("Username"));
    }

    @Test
    public void wrongCodeShowsTheWrongOtpDialogAndClearsThePin() {
        // Six presses of the 0 key, with no code requested before them.
        enter("000000");
        // dialog keeps running the main looper until a fragment with this tag has been added.
        assertNotNull(dialog(screen, "WrongOtpDialog"));
        // Only the first digit box is checked to confirm the pin was cleared.
        assertTrue(((TextView) screen.findViewById(R.id.edtOtp1)).getText().toString().isEmpty());
    }
}
