// Stand-in for the mapping SDK's class CoreMultipoint: keeps its points.
package com.esri.arcgisruntime.internal.jni;

import java.util.List;

public class CoreMultipoint extends CoreGeometry {
  private final List<CorePoint> mPoints;

  public CoreMultipoint(List<CorePoint> points, CoreSpatialReference spatialReference) {
    super(GeometryType.MULTI_POINT, spatialReference);
    mPoints = points;
  }

  public List<CorePoint> getPoints() {
    return mPoints;
  }
}
