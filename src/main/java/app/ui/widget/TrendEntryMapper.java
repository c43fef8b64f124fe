/*
 * Turns a stress history response into line chart entries, one per record, in reversed order. A
 * missing response or list yields no entries, and a null average stress plots as zero.
 */
package app.ui.widget;

import com.github.mikephil.charting.data.Entry;

import app.activity.response.HistoryStressResponse;
import app.activity.response.StressData;

import java.util.ArrayList;
import java.util.List;

public final class TrendEntryMapper {
    public String trendRange;
    public HistoryStressResponse source;

    public TrendEntryMapper(HistoryStressResponse source, String trendRange) {
        this.source = source;
        this.trendRange = trendRange;
    }

    public final ArrayList<Entry> toEntries() {
        ArrayList data;
        List localList;
        HistoryStressResponse historySleep = this.source;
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
        ArrayList<Entry> entries = new ArrayList<Entry>();
        int count = localList.size();
        int i = 0;
        Integer avgStress;
        for (; i < count; ++i) {
            // A missing average gives a zero point instead of a gap in the line.
            if (((StressData)localList.get(i)).avgStress == null) {
                entries.add(new Entry((float)i, 0.0f));
            } else {
                avgStress = (((StressData)localList.get(i)).avgStress );
                // The Integer average is plotted as a whole-number float, for example 42 as 42.0.
                entries.add(new Entry((float)i, (float)(avgStress == null ? 0.0f : ((Number)avgStress).intValue()) ));
            }
        }

        return entries;
    }
}
