/*
 * Drives the history screen's graph fragment under Robolectric against a local stub server and
 * checks each row against the seeded days from HistoryTestSupport.days. setUp starts the server,
 * opens the history and waits until the all-activities trend holds data; every other row is opened
 * by clicking its header and then waited for. loaded, open and await scan the adapter's current
 * list, with waitFor polling until a match appears. week rebuilds the expected seven-day values
 * from the seeds, so each test compares the item's data, the chart points under their day labels,
 * and the summary text shown.
 */
package activity.stats.presenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.BarLineChartBase;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.telrelix.tmt.CDGMyMove.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.function.Predicate;

import app.AppTestSupport;
import app.activities.data.ActivityData;
import app.activity.adapter.item.AllActivitiesItem;
import app.activity.response.HistoryStepData;
import app.activity.response.StressData;
import app.activity.response.TrendActData;
import app.activity.response.TrendData;
import app.heartrate.history.ui.HistoryHeartRateItem;
import app.history.HistoryTestSupport;
import app.history.calories.HistoryCaloriesItem;
import app.history.graph.HistoryItem;
import app.history.graph2.HistoryStressItem;
import app.history.steps.HistoryStepsItem;
import app.settings.TestScreens;
import app.util2.AppUtils;
import server.StubServer;

/** The graph tab of a Garmin user: the all-activities trend and one row per metric, each opened by its header. */
@RunWith(RobolectricTestRunner.class)
public class ActivityGraphFragmentTest {

    private StubServer server;
    private ActivityGraphFragment graph;
    /**
     * Seeded days as JSON objects, each with a daysAgo number and only the metric fields that day
     * has; read again in every setUp.
     */
    private List<JsonObject> days;

