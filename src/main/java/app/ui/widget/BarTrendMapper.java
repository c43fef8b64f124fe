/*
 * Turns a calorie history response into stacked bar chart entries, one bar per record. The record
 * list is reversed before indexing, and a missing response or list yields an empty result. Each
 * bar stacks active calories below resting calories, and missing numbers fall back to zero.
 */
package app.ui.widget;

import com.github.mikephil.charting.data.BarEntry;

import app.activity.response.HistoryCaloriesData;
import app.activity.response.HistoryCaloriesResponse;

import java.util.ArrayList;
import java.util.List;

public final class BarTrendMapper {
    public int type;
    public String trendRange;
    public HistoryCaloriesResponse source;

    public BarTrendMapper(HistoryCaloriesResponse source, int type, String trendRange) {
        this.source = source;
        this.type = type;
        this.trendRange = trendRange;
    }

    public final ArrayList<BarEntry> toBarEntries() {
        ArrayList data;
        List localList;
        HistoryCaloriesResponse historySleep = this.source;
        if (historySleep == null ) {
            localList = null;
        } else {
            data = historySleep.data;
            if (data == null) {
                localList = null;
            } else {
                // Reversal puts the last element of data at x index 0, so bar positions run
                // opposite to the response order.
                localList = kotlin.collections.CollectionsKt.reversed(data);
            }
        }
        if (localList == null) {
            localList = new ArrayList();
        }
        ArrayList<BarEntry> entries = new ArrayList<BarEntry>();
        int count = localList.size();
        int i = 0;
        
        HistoryCaloriesData historyCalories;
        float activeFloat;
        float restFloat;
        int active;
        int value;
        int restValue;
        while (i < count) {
            // A record with no active calories becomes a flat zero bar, even when it has resting
            // calories.
            if (((HistoryCaloriesData)localList.get(i)).activeCalories == null) {
                entries.add(new BarEntry((float)i, 0.0F));
            } else {
                historyCalories = (HistoryCaloriesData)localList.get(i);
                Integer activeCalories = historyCalories.activeCalories;
                active = activeCalories != null ? activeCalories : 0;
                Integer restValue1 = historyCalories.restingCalories;
                Integer restingCalories;
                // Resting calories are kept only when present and non-negative. 300 stays 300,
                // while -5 or null becomes 0.
                value = (restValue1 != null ? restValue1 : 0) >= 0
                        && (restingCalories = historyCalories.restingCalories) != null
                        ? restingCalories
                        : 0;
                activeFloat = (float)active;
                HistoryCaloriesResponse historyCaloriesResponse = this.source;
                if (historyCaloriesResponse == null) {
                    restValue = 0;
                } else {
                    Integer totalResting = historyCaloriesResponse.totalResting;
                    restValue = totalResting != null ? totalResting : 0;
                }
                // The response-wide totalResting gates every bar. A negative total zeroes the
                // resting segment of all bars, while a null total counts as 0 and keeps them.
                restFloat = restValue >= 0 ? (float)value : 0.0f;
                // The stack order is active first (bottom) and resting second (top), for example
                // [250, 1400].
                entries.add(new BarEntry((float)i, new float[]{activeFloat, restFloat} ));
            }

            ++i;
        }

        return entries;
    }
}
