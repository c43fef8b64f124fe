// Stand-in for the mapping SDK's class SpatialReferences: WGS 84 by its well-known id.
package com.esri.arcgisruntime.geometry;

public final class SpatialReferences {
  private SpatialReferences() {
  }

  public static SpatialReference getWgs84() {
    return SpatialReference.create(4326);
  }
}
