// Stand-in for the mapping SDK's class CoreEnvelope: keeps its corner coordinates.
package com.esri.arcgisruntime.internal.jni;

public class CoreEnvelope extends CoreGeometry {
  private final double mXMin;
  private final double mYMin;
  private final double mXMax;
  private final double mYMax;

  public CoreEnvelope(double xMin, double yMin, double xMax, double yMax, CoreSpatialReference spatialReference) {
    super(GeometryType.ENVELOPE, spatialReference);
    mXMin = xMin;
    mYMin = yMin;
    mXMax = xMax;
    mYMax = yMax;
  }

  public double getXMin() {
    return mXMin;
  }

  public double getYMin() {
    return mYMin;
  }

  public double getXMax() {
    return mXMax;
  }

  public double getYMax() {
    return mYMax;
  }
}
