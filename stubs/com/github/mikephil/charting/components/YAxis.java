/* Stand-in for MPAndroidChart (not served here): keeps what the app sets and draws it plainly. */
package com.github.mikephil.charting.components;

public class YAxis extends AxisBase {
    public enum AxisDependency { LEFT, RIGHT }

    private final AxisDependency mAxisDependency;
    private boolean mInverted;
    private boolean mDrawZeroLine;
    private float mSpaceTop = 10f;
    private float mSpaceBottom = 10f;

    public YAxis() { this(AxisDependency.LEFT); }
    public YAxis(AxisDependency position) { mAxisDependency = position; }

    public AxisDependency getAxisDependency() { return mAxisDependency; }
    public void setInverted(boolean enabled) { mInverted = enabled; }
    public boolean isInverted() { return mInverted; }
    public void setDrawZeroLine(boolean enabled) { mDrawZeroLine = enabled; }
    public boolean isDrawZeroLineEnabled() { return mDrawZeroLine; }
    public void setSpaceTop(float percent) { mSpaceTop = percent; }
    public float getSpaceTop() { return mSpaceTop; }
    public void setSpaceBottom(float percent) { mSpaceBottom = percent; }
    public float getSpaceBottom() { return mSpaceBottom; }
}
