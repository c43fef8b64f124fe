// Stand-in for the mapping SDK's class GeoPackageRaster: only what the library code here calls.
package com.esri.arcgisruntime.raster;

import com.esri.arcgisruntime.internal.jni.CoreGeoPackageRaster;

public class GeoPackageRaster extends Raster {
  protected GeoPackageRaster(CoreGeoPackageRaster internal) {
    super(internal);
  }

  public static GeoPackageRaster createFromInternal(CoreGeoPackageRaster internal) {
    return new GeoPackageRaster(internal);
  }
}