    @Before
    public void setUp() throws IOException {
        server = AppTestSupport.startServer();
        // The first page of the history pager must be the graph fragment; the cast fails
        // otherwise.
        graph = (ActivityGraphFragment) HistoryTestSupport.openHistory("somchai", "Walk#2024").adapter.fragments.get(0);
        // Waiting for graphData rather than for the item alone makes sure the first trend answer
        // has been applied before any test reads the list.
        AppTestSupport.waitFor(() -> loaded(AllActivitiesItem.class, i -> i.graphData != null) != null);
        days = HistoryTestSupport.days("1001", 1);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Returns the first item in list order that has the type and passes done, or null; the
     * adapter's list is read on each call, so repeated polls see newly submitted lists.
     */
    private <T> T loaded(Class<T> type, Predicate<T> done) {
        for (Object item : graph.getAdapter().getCurrentList()) {
            if (type.isInstance(item) && done.test(type.cast(item))) {
                return type.cast(item);
            }
        }
        return null;
    }

    /** Opens the row of the type by its header and waits for the answer. */
    private <T> T open(Class<T> type, Predicate<T> done) {
        int position = graph.getAdapter().getCurrentList().indexOf(loaded(type, i -> true));
        graph.getAdapter().notifyDataSetChanged();
        row(position).findViewById(R.id.ctlCollapse).performClick();
        return await(type, done);
    }

    private <T> T await(Class<T> type, Predicate<T> done) {
        // A one-element array lets the lambda store the found item, since a lambda may only
        // capture effectively final locals.
        Object[] item = new Object[1];
        // The assignment inside the condition keeps the match from the poll that succeeds, so no
        // second scan is needed.
        AppTestSupport.waitFor(() -> (item[0] = loaded(type, done)) != null);
        return type.cast(item[0]);
    }

    private View row(int position) {
        return TestScreens.row((RecyclerView) graph.requireView(), position);
    }

    private View row(Object item) {
        return row(graph.getAdapter().getCurrentList().indexOf(item));
    }

    /** A metric of the seeded days, newest at the end, over the seven days ending at the latest one that has it. */
    private List<Double> week(String field, String sub) {
        List<Double> values = new ArrayList<>();
        // last is the smallest daysAgo among days that carry the field, i.e. the most recent such
        // day; if no day has the field, getAsInt throws NoSuchElementException.
        int last = days.stream().filter(d -> d.has(field)).mapToInt(d -> d.get("daysAgo").getAsInt()).min().getAsInt();
        // Counting down from last + 6 adds the oldest day first, so the newest ends up last. For
        // example, with last = 1 the window covers daysAgo 7 to 1. Days without the field are
        // skipped, so the list can be shorter than seven.
        for (int ago = last + 6; ago >= last; ago--) {
            for (JsonObject d : days) {
                if (d.get("daysAgo").getAsInt() == ago && d.has(field)) {
                    // With sub null the field's own value is used; an array field (sleep) is used
                    // whole whatever sub is; otherwise sub is read from the field's object, e.g.
                    // heartRate.max or stress.avg.
                    JsonElement e = sub == null ? d.get(field) : d.get(field).isJsonArray() ? d.get(field) : d.getAsJsonObject(field).get(sub);
                    values.add(e.isJsonArray() ? sleepSeconds(e) : e.getAsDouble());
                }
            }
        }
        return values;
    }

    private static double sleepSeconds(JsonElement sleep) {
        double seconds = 0;
        for (JsonElement s : sleep.getAsJsonArray()) {
            JsonObject o = s.getAsJsonObject();
            // Segment values are minutes: for example, deep 90 + light 240 + rem 60 = 390 minutes,
            // which adds 23400 seconds, and every segment of the night is summed.
            seconds += (o.get("deep").getAsInt() + o.get("light").getAsInt() + o.get("rem").getAsInt()) * 60;
        }
        return seconds;
    }

    /**
     * Adds the count of every activity entry in every bucket of graphData.days, so the total does
     * not depend on how many buckets there are.
     */
    private static int activities(AllActivitiesItem item) {
        int count = 0;
        for (TrendData day : item.graphData.days) {
            for (TrendActData act : day.data) {
                count += act.count;
            }
        }
        return count;
    }

    /** The chart's x label of a day, as "Wed 16". */
    private static String dayLabel(String endDate) {
        // Parses the yyyy-MM-dd end date and formats it with "EEE d", the same text the chart axis
        // is expected to show.
        return AppUtils.toDateStringPattern(AppUtils.parseYyyyMmDd(endDate), "EEE d");
    }

    /** The x, among the chart's first count, whose label names the day; fails when none does. */
    private static int x(BarLineChartBase<?> chart, int count, String endDate) {
        String label = dayLabel(endDate);
        int x = 0;
        // The search stops at index count - 1 at the latest, so when no label matches, the
        // assertion below reports the last label instead of running past the axis.
        while (x < count - 1 && !label.equals(chart.getXAxis().getFormattedLabel(x))) {
            x++;
        }
        assertEquals(label, chart.getXAxis().getFormattedLabel(x));
        return x;
    }

    private static long mean(List<Double> values) {
        // Rounds half up: 7000, 8000 and 9500 average 8166.67, which gives 8167; an empty list
        // yields NaN, which Math.round turns into 0.
        return Math.round(values.stream().mapToDouble(Double::doubleValue).sum() / values.size());
    }

    @Test
    public void allActivitiesTrendPagesBackAWeekAndSwitchesToTwelveMonths() {
        AllActivitiesItem week = loaded(AllActivitiesItem.class, i -> true);
        // Garmin activities of the last seven days: the run today, the walk yesterday and the run four days ago
        assertEquals(7, week.graphData.days.size());
        assertEquals(3, activities(week));
        // each point stands over the label of its own day: that day's minutes of activity
        LineChart chart = row(week).findViewById(R.id.lcTrendAct);
        for (TrendData day : week.graphData.days) {
            String label = dayLabel(day.endDate);
            float minutes = 0;
            for (TrendActData act : day.data) {
                // Seconds become fractional minutes, so 1800 seconds plots as 30.
                minutes += act.timeTotalSecond / 60f;
            }
            float shown = 0;
            for (ILineDataSet set : chart.getData().getDataSets()) {
                for (int i = 0; i < set.getEntryCount(); i++) {
                    Entry e = set.getEntryForIndex(i);
                    // Entries from every data set whose x label names the day are summed, so a day
                    // spread over several sets still adds up to its total.
                    shown += label.equals(chart.getXAxis().getFormattedLabel(e.getX())) ? e.getY() : 0;
                }
            }
            assertEquals(label, minutes, shown, 0.001f);
        }
        graph.getAdapter().getActivityExpandListener().onLoadClick.invoke(week, 0);
        // The identity check waits for a new item to replace the old one in the list, not for the
        // old one to change.
        AllActivitiesItem before = await(AllActivitiesItem.class, i -> i != week && i.graphData != null);
        // 86400000 ms is one day, so the earlier window must start exactly seven days before the
        // current one.
        assertEquals(week.startDate.getTime() - 7 * 86400000L, before.startDate.getTime());
        assertEquals(1, activities(before));
        assertTrue(before.isEnableNextButton);
        graph.getAdapter().getActivityExpandListener().onDateClick.invoke(before, 0);
        // Boolean.TRUE.equals also copes with twelveMonthsSelected being null while the switch is
        // pending.
        AllActivitiesItem year = await(AllActivitiesItem.class, i -> Boolean.TRUE.equals(i.twelveMonthsSelected));
        assertEquals(12, year.graphData.days.size());
        assertEquals(6, activities(year));
    }

    @Test
    public void stepsRowHoldsTheSevenDailyTotalsAndShowsTheirMean() {
        HistoryStepsItem steps = open(HistoryStepsItem.class, i -> i.graphData != null);
        List<Double> expected = week("steps", null);
        List<Double> totals = new ArrayList<>();
        for (HistoryStepData day : steps.graphData.source.data) {
            // The response's daily totals, in their listed order, must equal the seeded values
            // from oldest to newest.
            totals.add(day.totalSteps.doubleValue());
        }
        assertEquals(expected, totals);
        // each bar stands over the label of the day whose steps it holds
        BarChart chart = row(steps).findViewById(R.id.bcTrendAct);
        IBarDataSet bars = chart.getData().getDataSetByIndex(0);
        assertEquals(7, bars.getEntryCount());
        for (HistoryStepData day : steps.graphData.source.data) {
            int x = x(chart, bars.getEntryCount(), day.endDate);
            // getYVals()[0] is the first stacked value of the bar, which must hold that day's
            // steps.
            assertEquals(day.endDate, day.totalSteps, bars.getEntryForIndex(x).getYVals()[0], 0.001f);
        }
        TextView average = row(steps).findViewById(R.id.txvValue3rd);
        // Commas are removed because the shown number uses digit grouping, e.g. "8,167" is
        // compared as "8167".
        assertEquals(String.valueOf(mean(expected)), average.getText().toString().replace(",", ""));
    }

    @Test
    public void caloriesRowShowsTheWeeksActiveTotal() {
        HistoryCaloriesItem calories = open(HistoryCaloriesItem.class, i -> i.graphData != null);
        long active = Math.round(week("activeCalories", null).stream().mapToDouble(Double::doubleValue).sum());
        assertEquals(active, calories.graphData.source.totalActive.longValue());
        TextView shown = row(calories).findViewById(R.id.txvValue2nd);
        assertEquals(String.valueOf(active), shown.getText().toString().replace(",", ""));
    }

    @Test
    public void heartRateRowShowsTheMeanOfTheDailyHighs() {
        HistoryHeartRateItem heartRate = open(HistoryHeartRateItem.class, i -> i.graphData != null);
        long high = mean(week("heartRate", "max"));
        assertEquals(high, heartRate.graphData.source.avgHigh.longValue());
        TextView shown = row(heartRate).findViewById(R.id.txvValue2nd);
        assertEquals(String.valueOf(high), shown.getText().toString());
        // The header reads from six days ago to today; the previous arrow shows the week before.
        String header = ((TextView) row(heartRate).findViewById(R.id.txvActHistDate)).getText().toString();
        Date weekAgo = new Date(System.currentTimeMillis() - 6 * 86400000L);
        // The header must begin with the day-of-month number of six days ago followed by a space,
        // and end with today in "d MMM yyyy" form.
        assertTrue(header, header.startsWith(AppUtils.toDateStringPattern(weekAgo, "d") + " "));
        assertTrue(header, header.endsWith(" - " + AppUtils.toDateStringPattern(new Date(), "d MMM yyyy")));
        row(heartRate).findViewById(R.id.imbPrevious).performClick();
        HistoryHeartRateItem before = await(HistoryHeartRateItem.class, i -> i != heartRate && i.graphData != null);
        assertEquals(heartRate.startDate.getTime() - 7 * 86400000L, before.startDate.getTime());
        // The previous window runs from seven days before the old start to one day before it, so
        // the two windows neither overlap nor leave a gap.
        assertEquals(heartRate.startDate.getTime() - 86400000L, before.endDate.getTime());
    }

    @Test
    public void sleepRowChartsTheNightlyHours() {
        HistoryItem sleep = open(HistoryItem.class, i -> i.graphData != null);
        List<Double> seconds = week("sleep", "");
        double lastNight = seconds.get(seconds.size() - 1);
        // Index 6 is the last of the seven nights, the latest one, and it is compared as whole
        // seconds.
        assertEquals((int) lastNight, sleep.graphData.source.data.get(6).totalSleep.intValue());
        LineChart chart = row(sleep).findViewById(R.id.lcTrendNoLabel);
        assertEquals(7, chart.getData().getEntryCount());
        // The chart plots hours: for example, 23400 seconds must appear as 6.5 in the first entry
        // of the first data set.
        assertEquals((float) (lastNight / 3600), chart.getData().getDataSetByIndex(0).getEntryForIndex(0).getY(), 0.01f);
    }

    @Test
    public void stressRowHoldsTheWeeksAverage() {
        HistoryStressItem stress = open(HistoryStressItem.class, i -> i.graphData != null);
        assertEquals(mean(week("stress", "avg")), stress.graphData.source.avgStress.longValue());
        assertEquals(7, stress.graphData.source.data.size());
        // each point stands over the label of the day whose average it holds
        LineChart chart = row(stress).findViewById(R.id.lcTrendNoLabel);
        ILineDataSet points = chart.getData().getDataSetByIndex(0);
        for (StressData day : stress.graphData.source.data) {
            int x = x(chart, points.getEntryCount(), day.endDate);
            // x() finds the entry by its axis label, so the test does not assume which index holds
            // which day.
            assertEquals(day.endDate, day.avgStress, points.getEntryForIndex(x).getY(), 0.001f);
        }
    }

    @Test
    public void weightRowPlotsTheWeighingOfFourDaysAgo() {
        ActivityData weight = open(ActivityData.class, i -> i.detail != null);
        // seven day buckets ending today; the only weighing in them is 74.0 kg, four days ago
        assertEquals(74.0, weight.detail.source.data.get(2).weight, 0.001);
        LineChart chart = row(weight).findViewById(R.id.lcTrendNoLabel);
        assertEquals(74.0f, chart.getData().getDataSetByIndex(0).getEntryForIndex(4).getY(), 0.001f);
        // The weight window starts in the past, before the time of this check.
        assertTrue(weight.startDate.before(new Date()));
    }
}
