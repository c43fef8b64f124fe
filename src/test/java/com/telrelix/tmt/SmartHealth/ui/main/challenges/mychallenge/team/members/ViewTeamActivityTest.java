/*
 * Robolectric tests that open ViewTeamActivity against a stub server, which setUp starts and
 * tearDown stops around each test. Each test logs in, builds the launch intent, starts the
 * activity and reads the rows in the adapter of its member list. The first test checks one team's
 * page, the second recreates the activity from saved state, and the third checks the page for a
 * whole challenge.
 */
package com.telrelix.tmt.SmartHealth.ui.main.challenges.mychallenge.team.members;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.telrelix.tmt.CDGMyMove.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

import app.AppTestSupport;
import app.SignInTestSupport;
import app.challenge.ChallengeTestSupport;
import app.challenges.model.Challenger;
import app.challenges.model.Team;
import app.challenges.model.TopChallengers;
import app.challenges.ui.challengers.ChallengersAdapter;
import app.challenges.ui.challengers.RankingAdapter;
import app.ranking.team.RankingType;
import server.StubServer;

@RunWith(RobolectricTestRunner.class)
public class ViewTeamActivityTest {

    private StubServer server;

    @Before
    public void setUp() {
        // Each test gets a fresh server, so no test sees another's requests or state.
        server = AppTestSupport.startServer();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void teamPageListsOnlyThatTeamsMembersByTheirSteps() throws Exception {
        ChallengeTestSupport.logIn("somchai", "Walk#2024");
        Team team = ChallengeTestSupport.team("11", "1");
        Intent intent = SignInTestSupport.intent(ViewTeamActivity.class)
                .putExtra("ViewTeamType", RankingType.INDIVIDUAL_TEAM).putExtra("Team", team);
        ViewTeamActivity activity = SignInTestSupport.start(ViewTeamActivity.class, intent);
        // The list is filled after start-up, so the test polls until there are at least two rows;
        // without this, rows.get(1) below could run past the end of the list.
        AppTestSupport.waitFor(() -> activity.findViewById(R.id.rcvTeamMembers) != null
                && ((RecyclerView) activity.findViewById(R.id.rcvTeamMembers)).getAdapter().getItemCount() > 1);
        List<Object> rows = ((RankingAdapter) ((RecyclerView) activity.findViewById(R.id.rcvTeamMembers)).getAdapter()).getCurrentList();

        assertEquals("Red Runners", ((TextView) activity.findViewById(R.id.txvTitleBar)).getText().toString());
        // Row 0 is the Team header, and its id matches the second argument given to team().
        assertEquals("1", ((Team) rows.get(0)).id);
        List<String> members = new ArrayList<>();
        for (Challenger challenger : ((TopChallengers) rows.get(1)).challengers) {
            members.add(challenger.firstName);
        }
        // The expected order of the two named members comes from ChallengeTestSupport, not from a
        // list written here.
        List<String> expected = ChallengeTestSupport.bySeededSum("steps", 14, "1001", "1003");
        assertEquals(expected, members.subList(0, 2));
        // Only the first two rows are matched by name; the third is checked by its challengerId,
        // and then the count must be exactly three.
        assertEquals("unidentified3", ((TopChallengers) rows.get(1)).challengers.get(2).challengerId);
        assertEquals(3, ((TopChallengers) rows.get(1)).challengers.size());
    }

    @Test
    public void teamPageRecreatedFromSavedStateClosesCleanly() throws Exception {
        ChallengeTestSupport.logIn("somchai", "Walk#2024");
        Intent intent = SignInTestSupport.intent(ViewTeamActivity.class)
                .putExtra("ViewTeamType", RankingType.INDIVIDUAL_TEAM).putExtra("Team", ChallengeTestSupport.team("11", "1"));
        ActivityController<ViewTeamActivity> controller = Robolectric.buildActivity(ViewTeamActivity.class, intent).setup();
        // recreate() runs the save-and-restore path, and the fragment manager must still hold a
        // fragment afterwards.
        controller.recreate();
        assertFalse(controller.get().getSupportFragmentManager().getFragments().isEmpty());
        // Driving the controller through pause, stop and destroy runs the full teardown, so an
        // exception thrown there fails the test.
        controller.pause().stop().destroy();
    }

    @Test
    public void overallTeamPageListsEveryParticipantOfTheChallenge() throws Exception {
        ChallengeTestSupport.logIn("somchai", "Walk#2024");
        // With OVERALL_TEAM no Team extra is passed; the challenge name and id go in as extras
        // instead, and the name becomes the title.
        Intent intent = SignInTestSupport.intent(ViewTeamActivity.class, "ChallengeName", "Team Steps Month", "ChallengeId", "11")
                .putExtra("ViewTeamType", RankingType.OVERALL_TEAM);
        ViewTeamActivity activity = SignInTestSupport.start(ViewTeamActivity.class, intent);
        AppTestSupport.waitFor(() -> activity.findViewById(R.id.rcvTeamMembers) != null
                && ((RecyclerView) activity.findViewById(R.id.rcvTeamMembers)).getAdapter().getItemCount() > 1);
        List<Object> rows = ((ChallengersAdapter) ((RecyclerView) activity.findViewById(R.id.rcvTeamMembers)).getAdapter()).getCurrentList();

        assertEquals("Team Steps Month", ((TextView) activity.findViewById(R.id.txvTitleBar)).getText().toString());
        List<String> names = new ArrayList<>();
        for (Challenger challenger : ((TopChallengers) rows.get(0)).challengers) {
            names.add(challenger.firstName);
        }
        // Row 0 holds the top challengers and row 1 one more Challenger, so the names together
        // must match all four ids in order.
        names.add(((Challenger) rows.get(1)).firstName);
        assertEquals(ChallengeTestSupport.bySeededSum("steps", 14, "1001", "1002", "1003", "1004"), names);
    }
}
