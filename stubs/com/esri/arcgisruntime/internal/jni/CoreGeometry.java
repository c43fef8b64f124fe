// Stand-in for the mapping SDK's class CoreGeometry: only what the library code here calls.
package com.esri.arcgisruntime.internal.jni;

public class CoreGeometry {
  private final GeometryType mGeometryType;

  public CoreGeometry(GeometryType geometryType) {
    mGeometryType = geometryType;
  }

  public GeometryType getGeometryType() {
    return mGeometryType;
  }
}
