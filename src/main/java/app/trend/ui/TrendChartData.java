/*
 * Builds chart points for one activity type from a list of per-day trend data. The metric, a
 * string resource id, first maps to a unit id. That unit id decides which field of each matching
 * activity entry becomes the y value and how it is scaled.
 */
package app.trend.ui;

import com.github.mikephil.charting.data.Entry;
import com.telrelix.tmt.CDGMyMove.R;

import app.activity.response.TrendActData;
import app.activity.response.TrendData;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class TrendChartData {
    public List<TrendData> days;
    public int metric;
    public String trendRange;

    public TrendChartData(List<TrendData> days, int metric, String trendRange) {
        this.days = days;
        this.metric = metric;
        this.trendRange = trendRange;
    }

    /**
     * Maps activity to activity, calories to calories, distance to km, duration_time to min, and
     * any other metric to empty_space.
     */
    public final int unitStringId() {
        int i;
        int i2 = this.metric;
        if (i2 != R.string.activity) {
            if (i2 == R.string.calories) {
                i = R.string.calories;
            } else if (i2 == R.string.distance) {
                i = R.string.km;
            } else if (i2 != R.string.duration_time) {
                i = R.string.empty_space;
            } else {
                i = R.string.min;
            }
        } else {
            i = R.string.activity;
        }
        return i;
    }

    /**
     * Takes the activity type code to match and returns one entry per day, using the day's
     * position as x.
     */
    public final ArrayList<Entry> toEntries(int i) {
        List collection;
        float f;
        List<TrendData> list = this.days;
        // The day list is reversed before indexing, so the last element of days gets x = 0. A null
        // list yields no entries.
        if (list == null || (collection = kotlin.collections.CollectionsKt.reversed((Iterable) list)) == null) {
            collection = new ArrayList();
        }
        ArrayList<Entry> arrayList = new ArrayList<>();
        int size = collection.size();
        for (int i2 = 0; i2 < size; i2++) {
            Collection collection2 = ((TrendData) collection.get(i2)).data;
            // Days with no activity data still get a point at y = 0, so x positions stay
            // continuous.
            if (collection2 == null || collection2.isEmpty()) {
                arrayList.add(new Entry((float) i2, 0.0f));
            } else {
                List<TrendActData> actDataList = ((TrendData) collection.get(i2)).data;
                if (actDataList != null) {
                    f = 0.0f;
                    // The last matching entry of the day gives the value
                    for (TrendActData trendActData : actDataList) {
                        // Entries of other types are skipped. A day with no match, or a metric
                        // that maps to empty_space, keeps y = 0.
                        if (trendActData.activityTypeCode == i) {
                            int unitStringId = unitStringId();
                            float f2 = 1000.0f;
                            if (unitStringId == R.string.activity) {
                                f = trendActData.count;
                            } else if (unitStringId == R.string.calories) {
                                f = (float) trendActData.calories;
                            } else if (unitStringId == R.string.km) {
                                // Distance is divided by 1000, so 2500 gives 2.5. Seconds are
                                // divided by 60, so 90 gives 1.5.
                                f = trendActData.distance / f2;
                            } else if (unitStringId == R.string.min) {
                                f2 = 60.0f;
                                f = ((float) trendActData.timeTotalSecond) / f2;
                            }
                        }
                    }
                } else {
                    f = 0.0f;
                }
                arrayList.add(new Entry((float) i2, f));
            }
        }
        return arrayList;
    }
}
