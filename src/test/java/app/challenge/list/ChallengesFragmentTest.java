/*
 * Checks the challenges tab of the main menu against the stub server's seeded data. A seeded user
 * logs in, the menu opens on tab 2, and the test waits until the list adapter holds more than one
 * item. The rows must come in a fixed order: the week's top three, a my-challenges title, the
 * joined challenge, a new-challenge title, then a joinable challenge. The expected top three are
 * worked out from the seed file, not hard-coded. Tapping the joinable row must open the challenge
 * detail screen with that challenge.
 */
package app.challenge.list;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.telrelix.tmt.CDGMyMove.R;
import com.telrelix.tmt.SmartHealth.ui.main.challenges.mychallenge.MyChallengeActivity;
import com.telrelix.tmt.SmartHealth.ui.main.menu.MenuActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.List;

import app.AppTestSupport;
import app.SignInTestSupport;
import app.challenge.ChallengeTestSupport;
import app.challenges.model.Challenge;
import app.challenges.model.ChallengeTitle;
import app.challenges.model.Challenger;
import app.challenges.model.TopChallengers;
import app.settings.TestScreens;
import server.StubServer;

@RunWith(RobolectricTestRunner.class)
public class ChallengesFragmentTest {

    private StubServer server;

    @Before
    public void setUp() {
        server = AppTestSupport.startServer();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void listsTheWeeksTopThreeThenMyAndJoinableChallenges() throws Exception {
        ChallengeTestSupport.logIn("somchai", "Walk#2024");
        MenuActivity menu = SignInTestSupport.menuOnTab(2);
        // The list view may not exist yet while the tab is being built, so its lookup is checked
        // before the adapter is read.
        AppTestSupport.waitFor(() -> menu.findViewById(R.id.rcvChallenges) != null
                && ((ChallengeAdapter) ((RecyclerView) menu.findViewById(R.id.rcvChallenges)).getAdapter()).getItems().size() > 1);
        RecyclerView list = menu.findViewById(R.id.rcvChallenges);
        ArrayList<Object> items = ((ChallengeAdapter) list.getAdapter()).getItems();

        // The number of days since this week's Monday serves as the daysAgo limit of the seeded
        // sum. On a Wednesday it is 2, so days 0 to 2 count; on a Monday it is 0, so only today
        // counts.
        int week = (int) ChronoUnit.DAYS.between(LocalDate.now().with(DayOfWeek.MONDAY), LocalDate.now());
        List<String> names = new ArrayList<>();
        for (Challenger challenger : ((TopChallengers) items.get(0)).challengers) {
            names.add(challenger.firstName);
        }
        // The helper sorts all four users by summed distance, highest first, breaks ties by uid,
        // and the test keeps the first three names.
        assertEquals(ChallengeTestSupport.bySeededSum("distance", week, "1001", "1002", "1003", "1004").subList(0, 3), names);
        assertEquals(R.string.my_challenges, ((ChallengeTitle) items.get(1)).title);
        assertEquals("Team Steps Month", ((Challenge) items.get(2)).name);
        assertEquals(R.string.new_challenge, ((ChallengeTitle) items.get(3)).title);
        assertEquals("100 km in a Month", ((Challenge) items.get(4)).name);

        // Clears intents started earlier, so the next read returns the one this tap starts.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        TestScreens.row(list, 4).performClick();
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(MyChallengeActivity.class.getName(), next.getComponent().getClassName());
        // The whole challenge travels as a parcelable extra; only its id is compared.
        assertEquals("12", ((Challenge) next.getParcelableExtra("ChallengeItem")).challengeId);
    }
}
