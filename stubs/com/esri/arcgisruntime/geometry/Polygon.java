// Stand-in for the mapping SDK's class Polygon: only what the library code here calls.
package com.esri.arcgisruntime.geometry;

import com.esri.arcgisruntime.internal.jni.CorePolygon;

public class Polygon extends Geometry {
  protected Polygon(CorePolygon internal) {
    super(internal);
  }

  public static Polygon createFromInternal(CorePolygon internal) {
    return new Polygon(internal);
  }

  public Polygon(PointCollection points) {
    this(new CorePolygon(java.util.Collections.singletonList(new java.util.ArrayList<>(points.corePoints())),
        points.getSpatialReference() != null ? points.getSpatialReference().getInternal() : null));
  }
}
