// Stand-in for the mapping SDK's class Polyline: only what the library code here calls.
package com.esri.arcgisruntime.geometry;

import com.esri.arcgisruntime.internal.jni.CorePolyline;

public class Polyline extends Geometry {
  protected Polyline(CorePolyline internal) {
    super(internal);
  }

  public static Polyline createFromInternal(CorePolyline internal) {
    return new Polyline(internal);
  }

  public Polyline(PointCollection points) {
    this(new CorePolyline(java.util.Collections.singletonList(new java.util.ArrayList<>(points.corePoints())),
        points.getSpatialReference() != null ? points.getSpatialReference().getInternal() : null));
  }
}
