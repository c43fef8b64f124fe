/*
 * Holds a circle as a mutable center and radius and derives its bounding square on each call, e.g.
 * center (100, 80), radius 30 gives edges 70, 50, 130, 110.
 */
package cookiecutter;

/** The circle of the crop hole, in view pixels. */
public final class CircleBounds {
    public int centerX;
    public int centerY;
    public int radius;

    public CircleBounds(int centerX, int centerY, int radius) {
        this.centerX = centerX;
        this.centerY = centerY;
        this.radius = radius;
    }

    public int getLeft() {
        return centerX - radius;
    }

    public int getTop() {
        return centerY - radius;
    }

    public int getRight() {
        return centerX + radius;
    }

    public int getBottom() {
        return centerY + radius;
    }
}
