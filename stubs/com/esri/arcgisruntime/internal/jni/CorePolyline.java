// Stand-in for the mapping SDK's class CorePolyline: only what the library code here calls.
package com.esri.arcgisruntime.internal.jni;

public class CorePolyline extends CoreGeometry {
  public CorePolyline() {
    super(GeometryType.POLYLINE);
  }
}
