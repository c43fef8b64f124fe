/*
 * Checks the settings tab of the main menu: the feedback and profile rows, and switching the app
 * language. setUp starts the stub server and signs in for every test, and tearDown stops the
 * server. The settings helper finds the SettingsFragment among the menu's fragments and returns
 * its view. Rows are tapped with performClick, and item dialogs are answered through
 * TestScreens.chooseOption, which needs the dialog's tag and the id of its list. The language test
 * also follows the restart intent into a fresh menu to read its Thai texts.
 */
package app.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.google.firebase.messaging.FirebaseMessaging;
import com.telrelix.tmt.CDGMyMove.R;
import com.telrelix.tmt.SmartHealth.ui.main.menu.MenuActivity;
import com.telrelix.tmt.SmartHealth.ui.main.settings.profile.ProfileActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;

import app.AppTestSupport;
import app.SignInTestSupport;
import app.config.AppConfigPrefs;
import app.messaging.TopicManager;
import server.StubServer;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    /**
     * Assigned in setUp for each test and stopped in tearDown.
     */
    private StubServer server;

    @Before
    public void setUp() throws IOException {
        server = AppTestSupport.startServer();
        AppTestSupport.login("somchai", "Walk#2024", "en");
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** The main menu opened on its settings tab, as after a language change. */
    private static View settings(MenuActivity menu) {
        // Searches the fragments currently attached to the menu's support fragment manager and
        // returns the view of the first SettingsFragment found.
        for (Fragment fragment : menu.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof SettingsFragment) {
                return fragment.requireView();
            }
        }
        // Fails with a clear message when no settings fragment is attached, instead of a null view
        // failing later.
        throw new AssertionError("settings tab not shown");
    }

    @Test
    public void feedbackMailsTheChosenAddressAndProfileOpens() {
        MenuActivity menu = SignInTestSupport.menuOnTab(4);
        settings(menu).findViewById(R.id.linFeedback).performClick();
        // Picks row 0 of the feedback dialog's list.
        TestScreens.chooseOption(menu, "FeedbackDialog", 0, R.id.rcvFeedback);
        // The started intent carries the mail intent as its EXTRA_INTENT parcelable, so the
        // action, address and subject are read from that inner intent.
        Intent mail = shadowOf(menu).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("events@feedback.example", mail.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);
        assertEquals("My Move Feedback : Challenge Event", mail.getStringExtra(Intent.EXTRA_SUBJECT));

        // Each getNextStartedActivity call takes one intent off the queue, so the next read sees
        // the profile launch, not the mail intent.
        settings(menu).findViewById(R.id.linProfile).performClick();
        assertEquals(ProfileActivity.class.getName(), shadowOf(menu).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void switchingToThaiSwapsTheTopicAndRestartsTheMenuInThai() {
        // The English topic is subscribed first so the test can check that the language switch
        // removes it.
        TopicManager.instance.subscribeToTopic("en", null, null);
        MenuActivity menu = SignInTestSupport.menuOnTab(4);
        assertEquals("English", TestScreens.text(settings(menu), R.id.txtLanguage));
        settings(menu).findViewById(R.id.linLanguage).performClick();
        // Row 1 of the language list is the Thai entry, as the assertions after it show.
        TestScreens.chooseOption(menu, "LanguageSelectDialog", 1, R.id.rcvItemSelect);
        // The topic swap does not finish within the click, so the test polls the subscribed topics
        // until the Thai one appears.
        AppTestSupport.waitFor(() -> FirebaseMessaging.getInstance().getTopics().contains("MyMoveChallengeTh"));
        assertFalse(FirebaseMessaging.getInstance().getTopics().contains("MyMoveChallengeEn"));
        assertEquals("th", new AppConfigPrefs(menu).loadAppConfig().language);

        // The language change restarts the menu. The restart intent keeps ActivityStartByCondition
        // at 4, the same value menuOnTab(4) uses, so the new menu opens on settings again.
        Intent restart = shadowOf(menu).getNextStartedActivity();
        assertEquals(4, restart.getIntExtra("ActivityStartByCondition", 0));
        // A fresh menu is built from the restart intent, and its texts are checked instead of
        // those of the old menu.
        MenuActivity thai = Robolectric.buildActivity(MenuActivity.class, restart).setup().get();
        assertEquals("ตั้งค่า", TestScreens.text(settings(thai), R.id.textTitleBar));
        assertEquals("ภาษาไทย", TestScreens.text(settings(thai), R.id.txtLanguage));
    }
}
