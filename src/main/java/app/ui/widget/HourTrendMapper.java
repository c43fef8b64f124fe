/*
 * Turns a sleep history response into line chart entries in reversed record order, expressing
 * total sleep in hours. A missing response or list yields no entries, and a null total plots as
 * zero.
 */
package app.ui.widget;

import com.github.mikephil.charting.data.Entry;

import app.activity.response.HistorySleepResponse;
import app.activity.response.SleepData;

import java.util.ArrayList;
import java.util.List;

public final class HourTrendMapper {
    public String trendRange;
    public HistorySleepResponse source;

    public HourTrendMapper(HistorySleepResponse source, String trendRange) {
        this.source = source;
        this.trendRange = trendRange;
    }

    public final ArrayList<Entry> toHourEntries() {
        List localList;
        ArrayList data;
        HistorySleepResponse historySleep = this.source;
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
            localList = new ArrayList<>();
        }
        ArrayList<Entry> entries = new ArrayList<Entry>();
        int count = localList.size();
        
        for (int i = 0; i < count; ++i) {
            if (((SleepData)localList.get(i)).totalSleep == null) {
                entries.add(new Entry((float)i, 0.0f));
            } else {
                Integer totalSleep = ((SleepData)localList.get(i)).totalSleep;
                // Seconds to hours
                entries.add(new Entry((float)i, ((float)(totalSleep == null ? 0.0f : ((Number)totalSleep).intValue())) / (float)3600 ));
            }
        }

        return entries;
    }
}
