/*
 * Handles one-finger drag and two-finger pinch on an ImageView by editing a private copy of its
 * image matrix. The matrix is clamped so the image keeps covering the crop circle described by
 * CookieCutterParams. Each gesture stores a snapshot in savedMatrix when it starts, and every move
 * recomputes the matrix from that snapshot. Because of this, movement is measured from the gesture
 * start rather than added up frame by frame.
 */
package app.ui.widget;

import android.graphics.Matrix;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import cookiecutter.CircleBounds;

public final class ImageTouchListener implements View.OnTouchListener {
    /**
     * These bounds are read from params once in the constructor, so later changes to params.bounds
     * are not seen.
     */
    public CircleBounds bounds;
    /**
     * Midpoint of the two fingers at pinch start. The zoom is scaled around this point.
     */
    public PointF mid;
    public Matrix matrix;
    /**
     * Finger spacing at pinch start. It is the divisor for the zoom ratio.
     */
    public float oldDist;
    public CookieCutterParams params;
    /**
     * Matrix as it was when the current gesture began. Each move restarts from it.
     */
    public Matrix savedMatrix;
    public PointF start;
    public TouchMode mode;

    public enum TouchMode {
        NONE,
        DRAG,
        ZOOM
    }

    public ImageTouchListener(CookieCutterParams cookieCutterParams, Matrix matrix) {
        this.mode = TouchMode.NONE;
        this.matrix = new Matrix();
        this.savedMatrix = new Matrix();
        this.start = new PointF();
        this.mid = new PointF();
        this.oldDist = 1.0F;
        this.params = cookieCutterParams;
        this.bounds = cookieCutterParams.bounds;
        // Matrix.set copies values, so the listener owns its matrices and changes reach the view
        // only through setImageMatrix.
        this.matrix.set(matrix);
        this.savedMatrix.set(matrix);
    }

