package com.telrelix.tmt.SmartHealth.ui.main.challenges.mychallenge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.telrelix.tmt.CDGMyMove.R;
import com.telrelix.tmt.SmartHealth.ui.main.challenges.mychallenge.team.members.ViewTeamActivity;
import com.telrelix.tmt.SmartHealth.ui.main.challenges.mychallenge.webjoinchallenge.WebJoinChallengeActivity;
import com.telrelix.tmt.SmartHealth.ui.main.settings.connect.JalreVexActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenuItem;

import java.util.List;

import app.AppTestSupport;
import app.SignInTestSupport;
import app.challenge.ChallengeTestSupport;
import app.challenges.model.Challenge;
import app.challenges.model.Team;
import app.challenges.model.TopChallengers;
import app.challenges.model.TopTeam;
import app.ranking.team.RankingType;
import app.settings.TestScreens;
import app.util2.AppUtils;
import okhttp3.Request;
import okhttp3.Response;
import server.StubServer;

/**
 * Drives the challenge page under Robolectric against a stub server: joining, sharing, the detail
 * dialog and recreation, the prompt to connect a tracker, individual and team rankings, and
 * joining through a web page. Each test signs a user in through ChallengeTestSupport, opens
 * MyChallengeActivity for one challenge, waits in rows until the list is filled and then acts on
 * the screen. Screen launches are read off Robolectric's started-activity queue through next,
 * which skips launches of other screens, and server state such as registration is read back
 * through ChallengeTestSupport.
 */
@RunWith(RobolectricTestRunner.class)
public class MyChallengeActivityTest {

    private StubServer server;

