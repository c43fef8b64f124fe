/*
 * Robolectric tests of the My Day tab inside the main menu, run on a very tall screen against the
 * stub server. Helpers find views on the day page the pager currently shows and search fragment
 * trees for open dialogs. pickDay drives the calendar screen by calling its date listener through
 * reflection, then hands the calendar's result back to the menu. The tests cover today's cards, a
 * picked past day, a day without records, entering weight and height, an expired token, and a user
 * without tracker data. Most lookups wait, because pages, dialogs and data arrive asynchronously.
 */
package app.myday;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.CalendarView;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.telrelix.tmt.CDGMyMove.R;
import com.telrelix.tmt.SmartHealth.MainApplication;
import com.telrelix.tmt.SmartHealth.customview.ArcProgress;
import com.telrelix.tmt.SmartHealth.ui.login.InputLoginActivity;
import com.telrelix.tmt.SmartHealth.ui.main.menu.MenuActivity;
import com.telrelix.tmt.SmartHealth.ui.main.myday.CalendarActivity;
import com.telrelix.tmt.SmartHealth.ui.main.settings.connect.JalreVexActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.lang.reflect.Field;
import java.util.Calendar;

import app.AppTestSupport;
import app.SignInTestSupport;
import app.config.AppConfigPrefs;
import app.dialog.DayInfoDialogFragment;
import app.dialog.DayInfoScrollDialogFragment;
import app.dialog.HeightPickerDialogFragment;
import app.dialog.SessionExpiredDialogFragment;
import app.dialog.ShowBmiDialog;
import app.dialog.WeightPickerDialog;
import app.inbox.InboxParentFragmentTest;
import server.StubServer;

