/*
 * Animates an ArcProgress view from one progress value to another using the standard Android
 * Animation framework. Each frame the framework calls applyTransformation with the interpolated
 * fraction, and the view receives the blended value.
 */
package app.ui.widget;

import android.view.animation.Animation;
import android.view.animation.Transformation;

import com.telrelix.tmt.SmartHealth.customview.ArcProgress;

public final class ArcProgressAnimation extends Animation {
    public final ArcProgress progressBar;
    public final float from;
    public final float to;

    public ArcProgressAnimation(ArcProgress progressBar, float from, float to) {
        super();
        this.progressBar = progressBar;
        this.from = from;
        this.to = to;
    }

    @Override
    public void applyTransformation(float interpolatedTime, Transformation t) {
        super.applyTransformation(interpolatedTime, t);
        // Interpolate linearly between the start and end progress
        float value = (to - from) * interpolatedTime + from;
        // The cast truncates toward zero. From 0 to 100 at fraction 0.555, the value 55.5 becomes
        // 55.
        progressBar.setProgress((int) value);
    }
}