    @Before
    public void setUp() {
        // Each test gets a fresh stub server, stopped in tearDown, so server-side state such as
        // joins starts over.
        server = AppTestSupport.startServer();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private static MyChallengeActivity open(Challenge challenge) {
        // Starts the screen signed in, with the challenge passed as the ChallengeItem extra.
        return SignInTestSupport.start(MyChallengeActivity.class,
                SignInTestSupport.intent(MyChallengeActivity.class).putExtra("ChallengeItem", challenge));
    }

    /** The rows of the challenge page's list, once loaded. */
    private static List<?> rows(Activity activity) {
        // Polls until the list view exists, has an adapter and holds at least one row, then
        // returns the adapter's current list.
        AppTestSupport.waitFor(() -> activity.findViewById(R.id.rcvMyChallengeData) != null
                && ((RecyclerView) activity.findViewById(R.id.rcvMyChallengeData)).getAdapter() != null
                && ((ListAdapter<?, ?>) ((RecyclerView) activity.findViewById(R.id.rcvMyChallengeData)).getAdapter()).getItemCount() > 0);
        return ((ListAdapter<?, ?>) ((RecyclerView) activity.findViewById(R.id.rcvMyChallengeData)).getAdapter()).getCurrentList();
    }

    private static Intent next(Class<?> type) {
        // Polls the started-activity queue, dropping a head intent that is for another screen and
        // polling again, so launches made before the wanted one are skipped.
        AppTestSupport.waitFor(() -> {
            Intent intent = shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity();
            if (intent != null && !intent.getComponent().getClassName().equals(type.getName())) {
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            }
            return intent != null && intent.getComponent().getClassName().equals(type.getName());
        });
        // Takes the matching intent off the queue and returns it.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    @Test
    public void joiningAJoinableChallengeMovesItToMyChallenges() throws Exception {
        ChallengeTestSupport.logIn("somchai", "Walk#2024", "12");
        Challenge challenge = ChallengeTestSupport.challenge("12");
        // Built through a controller rather than open, so the same screen can be recreated further
        // down.
        ActivityController<MyChallengeActivity> controller = Robolectric.buildActivity(MyChallengeActivity.class,
                SignInTestSupport.intent(MyChallengeActivity.class).putExtra("ChallengeItem", challenge)).setup();
        MyChallengeActivity activity = controller.get();
        rows(activity);
        // Once the rows have loaded, this joinable challenge shows its join button.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.btnJoinChallenge).getVisibility());

        activity.onOptionsItemSelected(new RoboMenuItem(R.id.menu_share_challenge_detail));
        // Sharing starts a chooser; its wrapped intent carries the challenge's share URL as the
        // text extra.
        Intent share = shadowOf(activity).getNextStartedActivity();
        assertEquals(challenge.urlShare, ((Intent) share.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT));

        // The goal in the challenge's own unit: metres from 1,000 on as km, steps as they are.
        activity.onOptionsItemSelected(new RoboMenuItem(R.id.menu_view_challenge_detail));
        Fragment details = SignInTestSupport.dialog(activity, "ChallengeDetailDialog");
        assertEquals("100 km", TestScreens.text(details.requireView(), R.id.txvDistanceGoal));
        Challenge steps = ChallengeTestSupport.challenge("11");
        // The goal text is joined with the unit label from the string resource that the challenge
        // names in pointsGoal.
        assertEquals("300,000 Steps", steps.goal + " " + activity.getString(steps.pointsGoal));

        // A recreated screen keeps its title, the details shown and the challenge it joins
        MyChallengeActivity recreated = controller.recreate().get();
        assertEquals(challenge.name, TestScreens.text(recreated.getWindow().getDecorView(), R.id.txvTitleBar));
        // The dialog is looked up again on the new instance, where the fragment manager has
        // restored it.
        details = SignInTestSupport.dialog(recreated, "ChallengeDetailDialog");
        assertEquals("100 km", TestScreens.text(details.requireView(), R.id.txvDistanceGoal));
        rows(recreated);
        // Joining from the recreated screen leads to the tracker-connect screen, and the server
        // afterwards reports challenge 12 as registered.
        recreated.findViewById(R.id.btnJoinChallenge).performClick();
        next(JalreVexActivity.class);
        assertTrue(ChallengeTestSupport.challenge("12").isRegistered);
    }

    @Test
    public void aMemberWithoutTrackerIsSentToConnectOne() throws Exception {
        ChallengeTestSupport.logIn("pim", "Swim=2024", "11");
        MyChallengeActivity activity = open(ChallengeTestSupport.challenge("11"));
        // This member has no tracker connected, so the snack bar offering to connect one must
        // appear, and tapping it opens the connect screen.
        AppTestSupport.waitFor(() -> activity.findViewById(R.id.linSnackBar).getVisibility() == View.VISIBLE);
        assertEquals(activity.getString(R.string.no_activity_tracker_connected_connect_via_settings_connected_trackers_or_tap_here),
                ((TextView) activity.findViewById(R.id.txvSnackBar)).getText().toString());
        activity.findViewById(R.id.linSnackBar).performClick();
        next(JalreVexActivity.class);
    }

    @Test
    public void individualRankingFollowsTheDistanceSinceTheStart() throws Exception {
        ChallengeTestSupport.logIn("anan", "Bike+2024", "12");
        MyChallengeActivity activity = open(ChallengeTestSupport.challenge("12"));
        TopChallengers top = (TopChallengers) rows(activity).get(0);
        // The two users, ranked by a seeded sum of their distance values as ChallengeTestSupport
        // computes it, must lead the top list in that order.
        List<String> expected = ChallengeTestSupport.bySeededSum("distance", 3, "1002", "1003");
        assertEquals(expected.get(0), top.challengers.get(0).firstName);
        assertEquals(expected.get(1), top.challengers.get(1).firstName);
        // The signed-in user also appears by full name in the separate highlight row.
        assertEquals("Anan Wongsa", ((TextView) activity.findViewById(R.id.highlightUser).findViewById(R.id.txvChallengerName)).getText().toString());
    }

    @Test
    public void teamRankingOrdersTeamsByTheirMembersStepsAndOpensATeam() throws Exception {
        ChallengeTestSupport.logIn("somchai", "Walk#2024", "11");
        MyChallengeActivity activity = open(ChallengeTestSupport.challenge("11"));
        List<?> rows = rows(activity);
        // Row 0 is the TopTeam header; the two teams follow at rows 1 and 2.
        assertTrue(rows.get(0) instanceof TopTeam);
        // Team totals: red sums the seeded steps of members 1001 and 1003, blue those of 1002 and
        // 1004; on a tie, red ranks first.
        double red = ChallengeTestSupport.seededSum("1001", "steps", 14) + ChallengeTestSupport.seededSum("1003", "steps", 14);
        double blue = ChallengeTestSupport.seededSum("1002", "steps", 14) + ChallengeTestSupport.seededSum("1004", "steps", 14);
        Team first = (Team) rows.get(1);
        assertEquals(red >= blue ? "Red Runners" : "Blue Walkers", first.teamName);
        // In either order this picks the red team's row, the team the signed-in user belongs to,
        // so it must show the joined icon.
        Team mine = (Team) rows.get(red >= blue ? 1 : 2);
        assertEquals(View.VISIBLE, mine.isVisibleJoinedIcon);

        RecyclerView list = activity.findViewById(R.id.rcvMyChallengeData);
        // Clears the launches left over from loading, so that next finds the team screen's intent.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        TestScreens.row(list, rows.indexOf(mine)).performClick();
        Intent team = next(ViewTeamActivity.class);
        // The team screen opens in individual-team mode, for the team with id 1.
        assertEquals(RankingType.INDIVIDUAL_TEAM, team.getSerializableExtra("ViewTeamType"));
        assertEquals("1", ((Team) team.getParcelableExtra("Team")).id);
    }

    @Test
    public void webJoinOpensTheJoinPageAndReloadsTheChallengeOnReturn() throws Exception {
        ChallengeTestSupport.logIn("somchai", "Walk#2024", "12");
        Challenge challenge = ChallengeTestSupport.challenge("12");
        // joinType 2 makes the join button open the web join page rather than the tracker-connect
        // screen.
        challenge.joinType = "2";
        MyChallengeActivity activity = open(challenge);
        rows(activity);
        activity.findViewById(R.id.btnJoinChallenge).performClick();
        Intent join = next(WebJoinChallengeActivity.class);
        assertEquals(challenge.urlJoin, join.getStringExtra("UrlJoin"));

        WebJoinChallengeActivity web = SignInTestSupport.start(WebJoinChallengeActivity.class, join);
        assertEquals(challenge.urlJoin, shadowOf((WebView) web.findViewById(R.id.wvJoinChallenge)).getLastLoadedUrl());
        // the user joins on that page, then comes back
        try (Response page = AppUtils.buildHttpClient().newCall(new Request.Builder().url(challenge.urlJoin).build()).execute()) {
            assertEquals(200, page.code());
        }
        web.onBackPressed();
        // Leaving the web page reports RESULT_OK to its caller.
        assertEquals(Activity.RESULT_OK, shadowOf(web).getResultCode());

        // The fragment count before the result, used to detect the reload that adds a page.
        int pages = activity.getSupportFragmentManager().getFragments().size();
        // Hands the web screen's result back to the challenge page, as though that screen had just
        // returned.
        shadowOf(activity).receiveResult(join, Activity.RESULT_OK, null);
        AppTestSupport.waitFor(() -> activity.getSupportFragmentManager().getFragments().size() > pages);
        // the reloaded ranking lists the user
        AppTestSupport.waitFor(() -> {
            // The newest page may not yet have a view, a list or an adapter, so each is
            // null-checked before its rows are read.
            List<Fragment> fragments = activity.getSupportFragmentManager().getFragments();
            View page = fragments.get(fragments.size() - 1).getView();
            RecyclerView list = page == null ? null : page.findViewById(R.id.rcvMyChallengeData);
            List<?> rows = list == null || list.getAdapter() == null ? null : ((ListAdapter<?, ?>) list.getAdapter()).getCurrentList();
            return rows != null && !rows.isEmpty() && rows.get(0) instanceof TopChallengers
                    && ((TopChallengers) rows.get(0)).challengers.stream().anyMatch(c -> "Somchai".equals(c.firstName));
        });
    }
}
