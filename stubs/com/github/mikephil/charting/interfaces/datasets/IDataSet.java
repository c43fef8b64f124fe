/* Stand-in for MPAndroidChart (not served here): keeps what the app sets and draws it plainly. */
package com.github.mikephil.charting.interfaces.datasets;

import android.graphics.Typeface;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.formatter.ValueFormatter;

import java.util.List;

/**
 * Declares only part of MPAndroidChart's IDataSet, which also has entry lookups such as
 * getEntryIndex and getEntriesForXValue.
 */
public interface IDataSet<T extends Entry> {
    float getYMin();
    float getYMax();
    float getXMin();
    float getXMax();
    int getEntryCount();
    T getEntryForIndex(int index);
    void calcMinMax();
    String getLabel();
    int getColor();
    int getColor(int index);
    List<Integer> getColors();
    YAxis.AxisDependency getAxisDependency();
    boolean isDrawValuesEnabled();
    void setDrawValues(boolean enabled);
    ValueFormatter getValueFormatter();
    void setValueFormatter(ValueFormatter f);
    void setValueTextColor(int color);
    void setValueTextColors(List<Integer> colors);
    int getValueTextColor(int index);
    void setValueTextSize(float size);
    float getValueTextSize();
    void setValueTypeface(Typeface tf);
    Typeface getValueTypeface();
    boolean isVisible();
}
