/*
 * Turns a step history response into stacked bar chart entries in reversed record order. Each bar
 * stacks the steps taken under the steps still missing to reach the daily goal. A missing response
 * or list yields no entries, and a record without a step total becomes a flat zero bar.
 */
package app.ui.widget;

import com.github.mikephil.charting.data.BarEntry;

import app.activity.response.HistoryStepData;
import app.activity.response.HistoryStepsResponse;

import java.util.ArrayList;
import java.util.List;

public final class StackedBarTrendMapper {
    public int type;
    public String trendRange;
    public HistoryStepsResponse source;

    public StackedBarTrendMapper(HistoryStepsResponse source, int key, String trendRange) {
        this.source = source;
        this.type = key;
        this.trendRange = trendRange;
    }

    public final ArrayList<BarEntry> toStackedEntries() {
        ArrayList data;
        List localList;
        HistoryStepsResponse historySleep = this.source;
        if (historySleep == null ) {
            localList = null;
        } else {
            data = historySleep.data;
            if (data == null) {
                localList = null;
            } else {
                // Reversal places the last element of data at x index 0.
                localList = kotlin.collections.CollectionsKt.reversed(data);
            }
        }
        if (localList == null) {
            localList = new ArrayList();
        }
        ArrayList<BarEntry> entries = new ArrayList<BarEntry>();
        int count = localList.size();
        int i = 0;
        HistoryStepData historySteps;
        float f;
        float goal_step;

        while( i < count ) {
            // A null step total gives a single zero bar with no goal segment.
            if (((HistoryStepData)localList.get(i)).totalSteps == null) {
                entries .add(new BarEntry((float)i, 0.0f));
            } else {
                historySteps = (HistoryStepData)localList.get(i);
                Integer totalSteps = historySteps.totalSteps;
                totalSteps = totalSteps != null ? totalSteps : 0;
                int current_step = totalSteps.intValue();
                Integer dailyGoal = historySteps.dailyGoal;
                // A missing goal counts as 0, so the remaining segment is zero and only the steps
                // show.
                int goal_step1 = dailyGoal != null ? dailyGoal : 0;
                f = (float)current_step;
                // Remaining steps to the goal are stacked on top
                goal_step = current_step < goal_step1 ?
                        (float)(goal_step1 - current_step)
                        : 0.0f
                ;
                entries.add(new BarEntry((float)i, new float[]{f, goal_step} ));
            }

            ++i;
        }

        return entries;
    }
}
