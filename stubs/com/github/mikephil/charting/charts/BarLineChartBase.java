/* Stand-in for MPAndroidChart (not served here): keeps what the app sets and draws it plainly. */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.util.AttributeSet;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;

/**
 * Keeps drag, scale, pinch and highlight flags without touch handling, and plots all data against
 * the left axis, computing but never drawing the right one. Y axes start at zero or below with no
 * top or bottom spacing, margins are a fixed 15 pixels, and only the left axis's end lines and end
 * labels are drawn; the library adds ten percent spacing, measures offsets and draws the
 * configured label count.
 */
public abstract class BarLineChartBase<T extends ChartData<? extends IDataSet<? extends Entry>>> extends Chart<T> {
    protected final YAxis mAxisLeft = new YAxis(YAxis.AxisDependency.LEFT);
    protected final YAxis mAxisRight = new YAxis(YAxis.AxisDependency.RIGHT);
    protected boolean mDragEnabled = true;
    protected boolean mScaleXEnabled = true;
    protected boolean mScaleYEnabled = true;
    protected boolean mPinchZoomEnabled;
    protected boolean mHighlightPerDragEnabled = true;
    protected boolean mDrawGridBackground;
    protected int mGridBackgroundColor = Color.rgb(240, 240, 240);
    protected float mMinOffset = 15f;

    public BarLineChartBase(Context context) { super(context); }
    public BarLineChartBase(Context context, AttributeSet attrs) { super(context, attrs); }
    public BarLineChartBase(Context context, AttributeSet attrs, int defStyle) { super(context, attrs, defStyle); }

    @Override
    public void notifyDataSetChanged() {
        if (mData != null) {
            mAxisLeft.calculate(Math.min(0f, mData.getYMin()), mData.getYMax());
            mAxisRight.calculate(Math.min(0f, mData.getYMin()), mData.getYMax());
        }
        super.notifyDataSetChanged();
    }

    public YAxis getAxisLeft() { return mAxisLeft; }
    public YAxis getAxisRight() { return mAxisRight; }
    public YAxis getAxis(YAxis.AxisDependency axis) { return axis == YAxis.AxisDependency.LEFT ? mAxisLeft : mAxisRight; }
    public void setDragEnabled(boolean enabled) { mDragEnabled = enabled; }
    public boolean isDragEnabled() { return mDragEnabled; }
    public void setScaleEnabled(boolean enabled) { mScaleXEnabled = enabled; mScaleYEnabled = enabled; }
    public void setPinchZoom(boolean enabled) { mPinchZoomEnabled = enabled; }
    public void setHighlightPerDragEnabled(boolean enabled) { mHighlightPerDragEnabled = enabled; }
    public boolean isHighlightPerDragEnabled() { return mHighlightPerDragEnabled; }
    public void setDrawGridBackground(boolean enabled) { mDrawGridBackground = enabled; }

    protected float left() { return mMinOffset; }
    protected float bottom() { return getHeight() - mMinOffset; }

    protected float px(float x) {
        float range = mXAxis.getAxisMaximum() - mXAxis.getAxisMinimum();
        return left() + (x - mXAxis.getAxisMinimum()) / (range == 0f ? 1f : range) * (getWidth() - left() - mMinOffset);
    }

    protected float py(float y) {
        float range = mAxisLeft.getAxisMaximum() - mAxisLeft.getAxisMinimum();
        return bottom() - (y - mAxisLeft.getAxisMinimum()) / (range == 0f ? 1f : range) * (bottom() - mMinOffset);
    }

    protected abstract void drawData(Canvas canvas);

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (isEmpty()) return;
        if (mDrawGridBackground) {
            mPaint.setColor(mGridBackgroundColor);
            canvas.drawRect(left(), mMinOffset, getWidth() - mMinOffset, bottom(), mPaint);
        }
        if (mAxisLeft.isDrawGridLinesEnabled()) {
            mPaint.setColor(mAxisLeft.getGridColor());
            canvas.drawLine(left(), py(mAxisLeft.getAxisMaximum()), getWidth() - mMinOffset, py(mAxisLeft.getAxisMaximum()), mPaint);
            canvas.drawLine(left(), py(mAxisLeft.getAxisMinimum()), getWidth() - mMinOffset, py(mAxisLeft.getAxisMinimum()), mPaint);
        }
        drawData(canvas);
        mPaint.setTextSize(mXAxis.getTextSize());
        mPaint.setColor(mXAxis.getTextColor());
        if (mXAxis.isEnabled() && mXAxis.isDrawLabelsEnabled()) {
            for (int i = (int) Math.ceil(mXAxis.getAxisMinimum()); i <= mXAxis.getAxisMaximum(); i++) {
                canvas.drawText(mXAxis.getFormattedLabel(i), px(i), getHeight(), mPaint);
            }
        }
        if (mAxisLeft.isEnabled() && mAxisLeft.isDrawLabelsEnabled()) {
            mPaint.setColor(mAxisLeft.getTextColor());
            canvas.drawText(mAxisLeft.getFormattedLabel(mAxisLeft.getAxisMaximum()), 0, py(mAxisLeft.getAxisMaximum()), mPaint);
            canvas.drawText(mAxisLeft.getFormattedLabel(mAxisLeft.getAxisMinimum()), 0, py(mAxisLeft.getAxisMinimum()), mPaint);
        }
    }
}
