/*
 * Animates an ArcProgressStep view's progress between two values. Each frame the framework passes
 * the interpolated fraction to applyTransformation, which pushes the blended value to the view.
 */
package app.ui.widget;

import android.view.animation.Animation;
import android.view.animation.Transformation;

import com.telrelix.tmt.SmartHealth.customview.ArcProgressStep;

public final class ArcProgressStepAnimation extends Animation {
    public final ArcProgressStep progressBar;
    public final float from;
    public final float to;

    public ArcProgressStepAnimation(ArcProgressStep test, float from, float to) {
        super();
        this.progressBar = test;
        this.from = from;
        this.to = to;
    }

    @Override
    public void applyTransformation(float interpolatedTime, Transformation t) {
        super.applyTransformation(interpolatedTime, t);
        // Interpolate linearly between the start and end progress
        float value = (to - from) * interpolatedTime + from;
        // The cast drops the fraction. From 10 to 20 at fraction 0.49, the value 14.9 becomes 14.
        progressBar.setProgress((int) value);
    }
}
