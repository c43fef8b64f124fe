// Stand-in for the mapping SDK's class CoreGeometry: a geometry's type tag and spatial reference.
package com.esri.arcgisruntime.internal.jni;

public class CoreGeometry {
  private final GeometryType mGeometryType;
  private final CoreSpatialReference mSpatialReference;

  public CoreGeometry(GeometryType geometryType, CoreSpatialReference spatialReference) {
    mGeometryType = geometryType;
    mSpatialReference = spatialReference;
  }

  public GeometryType getGeometryType() {
    return mGeometryType;
  }

  public CoreSpatialReference getSpatialReference() {
    return mSpatialReference;
  }
}
