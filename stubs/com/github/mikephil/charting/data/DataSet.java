/* Stand-in for MPAndroidChart (not served here): keeps what the app sets and draws it plainly. */
package com.github.mikephil.charting.data;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;

import androidx.core.content.ContextCompat;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;

import java.util.ArrayList;
import java.util.List;

/**
 * getValueFormatter returns null until one is set and setValueFormatter accepts null, whereas the
 * library ignores null and otherwise supplies a default formatter, so the charts here draw no
 * value labels by default. An empty value-color list yields black here instead of failing on a
 * modulo by zero, and value text size is kept as given rather than converted from dp to pixels.
 */
public abstract class DataSet<T extends Entry> implements IDataSet<T> {
    protected List<T> mEntries;
    protected List<Integer> mColors = new ArrayList<>();
    protected List<Integer> mValueColors = new ArrayList<>();
    private String mLabel;
    private YAxis.AxisDependency mAxisDependency = YAxis.AxisDependency.LEFT;
    private boolean mDrawValues = true;
    private boolean mVisible = true;
    private ValueFormatter mValueFormatter;
    private float mValueTextSize = 17f;
    private Typeface mValueTypeface;
    protected float mYMax = -Float.MAX_VALUE;
    protected float mYMin = Float.MAX_VALUE;
    protected float mXMax = -Float.MAX_VALUE;
    protected float mXMin = Float.MAX_VALUE;

    public DataSet(List<T> entries, String label) {
        mLabel = label;
        mEntries = entries == null ? new ArrayList<T>() : entries;
        mColors.add(Color.rgb(140, 234, 255));
        mValueColors.add(Color.BLACK);
        calcMinMax();
    }

    @Override
    public void calcMinMax() {
        mYMax = -Float.MAX_VALUE;
        mYMin = Float.MAX_VALUE;
        mXMax = -Float.MAX_VALUE;
        mXMin = Float.MAX_VALUE;
        for (T e : mEntries) {
            mYMin = Math.min(mYMin, e.getY());
            mYMax = Math.max(mYMax, e.getY());
            mXMin = Math.min(mXMin, e.getX());
            mXMax = Math.max(mXMax, e.getX());
        }
    }

    public List<T> getValues() { return mEntries; }
    public void setValues(List<T> values) { mEntries = values; notifyDataSetChanged(); }
    public void notifyDataSetChanged() { calcMinMax(); }
    public void clear() { mEntries.clear(); calcMinMax(); }
    @Override public float getYMin() { return mYMin; }
    @Override public float getYMax() { return mYMax; }
    @Override public float getXMin() { return mXMin; }
    @Override public float getXMax() { return mXMax; }
    @Override public int getEntryCount() { return mEntries.size(); }
    @Override public T getEntryForIndex(int index) { return mEntries.get(index); }
    @Override public String getLabel() { return mLabel; }
    public void setLabel(String label) { mLabel = label; }
    @Override public int getColor() { return mColors.get(0); }
    @Override public int getColor(int index) { return mColors.get(index % mColors.size()); }
    @Override public List<Integer> getColors() { return mColors; }
    public void setColor(int color) { mColors.clear(); mColors.add(color); }
    public void setColors(List<Integer> colors) { mColors = colors; }
    public void setColors(int... colors) {
        mColors = new ArrayList<>();
        for (int c : colors) mColors.add(c);
    }
    public void setColors(int[] colors, Context c) {
        mColors = new ArrayList<>();
        for (int res : colors) mColors.add(ContextCompat.getColor(c, res));
    }
    @Override public YAxis.AxisDependency getAxisDependency() { return mAxisDependency; }
    public void setAxisDependency(YAxis.AxisDependency dependency) { mAxisDependency = dependency; }
    @Override public boolean isDrawValuesEnabled() { return mDrawValues; }
    @Override public void setDrawValues(boolean enabled) { mDrawValues = enabled; }
    @Override public ValueFormatter getValueFormatter() { return mValueFormatter; }
    @Override public void setValueFormatter(ValueFormatter f) { mValueFormatter = f; }
    @Override public void setValueTextColor(int color) { mValueColors.clear(); mValueColors.add(color); }
    @Override public void setValueTextColors(List<Integer> colors) { mValueColors = colors; }
    public int getValueTextColor() { return getValueTextColor(0); }
    @Override public int getValueTextColor(int index) {
        return mValueColors.isEmpty() ? Color.BLACK : mValueColors.get(index % mValueColors.size());
    }
    @Override public void setValueTextSize(float size) { mValueTextSize = size; }
    @Override public float getValueTextSize() { return mValueTextSize; }
    @Override public void setValueTypeface(Typeface tf) { mValueTypeface = tf; }
    @Override public Typeface getValueTypeface() { return mValueTypeface; }
    @Override public boolean isVisible() { return mVisible; }
    public void setVisible(boolean visible) { mVisible = visible; }
}
