/* Stand-in for MPAndroidChart (not served here): keeps what the app sets and draws it plainly. */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;

/**
 * Stores legend, description, touch and animation settings without drawing the legend or
 * description or animating; setDescription copies text and enabled state rather than keeping the
 * object, and every chart widens the x range by half a unit each side.
 */
public abstract class Chart<T extends ChartData<? extends IDataSet<? extends Entry>>> extends View {
    protected T mData;
    protected final Description mDescription = new Description();
    protected final Legend mLegend = new Legend();
    protected final XAxis mXAxis = new XAxis();
    protected boolean mTouchEnabled = true;
    protected float mDragDecelerationFrictionCoef = 0.9f;
    protected String mNoDataText = "No chart data available.";
    protected int mAnimationMillisX;
    protected final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public Chart(Context context) { super(context); }
    public Chart(Context context, AttributeSet attrs) { super(context, attrs); }
    public Chart(Context context, AttributeSet attrs, int defStyle) { super(context, attrs, defStyle); }

    public void setData(T data) {
        mData = data;
        notifyDataSetChanged();
    }

    public T getData() { return mData; }

    public void notifyDataSetChanged() {
        if (mData != null) {
            mXAxis.calculate(mData.getXMin() - 0.5f, mData.getXMax() + 0.5f);
        }
        invalidate();
    }

    public void clear() { mData = null; invalidate(); }
    public boolean isEmpty() { return mData == null || mData.getEntryCount() <= 0; }
    public Description getDescription() { return mDescription; }
    public void setDescription(Description desc) { mDescription.setText(desc.getText()); mDescription.setEnabled(desc.isEnabled()); }
    public Legend getLegend() { return mLegend; }
    public XAxis getXAxis() { return mXAxis; }
    public void setTouchEnabled(boolean enabled) { mTouchEnabled = enabled; }
    public float getDragDecelerationFrictionCoef() { return mDragDecelerationFrictionCoef; }
    public void setDragDecelerationFrictionCoef(float coef) { mDragDecelerationFrictionCoef = coef; }
    public void animateX(int durationMillis) { mAnimationMillisX = durationMillis; invalidate(); }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (isEmpty()) {
            mPaint.setColor(Color.GRAY);
            canvas.drawText(mNoDataText, 0, getHeight() / 2f, mPaint);
        }
    }
}
