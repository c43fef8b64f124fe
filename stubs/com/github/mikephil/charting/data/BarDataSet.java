/* Stand-in for MPAndroidChart (not served here): keeps what the app sets and draws it plainly. */
package com.github.mikephil.charting.data;

import android.graphics.Color;

import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;

import java.util.List;

public class BarDataSet extends DataSet<BarEntry> implements IBarDataSet {
    private String[] mStackLabels = new String[0];
    private int mBarShadowColor = Color.rgb(215, 215, 215);
    private int mHighLightAlpha = 120;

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
    public void setStackLabels(String[] labels) { mStackLabels = labels; }
    public void setBarShadowColor(int color) { mBarShadowColor = color; }
    public int getBarShadowColor() { return mBarShadowColor; }
    public void setHighLightAlpha(int alpha) { mHighLightAlpha = alpha; }
    public int getHighLightAlpha() { return mHighLightAlpha; }
}
