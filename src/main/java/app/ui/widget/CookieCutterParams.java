/*
 * Holds the geometry and paints for a circular crop overlay. Its fields are the view size, the
 * hole bounds and the zoom limits (maxScale, minSize) that ImageTouchListener reads. The overlay,
 * hole stroke and border stroke objects are null until assigned.
 */
package app.ui.widget;

import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;

import cookiecutter.CircleBounds;
import cookiecutter.CookieCutterShape;

public final class CookieCutterParams {
    public int width;
    public int height;
    public CookieCutterShape shape = CookieCutterShape.HOLE;
    public CircleBounds bounds;
    public int size = 400;
    public float maxScale = 4.0F;
    public int minSize = 200;
    public Overlay overlay;
    public HoleStroke holeStroke;
    public BorderStroke borderStroke;

    /** Covers the whole area except the circular hole. */
    public final class Overlay {
        public Path path = new Path();
        public Paint paint = new Paint();

        public Overlay() {
            path = new Path();
            // With EVEN_ODD, the area inside both the rectangle and the circle is left unfilled,
            // so the circle becomes a transparent hole.
            path.setFillType(Path.FillType.EVEN_ODD);
            path.addRect(0.0F, 0.0F, width, height, Path.Direction.CW);
            path.addCircle((float) bounds.centerX, (float) bounds.centerY, (float) bounds.radius, Path.Direction.CW);
            paint = new Paint();
            // The #AARRGGBB string gives black with partial alpha, so the image stays visible
            // through the dimming.
            paint.setColor(Color.parseColor("#AA000000"));
        }
    }

    /**
     * Unlike BorderStroke, this class is an inner class, so it can only be created through a
     * CookieCutterParams instance.
     */
    public final class HoleStroke {
        public Paint paint;

        public HoleStroke() {
            paint = new Paint();
            paint.setAntiAlias(true);
            // The color int -1 is 0xFFFFFFFF, which is opaque white.
            paint.setColor(-1);
            paint.setStrokeWidth(5.0F);
            paint.setStyle(Paint.Style.STROKE);
        }
    }

    public static final class BorderStroke {
        public Paint paint;

        public BorderStroke() {
            paint = new Paint();
            paint.setAntiAlias(true);
            paint.setColor(-1);
            paint.setStrokeWidth(5.0F);
            paint.setStyle(Paint.Style.STROKE);
        }
    }
}
