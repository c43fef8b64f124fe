/*
 * Turns a heart rate history response into line chart entries in reversed record order. The
 * caller's argument chooses whether to plot resting or high values. A missing response or list
 * yields an empty result, and missing values plot as zero.
 */
package app.ui.widget;

import com.github.mikephil.charting.data.Entry;

import app.activity.response.HeartRateDate;
import app.activity.response.HistoryHeartRateResponse;

import java.util.ArrayList;
import java.util.List;

public final class LineTrendMapper {
    public String trendRange;
    public HistoryHeartRateResponse source;

    public LineTrendMapper(HistoryHeartRateResponse source, int key, String trendRange) {
        this.source = source;
        this.trendRange = trendRange;
    }

    public final ArrayList<Entry> toEntries(int val) {
        ArrayList data;
        List localList;
        HistoryHeartRateResponse historySleep = this.source;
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
        
        HeartRateDate historyCalories;
        float value;
        for(int i = 0; i < count; ++i) {
            // Only the high value is tested for null. A record without it plots zero even when
            // resting is selected and present.
            if( ((HeartRateDate)localList.get(i)).high == null ) {
                entries.add(new Entry((float)i, 0.0f));
            } else {
                historyCalories = (HeartRateDate)localList.get(i);
                value = 0.0f;
                // 1 selects the resting value, 2 the high value
                switch(val) {
                    case 1:
                        Integer resting = historyCalories.resting;
                        if( resting != null ) {
                            // A null resting value keeps the 0.0 default, so the point drops to
                            // zero instead of being skipped.
                            value = resting.intValue();
                        }
                        break;
                    case 2:
                        Integer high = historyCalories.high;
                        if( high != null ) {
                            value = high.intValue();
                        }
                        break;
                }
                // Each point's x position is its index in the reversed list, not a timestamp.
                entries.add(new Entry((float)i, value));
            }
        }

        return entries;
    }
}
