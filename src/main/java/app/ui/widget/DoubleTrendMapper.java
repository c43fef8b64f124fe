/*
 * Turns a weight history response into line chart entries, one point per record in reversed list
 * order. A missing response or list gives no entries, and a null weight plots as zero.
 */
package app.ui.widget;

import com.github.mikephil.charting.data.Entry;

import app.activity.response.HistoryWeightResponse;
import app.activity.response.WeightData;

import java.util.ArrayList;
import java.util.List;

public final class DoubleTrendMapper {
    public String trendRange;
    public HistoryWeightResponse source;

    public DoubleTrendMapper(HistoryWeightResponse source, String trendRange) {
        this.source = source;
        this.trendRange = trendRange;
    }

    public final ArrayList<Entry> toDoubleEntries() {
        ArrayList data;
        List localList;
        HistoryWeightResponse historySleep = this.source;
        if (historySleep == null ) {
            localList = null;
        } else {
            data = historySleep.data;
            if (data == null) {
                localList = null;
            } else {
                // Reversal maps the last element of data to x index 0.
                localList = kotlin.collections.CollectionsKt.reversed(data);
            }
        }
        if (localList == null) {
            localList = new ArrayList();
        }
        ArrayList<Entry> entries = new ArrayList<Entry>();
        int count = localList.size();
        int i = 0;
        Double weight;
        for (; i < count; ++i) {
            weight = (((WeightData)localList.get(i)).weight);
            // A missing weight gives a zero point instead of leaving a gap.
            if (weight == null) {
                entries.add(new Entry((float)i, 0.0f));
            } else {
                weight = (((WeightData)localList.get(i)).weight);
                // The Double is narrowed to float. A weight such as 72.35 may therefore plot as
                // the nearest float value rather than exactly.
                entries.add(new Entry((float)i, (float)(weight == null ? 0.0 : ((Number)weight).doubleValue()) ));
            }
        }

        return entries;
    }
}
