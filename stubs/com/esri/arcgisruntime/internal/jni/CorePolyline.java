// Stand-in for the mapping SDK's class CorePolyline: keeps its parts, each a list of points.
package com.esri.arcgisruntime.internal.jni;

import java.util.List;

public class CorePolyline extends CoreGeometry {
  private final List<List<CorePoint>> mParts;

  public CorePolyline(List<List<CorePoint>> parts, CoreSpatialReference spatialReference) {
    super(GeometryType.POLYLINE, spatialReference);
    mParts = parts;
  }

  public List<List<CorePoint>> getParts() {
    return mParts;
  }
}
