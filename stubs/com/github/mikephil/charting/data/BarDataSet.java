/* Stand-in for MPAndroidChart (not served here): keeps what the app sets and draws it plainly. */
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;

import java.util.List;

/**
 * Y range uses stacked entries' totals, not their negative and positive sums.
 */
public class BarDataSet extends DataSet<BarEntry> implements IBarDataSet {
    private String[] mStackLabels = new String[0];

    public BarDataSet(List<BarEntry> yVals, String label) {
        super(yVals, label);
    }

    @Override public boolean isStacked() { return getStackSize() > 1; }
    @Override public int getStackSize() {
        int size = 1;
        for (BarEntry e : mEntries) {
            if (e.getYVals() != null && e.getYVals().length > size) size = e.getYVals().length;
        }
        return size;
    }
    @Override public String[] getStackLabels() { return mStackLabels; }
}
