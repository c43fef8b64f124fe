/*
 * Tests the overall ranking screen's all-time view for one chosen group, comparing it with sums
 * taken from the seed file. Trend 5 and group 1 are saved into the stored config before the screen
 * starts. BeginDate is set to the first seeded day. Each section of the screen is an
 * OverallRankFragment whose list starts with a TopChallengers entry. The test waits until sections
 * 1 and 2 both have rows, then checks the distance and steps leaders, the highlighted user, the
 * trend label, and that the group choice is still saved.
 */
package app.challenge.presenter;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.telrelix.tmt.CDGMyMove.R;
import com.telrelix.tmt.SmartHealth.ui.main.challenges.overallranking.OverallRankParentActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.LocalDate;
import java.util.Arrays;
import java.util.List;

import app.AppTestSupport;
import app.SignInTestSupport;
import app.challenge.ChallengeTestSupport;
import app.challenges.model.TopChallengers;
import app.challenges.ui.adapter.ChallengeAdapter;
import app.config.AppConfig;
import server.StubServer;

@RunWith(RobolectricTestRunner.class)
public class OverallRankTest {

    private StubServer server;

    @Before
    public void setUp() {
        server = AppTestSupport.startServer();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Finds a section's fragment by its section_number argument and skips fragments that have no
     * view yet. When nothing matches it returns an empty list, so waitFor can keep polling it.
     */
    private static List<Object> page(OverallRankParentActivity activity, int section) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof OverallRankFragment && fragment.requireArguments().getInt("section_number") == section
                    && fragment.getView() != null) {
                RecyclerView list = fragment.getView().findViewById(R.id.rcvOverallRank);
                // Reads the rows the adapter holds at this moment.
                return ((ChallengeAdapter) list.getAdapter()).getCurrentList();
            }
        }
        return Arrays.asList();
    }

    @Test
    public void allTimeRankingOfTheChosenGroupFollowsTheServerSums() throws Exception {
        AppConfig config = ChallengeTestSupport.logIn("somchai", "Walk#2024");
        // The stored config is changed and saved before the activity starts, so the screen starts
        // with these choices.
        config.challengeTrend = 5;
        config.challengeGroup = 1;
        SignInTestSupport.prefs().saveAppConfig(config);
        // The largest daysAgo in the seed, so the begin date and the expected sums cover every
        // seeded day.
        int days = ChallengeTestSupport.seededDays();
        Intent intent = SignInTestSupport.intent(OverallRankParentActivity.class,
                "BeginDate", LocalDate.now().minusDays(days).toString());
        OverallRankParentActivity activity = SignInTestSupport.start(OverallRankParentActivity.class, intent);
        AppTestSupport.waitFor(() -> !page(activity, 1).isEmpty() && !page(activity, 2).isEmpty());

        TopChallengers distance = (TopChallengers) page(activity, 1).get(0);
        // Only users 1001 and 1003 are summed, so the two expected names fill the first two
        // places.
        List<String> expected = ChallengeTestSupport.bySeededSum("distance", days, "1001", "1003");
        assertEquals(expected.get(0), distance.challengers.get(0).firstName);
        assertEquals(expected.get(1), distance.challengers.get(1).firstName);
        // The third place holds no seeded user but an entry with this id.
        assertEquals("unidentified3", distance.challengers.get(2).challengerId);
        assertEquals("Somchai Jaidee", ((TextView) activity.findViewById(R.id.highlightUser).findViewById(R.id.txvChallengerName)).getText().toString());
        assertEquals("All time", ((TextView) activity.findViewById(R.id.txvTrendFilter)).getText().toString());
        // The group chosen before start must still be stored after the screen has loaded.
        assertEquals(Integer.valueOf(1), SignInTestSupport.prefs().loadAppConfig().challengeGroup);

        TopChallengers steps = (TopChallengers) page(activity, 2).get(0);
        // The steps section labels its scores with the steps string resource.
        assertEquals(R.string.steps, steps.challengers.get(0).scoreUnit);
        assertEquals(ChallengeTestSupport.bySeededSum("steps", days, "1001", "1003").get(0), steps.challengers.get(0).firstName);
    }
}
