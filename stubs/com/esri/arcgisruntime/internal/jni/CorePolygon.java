// Stand-in for the mapping SDK's class CorePolygon: only what the library code here calls.
package com.esri.arcgisruntime.internal.jni;

public class CorePolygon extends CoreGeometry {
  public CorePolygon() {
    super(GeometryType.POLYGON);
  }
}
