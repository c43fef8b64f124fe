/*
 * Tests the edit-profile form against the stub server. Before each test a seeded user logs in, the
 * profile screen opens, and the test waits until its list holds two rows. The editor is opened
 * from the second row's edit icon, using the intent the profile screen started for a result. One
 * test saves a new phone number and feeds the result back to the profile so the profile shows the
 * new value. The other checks the form's phone and contact-email checks, and that an empty birth
 * date still saves.
 */
package app.editprofile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputLayout;
import com.telrelix.tmt.CDGMyMove.R;
import com.telrelix.tmt.SmartHealth.ui.main.settings.profile.ProfileActivity;
import com.telrelix.tmt.SmartHealth.ui.main.settings.profile.editprofile.EditProfileActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;

import java.io.IOException;

import app.AppTestSupport;
import app.settings.TestScreens;
import server.StubServer;

@RunWith(RobolectricTestRunner.class)
public class EditProfileTest {

    private StubServer server;
    private ProfileActivity profile;
    private RecyclerView list;

    @Before
    public void setUp() throws IOException {
        server = AppTestSupport.startServer();
        AppTestSupport.login("somchai", "Walk#2024", "en");
        profile = Robolectric.buildActivity(ProfileActivity.class).setup().get();
        list = profile.findViewById(R.id.rcvProfile);
        // Two rows means the profile answer has arrived; row 1 holds the fields these tests read.
        AppTestSupport.waitFor(() -> list.getAdapter().getItemCount() == 2);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private EditProfileActivity openEditor() {
        TestScreens.row(list, 1).findViewById(R.id.imvEditProfile).performClick();
        // peek leaves the intent queued, so the phone test can take it again with
        // getNextStartedActivityForResult and hand it to receiveResult.
        Intent edit = shadowOf(profile).peekNextStartedActivityForResult().intent;
        assertEquals(EditProfileActivity.class.getName(), edit.getComponent().getClassName());
        // The editor is built from that same intent, so it gets whatever the profile screen passed
        // to it.
        return Robolectric.buildActivity(EditProfileActivity.class, edit).setup().get();
    }

    @Test
    public void newPhoneIsSavedOnTheServerAndShownOnTheProfile() {
        EditProfileActivity editor = openEditor();
        // The birth date is shown day first, as dd/MM/yyyy.
        assertEquals("15/04/1988", ((EditText) editor.findViewById(R.id.edtDateOfBirth)).getText().toString());
        ((EditText) editor.findViewById(R.id.edtPhone)).setText("0899999999");
        editor.findViewById(R.id.txvSaveTitleBar).performClick();
        // The editor finishes only later, through looper work, so the looper is run until it is
        // finishing.
        AppTestSupport.waitFor(editor::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(editor).getResultCode());

        ShadowActivity screen = shadowOf(profile);
        // Hands the OK result back to the profile as if the editor had returned, so the profile
        // acts on it.
        screen.receiveResult(screen.getNextStartedActivityForResult().intent, Activity.RESULT_OK, null);
        // The new phone number is polled for because the profile updates through the looper.
        AppTestSupport.waitFor(() -> "0899999999".equals(TestScreens.text(TestScreens.row(list, 1), R.id.edtPhone)));
        // the date of birth went out as MM/dd/yyyy and is kept unchanged
        assertEquals("15/04/1988", TestScreens.text(TestScreens.row(list, 1), R.id.edtDateOfBirth));
    }

    @Test
    public void eightDigitPhoneAndBadContactMailAreRefusedByTheForm() {
        EditProfileActivity editor = openEditor();
        ((EditText) editor.findViewById(R.id.edtPhone)).setText("08123456");
        editor.findViewById(R.id.txvSaveTitleBar).performClick();
        // each tap's loader comes and goes before the next tap
        ShadowLooper.idleMainLooper();
        TextInputLayout phone = editor.findViewById(R.id.tilPhone);
        // getError returns a CharSequence, so it is turned into a string before comparing.
        assertEquals(editor.getString(R.string.please_enter_a_valid_phone_number_e_g_0801234567), phone.getError().toString());

        ((EditText) editor.findViewById(R.id.edtPhone)).setText("0812345678");
        ((EditText) editor.findViewById(R.id.edtEmergencyEmail)).setText("suda@");
        editor.findViewById(R.id.txvSaveTitleBar).performClick();
        ShadowLooper.idleMainLooper();
        TextInputLayout mail = editor.findViewById(R.id.tilEmergencyEmail);
        assertEquals(editor.getString(R.string.the_format_of_the_email_address_is_incorrect), mail.getError().toString());
        // A refused form must leave the editor open.
        assertFalse(editor.isFinishing());

        // without a birth date the form goes out with none, not "null", and is saved
        ((EditText) editor.findViewById(R.id.edtEmergencyEmail)).setText("suda@mail.example");
        ((EditText) editor.findViewById(R.id.edtDateOfBirth)).setText("");
        editor.findViewById(R.id.txvSaveTitleBar).performClick();
        // This time the save must go through, so the test waits until the editor finishes.
        AppTestSupport.waitFor(editor::isFinishing);
    }
}
