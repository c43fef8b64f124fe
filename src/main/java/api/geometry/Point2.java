/*
 * Point built from an x and a y coordinate.
 */
package api.geometry;

public class Point2 {
    public Point2(double x, double y) {
    }
}
