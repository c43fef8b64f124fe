// Stand-in for the mapping SDK's class CorePolygon: keeps its parts, each a list of points.
package com.esri.arcgisruntime.internal.jni;

import java.util.List;

public class CorePolygon extends CoreGeometry {
  private final List<List<CorePoint>> mParts;

  public CorePolygon(List<List<CorePoint>> parts, CoreSpatialReference spatialReference) {
    super(GeometryType.POLYGON, spatialReference);
    mParts = parts;
  }

  public List<List<CorePoint>> getParts() {
    return mParts;
  }
}
