/* Stand-in for MPAndroidChart (not served here): keeps what the app sets and draws it plainly. */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

/**
 * Draws straight segments, each in its end point's color, with solid circles and labels at the
 * point; the library offers other line modes, hollow circle holes by default and raised labels.
 */
public class LineChart extends BarLineChartBase<LineData> {
    public LineChart(Context context) { super(context); }
    public LineChart(Context context, AttributeSet attrs) { super(context, attrs); }
    public LineChart(Context context, AttributeSet attrs, int defStyle) { super(context, attrs, defStyle); }

    public LineData getLineData() { return mData; }

    @Override
    protected void drawData(Canvas canvas) {
        for (ILineDataSet set : mData.getDataSets()) {
            if (!set.isVisible()) continue;
            mPaint.setStrokeWidth(set.getLineWidth());
            for (int i = 0; i < set.getEntryCount(); i++) {
                Entry e = set.getEntryForIndex(i);
                mPaint.setStyle(Paint.Style.STROKE);
                mPaint.setColor(set.getColor(i));
                if (i > 0) {
                    Entry p = set.getEntryForIndex(i - 1);
                    canvas.drawLine(px(p.getX()), py(p.getY()), px(e.getX()), py(e.getY()), mPaint);
                }
                if (set.isDrawCirclesEnabled()) {
                    mPaint.setStyle(Paint.Style.FILL);
                    mPaint.setColor(set.getCircleColor(i));
                    canvas.drawCircle(px(e.getX()), py(e.getY()), set.getCircleRadius(), mPaint);
                }
                if (set.isDrawValuesEnabled() && set.getValueFormatter() != null) {
                    mPaint.setColor(set.getValueTextColor(i));
                    canvas.drawText(set.getValueFormatter().getPointLabel(e), px(e.getX()), py(e.getY()), mPaint);
                }
            }
        }
        mPaint.setStyle(Paint.Style.FILL);
    }
}
