// Stand-in for the mapping SDK's class Point: a geometry around its CorePoint.
package com.esri.arcgisruntime.geometry;

import com.esri.arcgisruntime.internal.jni.CorePoint;

public class Point extends Geometry {
  protected Point(CorePoint internal) {
    super(internal);
  }

  public Point(double x, double y) {
    this(new CorePoint(x, y));
  }

  public static Point createFromInternal(CorePoint internal) {
    return new Point(internal);
  }

  @Override
  public CorePoint getInternal() {
    return (CorePoint) super.getInternal();
  }

  public double getX() {
    return getInternal().getX();
  }

  public double getY() {
    return getInternal().getY();
  }

  public Point(double x, double y, SpatialReference spatialReference) {
    this(new CorePoint(x, y, Double.NaN, spatialReference != null ? spatialReference.getInternal() : null));
  }

  @Override
  public boolean equals(Object other) {
    return other instanceof Point && ((Point) other).getX() == getX() && ((Point) other).getY() == getY()
        && java.util.Objects.equals(((Point) other).getSpatialReference(), getSpatialReference());
  }

  @Override
  public int hashCode() {
    return java.util.Objects.hash(getX(), getY());
  }
}
