/* Stand-in for MPAndroidChart (not served here): keeps what the app sets and draws it plainly. */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;

/**
 * Draws bars and labels directly, stacking each segment on the last; the library draws through a
 * renderer and stacks negative values below zero.
 */
public class BarChart extends BarLineChartBase<BarData> {
    public BarChart(Context context) { super(context); }
    public BarChart(Context context, AttributeSet attrs) { super(context, attrs); }
    public BarChart(Context context, AttributeSet attrs, int defStyle) { super(context, attrs, defStyle); }

    @Override
    protected void drawData(Canvas canvas) {
        float half = mData.getBarWidth() / 2f;
        for (IBarDataSet set : mData.getDataSets()) {
            if (!set.isVisible()) continue;
            for (int i = 0; i < set.getEntryCount(); i++) {
                BarEntry e = set.getEntryForIndex(i);
                float[] vals = e.getYVals() != null ? e.getYVals() : new float[]{e.getY()};
                float base = 0f;
                for (int j = 0; j < vals.length; j++) {
                    mPaint.setColor(set.getColor(j));
                    canvas.drawRect(px(e.getX() - half), py(base + vals[j]), px(e.getX() + half), py(base), mPaint);
                    base += vals[j];
                }
                if (set.isDrawValuesEnabled() && set.getValueFormatter() != null) {
                    mPaint.setColor(set.getValueTextColor(i));
                    canvas.drawText(set.getValueFormatter().getBarLabel(e), px(e.getX()), py(base), mPaint);
                }
            }
        }
    }
}