/** My Day inside the main menu, against the stub server; the tall screen lets every card of a day lay out. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h4000dp")
public class MyDayScreenTest {

    private StubServer server;

    @Before
    public void setUp() {
        server = AppTestSupport.startServer();
        SignInTestSupport.online();
    }

    @After
    public void tearDown() {
        server.stop();
        MainApplication.Companion.setSessionActive(false);
    }

    /**
     * Signs in with the given credentials before creating the menu, so the menu starts logged in.
     */
    private static MenuActivity open(StubServer server, String username, String password) throws Exception {
        InboxParentFragmentTest.logIn("en", username, password);
        return Robolectric.buildActivity(MenuActivity.class).setup().get();
    }

    /** The view with this id on the day page the pager shows, once that page has it. */
    @SuppressWarnings("unchecked")
    private static <T extends View> T shown(Activity activity, int id) {
        // Waits instead of failing at once, since the day page and its views appear after the
        // asynchronous load. The cast is unchecked, so a wrong T fails only at the caller.
        AppTestSupport.waitFor(() -> find(activity, id) != null);
        return (T) find(activity, id);
    }

    private static View find(Activity activity, int id) {
        ViewPager pager = activity.findViewById(R.id.viewPager);
        // Returns null until the pager and its adapter hold at least one page, so callers can poll
        // without exceptions.
        if (pager == null || pager.getAdapter() == null || pager.getAdapter().getCount() == 0) {
            return null;
        }
        // Asks the adapter for the fragment at the current position and searches that fragment's
        // view. A page whose view is not yet created yields null.
        View page = ((DayPagerAdapter) pager.getAdapter()).getItem(pager.getCurrentItem()).getView();
        return page == null ? null : page.findViewById(id);
    }

    private static String text(Activity activity, int id) {
        return ((TextView) shown(activity, id)).getText().toString();
    }

    /**
     * Depth-first search through the manager's fragments and all their child managers. A match
     * counts only once its view exists, so a dialog still being created is skipped.
     */
    private static <T extends Fragment> T dialog(FragmentManager manager, Class<T> type) {
        for (Fragment fragment : manager.getFragments()) {
            if (type.isInstance(fragment) && fragment.getView() != null) {
                return type.cast(fragment);
            }
            T child = dialog(fragment.getChildFragmentManager(), type);
            if (child != null) {
                return child;
            }
        }
        return null;
    }

    private static <T extends Fragment> T dialog(MenuActivity activity, Class<T> type) {
        AppTestSupport.waitFor(() -> dialog(activity.getSupportFragmentManager(), type) != null);
        return dialog(activity.getSupportFragmentManager(), type);
    }

    /** Opens the calendar from the week header, picks the day daysAgo back and returns it to My Day. */
    private static void pickDay(MenuActivity menu, int daysAgo) throws Exception {
        // Waits for the step arc first, so today's page has loaded before the calendar is opened.
        shown(menu, R.id.apTotalStep);
        menu.findViewById(R.id.linCalendar).performClick();
        Intent request = shadowOf(menu).getNextStartedActivityForResult().intent;
        assertEquals(CalendarActivity.class.getName(), request.getComponent().getClassName());
        CalendarActivity calendar = Robolectric.buildActivity(CalendarActivity.class, request).setup().get();
        // The day daysAgo before now; Calendar.add rolls the month and year as needed, so 40 days
        // back crosses at least one month.
        Calendar day = Calendar.getInstance();
        day.add(Calendar.DAY_OF_MONTH, -daysAgo);
        CalendarView view = calendar.findViewById(R.id.cvSelectDate);
        // CalendarView keeps its date listener on an internal delegate. The test reads that
        // delegate's listener field by reflection and calls it with the chosen date, as a tap on a
        // day would.
        Object delegate = field(CalendarView.class, "mDelegate").get(view);
        ((CalendarView.OnDateChangeListener) field(delegate.getClass(), "mOnDateChangeListener").get(delegate))
                .onSelectedDayChange(view, day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH));
        calendar.findViewById(R.id.btnOk).performClick();
        assertTrue(calendar.isFinishing());
        // Feeds the calendar's result intent back to the menu as the answer to the original
        // request, which makes My Day load the picked day.
        shadowOf(menu).receiveResult(request, Activity.RESULT_OK, shadowOf(calendar).getResultIntent());
    }

    /**
     * Looks up a field declared on exactly this class, private ones included, and makes it
     * readable. It throws NoSuchFieldException when the name is not declared there.
     */
    private static Field field(Class<?> type, String name) throws NoSuchFieldException {
        Field field = type.getDeclaredField(name);
        field.setAccessible(true);
        return field;
    }

    @Test
    public void todayShowsTheCardsTheServerComputed() throws Exception {
        MenuActivity menu = open(server, "somchai", "Walk#2024");
        // These are the stub server's figures for today, shown with thousands separators.
        assertEquals("3,296", ((ArcProgress) shown(menu, R.id.apTotalStep)).getValue());
        assertEquals("8,000", text(menu, R.id.txvDailyGoalValue));
        assertEquals("1,847", text(menu, R.id.txtCalValue));
        assertEquals("157", text(menu, R.id.txtNumHigh));
        assertEquals("39", text(menu, R.id.txtNumStressLevel));
        // 74.0 kg at 172 cm: 74 / 1.72² = 25.0, 0.3 kg above the normal band
        assertEquals("25", text(menu, R.id.txtShowBMI));
        assertEquals("Overweight 0.3 kg", text(menu, R.id.txtShowOverweight));
        // The sleep info icon opens the scrolling info dialog, titled with the sleep string.
        shown(menu, R.id.imvSleepInfo).performClick();
        DayInfoScrollDialogFragment info = dialog(menu, DayInfoScrollDialogFragment.class);
        assertEquals(menu.getString(R.string.sleep), ((TextView) info.getView().findViewById(R.id.txtTitle)).getText().toString());
    }

    @Test
    public void aDayPickedInTheCalendarIsLoaded() throws Exception {
        MenuActivity menu = open(server, "somchai", "Walk#2024");
        pickDay(menu, 5);
        // The picked day's page replaces today's, so the wait checks the step value itself and not
        // only that the view is present.
        AppTestSupport.waitFor(() -> find(menu, R.id.apTotalStep) != null
                && "9,379".equals(((ArcProgress) find(menu, R.id.apTotalStep)).getValue()));
        assertEquals("1,779", text(menu, R.id.txtCalValue));
    }

    @Test
    public void aDayWithoutRecordsShowsTheNoDataCards() throws Exception {
        MenuActivity menu = open(server, "somchai", "Walk#2024");
        // Forty days back has no records, so the page shows the no-data cards: zero calories, the
        // no-data BMI text, a hidden weight button and no step arc.
        pickDay(menu, 40);
        shown(menu, R.id.imvStepInfo).performClick();
        DayInfoDialogFragment info = dialog(menu, DayInfoDialogFragment.class);
        assertEquals(menu.getString(R.string.steps), ((TextView) info.getView().findViewById(R.id.txtTitle)).getText().toString());
        assertEquals("0", text(menu, R.id.txtCalValue));
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.no_data_recorded), text(menu, R.id.txvBmiNoData));
        assertEquals(View.GONE, shown(menu, R.id.btnAddNewWeight2).getVisibility());
        // find does not wait, so this checks that the arc is missing on the page already shown.
        assertEquals(null, find(menu, R.id.apTotalStep));
    }

    @Test
    public void enteringAWeightChangesTheBmiCard() throws Exception {
        MenuActivity menu = open(server, "anan", "Bike+2024");
        // Today's page asks for a weight once its data is in
        AppTestSupport.waitFor(() -> menu.getString(R.string.how_much_do_you_weight_and_height).equals(text(menu, R.id.txvBmiNoData)));
        shown(menu, R.id.btnAddNewWeight2).performClick();
        WeightPickerDialog first = dialog(menu, WeightPickerDialog.class);
        // With no weight known, the picker opens at 50 kg and the height picker at 178 cm. Setting
        // 72 and 5 gives the 72.5 kg used below.
        assertEquals(50, ((NumberPicker) first.getView().findViewById(R.id.kilogramPicker)).getValue());
        ((NumberPicker) first.getView().findViewById(R.id.kilogramPicker)).setValue(72);
        ((NumberPicker) first.getView().findViewById(R.id.milliKilogramPicker)).setValue(5);
        first.getView().findViewById(R.id.btnOk).performClick();
        HeightPickerDialogFragment height = dialog(menu, HeightPickerDialogFragment.class);
        assertEquals(178, ((NumberPicker) height.getView().findViewById(R.id.heightPicker)).getValue());
        ((NumberPicker) height.getView().findViewById(R.id.heightPicker)).setValue(170);
        height.getView().findViewById(R.id.btnOk).performClick();
        // 72.5 kg at 170 cm: 72.5 / 1.70² = 25.1, saved once with the height
        AppTestSupport.waitFor(() -> find(menu, R.id.txtShowBMI) != null && "25.1".equals(text(menu, R.id.txtShowBMI)));
        // The stub counts saved weighings per user; a weight entered together with a height makes
        // one save.
        assertEquals(1, server.weighings("anan"));

        // Cancelling the height picker saves the weight alone.
        shown(menu, R.id.btnAddNewWeight).performClick();
        WeightPickerDialog weight = dialog(menu, WeightPickerDialog.class);
        // The picker now opens at the saved 72 kg.
        assertEquals(72, ((NumberPicker) weight.getView().findViewById(R.id.kilogramPicker)).getValue());
        ((NumberPicker) weight.getView().findViewById(R.id.kilogramPicker)).setValue(70);
        ((NumberPicker) weight.getView().findViewById(R.id.milliKilogramPicker)).setValue(0);
        weight.getView().findViewById(R.id.btnOk).performClick();
        // Cancelling the height dialog still saves the new weight and keeps the 170 cm height, as
        // the second weighing count shows.
        dialog(menu, HeightPickerDialogFragment.class).getView().findViewById(R.id.btnCancel).performClick();
        // 70.0 kg at 170 cm: 70 / 1.70² = 24.2
        AppTestSupport.waitFor(() -> find(menu, R.id.txtShowBMI) != null && "24.2".equals(text(menu, R.id.txtShowBMI)));
        // At 24.2 the card shows Normal with no kilogram difference.
        assertEquals("Normal", text(menu, R.id.txtShowOverweight));
        assertEquals(2, server.weighings("anan"));
        shown(menu, R.id.imvDetailBmi).performClick();
        dialog(menu, ShowBmiDialog.class);
    }

    @Test
    public void anExpiredSessionLeadsBackToLogin() {
        // Stores a logged-in config carrying an expired token, so the menu's first call brings up
        // the session-expired dialog.
        AppTestSupport.storeConfig("en", true, "expired-token", "1001");
        MenuActivity menu = Robolectric.buildActivity(MenuActivity.class).setup().get();
        dialog(menu, SessionExpiredDialogFragment.class).getView().findViewById(R.id.btnOk).performClick();
        assertEquals(InputLoginActivity.class.getName(), shadowOf(menu).getNextStartedActivity().getComponent().getClassName());
        // Confirming the dialog clears the logged-in flag in the stored config and opens the login
        // screen.
        assertFalse(new AppConfigPrefs(menu).loadAppConfig().loggedIn);
    }

    @Test
    public void withoutTrackerDataTheCardOpensTrackerConnection() throws Exception {
        MenuActivity menu = open(server, "pim", "Swim=2024");
        // For a user without tracker data, tapping the text card starts the tracker connection
        // screen for a result.
        shown(menu, R.id.llTextContainer).performClick();
        Intent next = shadowOf(menu).getNextStartedActivityForResult().intent;
        assertEquals(JalreVexActivity.class.getName(), next.getComponent().getClassName());
    }
}
