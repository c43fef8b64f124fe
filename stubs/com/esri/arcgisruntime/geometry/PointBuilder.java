// Stand-in for the mapping SDK's class PointBuilder: x and y, NaN while empty.
package com.esri.arcgisruntime.geometry;

import com.esri.arcgisruntime.internal.jni.CorePoint;
import com.esri.arcgisruntime.internal.jni.CorePointBuilder;

/**
 * x and y live in Java fields, not in the core builder, so createFromInternal yields an empty
 * builder without a spatial reference, unlike the SDK.
 */
public class PointBuilder extends GeometryBuilder {
  private double mX = Double.NaN;
  private double mY = Double.NaN;

  protected PointBuilder(CorePointBuilder internal, SpatialReference spatialReference) {
    super(internal, spatialReference);
  }

  public PointBuilder(SpatialReference spatialReference) {
    this(new CorePointBuilder(), spatialReference);
  }

  public static PointBuilder createFromInternal(CorePointBuilder internal) {
    return new PointBuilder(internal, null);
  }

  public void setXY(double x, double y) {
    mX = x;
    mY = y;
  }

  @Override
  public boolean isEmpty() {
    return Double.isNaN(mX) || Double.isNaN(mY);
  }

  @Override
  public boolean isSketchValid() {
    return !isEmpty();
  }

  @Override
  public void replaceGeometry(Geometry geometry) {
    setXY(((Point) geometry).getX(), ((Point) geometry).getY());
  }

  @Override
  public Geometry toGeometry() {
    return Point.createFromInternal(new CorePoint(mX, mY, Double.NaN, getCoreSpatialReference()));
  }
}