    /** Distance between the first two pointers. */
    public final float spacing(MotionEvent motionEvent) {
        float x = motionEvent.getX(0) - motionEvent.getX(1);
        float y = motionEvent.getY(0) - motionEvent.getY(1);
        double dx = x;
        return (float) Math.sqrt(dx * dx + y * y);
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        String actionName = (new String[]{"DOWN", "UP", "MOVE", "CANCEL", "OUTSIDE", "POINTER_DOWN", "POINTER_UP", "7?", "8?",
                "9?"})[event.getAction() & 0xff];
        int pointerCount = event.getPointerCount();
        for (int i = 0; i < pointerCount; i++) {
            event.getPointerId(i);
            event.getX(i);
            event.getY(i);
            event.getPointerCount();
        }
        // The touched view must be an ImageView with a drawable, because its intrinsic size is
        // read.
        ImageView view = (ImageView) v;
        // Masking with 0xff removes the pointer index bits, so a second finger's down event
        // matches ACTION_POINTER_DOWN.
        switch (event.getAction() & 0xff) {
            case MotionEvent.ACTION_DOWN:
                savedMatrix.set(matrix);
                start.set(event.getX(), event.getY());
                mode = TouchMode.DRAG;
                break;
            case MotionEvent.ACTION_UP:
                mode = TouchMode.NONE;
                break;
            case MotionEvent.ACTION_MOVE:
                if (mode == TouchMode.DRAG) {
                    // Restarting from the snapshot makes dx and dy the total offset since the
                    // finger went down.
                    matrix.set(savedMatrix);
                    float dx = event.getX() - start.x;
                    float dy = event.getY() - start.y;
                    float[] values = new float[9];
                    savedMatrix.getValues(values);
                    // Android matrix values put scale at indices 0 and 4 and translation at 2 and
                    // 5. Any rotation or skew is ignored here.
                    float scaleX = values[0];
                    float scaleY = values[4];
                    float transX = values[2];
                    float transY = values[5];
                    int centerX = view.getWidth() / 2;
                    int centerY = view.getHeight() / 2;
                    int size = params.size;
                    Drawable drawable = view.getDrawable();
                    float imageWidth = drawable.getIntrinsicWidth() * scaleX;
                    Drawable drawable1 = view.getDrawable();
                    float imageHeight = drawable1.getIntrinsicHeight() * scaleY;
                    // Keep the image covering the hole horizontally
                    float newLeft = dx + transX;
                    // The left edge may not pass right of centerX - size. With centerX 540 and
                    // size 400 the limit is 140, so transX 100 plus dx 60 gives 160, and dx is
                    // clamped to 40.
                    float leftLimit = centerX - size;
                    if (newLeft > leftLimit) {
                        dx = leftLimit - transX;
                    } else {
                        // The right edge is checked only when the left edge passed. If the image
                        // is narrower than 2 * size, the left clamp wins.
                        float rightLimit = centerX + size;
                        if (newLeft + imageWidth < rightLimit) {
                            dx = rightLimit - transX - imageWidth;
                        }
                    }
                    // Keep the image covering the hole vertically
                    float newTop = dy + transY;
                    float topLimit = centerY - size;
                    if (newTop > topLimit) {
                        dy = topLimit - transY;
                    } else {
                        float bottomLimit = centerY + size;
                        if (newTop + imageHeight < bottomLimit) {
                            dy = bottomLimit - transY - imageHeight;
                        }
                    }
                    matrix.postTranslate(dx, dy);
                } else if (mode == TouchMode.ZOOM) {
                    float newDist = spacing(event);
                    // Pinches under 10 pixels are skipped so that a tiny spacing does not produce
                    // a huge ratio.
                    if (newDist > 10.0F) {
                        // The ratio is taken against the pinch start spacing, so it applies to
                        // savedMatrix, not to the previous frame.
                        float scale = newDist / oldDist;
                        MatrixValues matrixValues = MatrixValues.fromMatrix(savedMatrix);
                        Drawable drawable = view.getDrawable();
                        float imageWidth = drawable.getIntrinsicWidth() * matrixValues.scaleX;
                        Drawable drawable1 = view.getDrawable();
                        float imageHeight = drawable1.getIntrinsicHeight() * matrixValues.scaleY;
                        float midX = mid.x;
                        float transX = matrixValues.translateX;
                        float leftDist = midX - transX;
                        float rightDist = transX + imageWidth - midX;
                        float midY = mid.y;
                        float transY = matrixValues.translateY;
                        float topDist = midY - transY;
                        float bottomDist = transY + imageHeight - midY;
                        // Limit the scale so the image keeps covering the hole bounds
                        if (midX - leftDist * scale > bounds.getLeft()) {
                            scale = (mid.x - bounds.getLeft()) / leftDist;
                        }
                        if (rightDist * scale + mid.x < bounds.getRight()) {
                            scale = (bounds.getRight() - mid.x) / rightDist;
                        }
                        if (mid.y - topDist * scale > bounds.getTop()) {
                            scale = (mid.y - bounds.getTop()) / topDist;
                        }
                        if (bottomDist * scale + mid.y < bounds.getBottom()) {
                            scale = (bounds.getBottom() - mid.y) / bottomDist;
                        }
                        float newScale = matrixValues.scaleX * scale;
                        // The total zoom is capped. With a saved scale of 2, a maxScale of 4 and a
                        // requested 3, the result 6 is over the cap, so scale becomes 2.
                        if (newScale > params.maxScale) {
                            scale = params.maxScale / matrixValues.scaleX;
                        }
                        // This is the hole diameter measured in image pixels. With radius 300, a
                        // saved scale of 1 and scale 4, it is 150, which is below a minSize of
                        // 200, so scale becomes 600 / 200 / 1 = 3. This runs last, so it overrides
                        // the earlier limits.
                        float holeSize = bounds.radius * 2 / (matrixValues.scaleX * scale);
                        if (holeSize < params.minSize) {
                            int diameter = bounds.radius * 2;
                            scale = (float) diameter / params.minSize / matrixValues.scaleX;
                        }
                        matrix.set(savedMatrix);
                        // Scaling around the pinch midpoint keeps the point between the fingers
                        // fixed on screen.
                        matrix.postScale(scale, scale, mid.x, mid.y);
                    }
                }
                break;
            case MotionEvent.ACTION_POINTER_DOWN:
                // The spacing is recorded even when it is too small, but zoom mode, the snapshot
                // and the midpoint are set only when the fingers are more than 10 pixels apart.
                oldDist = spacing(event);
                if (oldDist > 10.0F) {
                    savedMatrix.set(matrix);
                    float x = event.getX(0);
                    float sumX = event.getX(1) + x;
                    float y = event.getY(0);
                    float sumY = event.getY(1) + y;
                    float two = 2;
                    mid.set(sumX / two, sumY / two);
                    mode = TouchMode.ZOOM;
                }
                break;
            case MotionEvent.ACTION_POINTER_UP:
                // Lifting any finger ends the gesture. The remaining finger does not drag until a
                // new ACTION_DOWN.
                mode = TouchMode.NONE;
                break;
            default:
                break;
        }
        matrix.toString();
        view.setImageMatrix(matrix);
        // Returning true consumes every event, so the move and up events of the gesture keep
        // arriving here.
        return true;
    }
}
