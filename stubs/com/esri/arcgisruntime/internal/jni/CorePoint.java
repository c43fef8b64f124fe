// Stand-in for the mapping SDK's class CorePoint: keeps its coordinates.
package com.esri.arcgisruntime.internal.jni;

/**
 * The two-argument constructor sets z to NaN and the spatial reference to null.
 */
public class CorePoint extends CoreGeometry {
  private final double mX;
  private final double mY;
  private final double mZ;

  public CorePoint(double x, double y) {
    this(x, y, Double.NaN, null);
  }

  public CorePoint(double x, double y, double z, CoreSpatialReference spatialReference) {
    super(GeometryType.POINT, spatialReference);
    mX = x;
    mY = y;
    mZ = z;
  }

  public double getX() {
    return mX;
  }

  public double getY() {
    return mY;
  }

  public double getZ() {
    return mZ;
  }
}
