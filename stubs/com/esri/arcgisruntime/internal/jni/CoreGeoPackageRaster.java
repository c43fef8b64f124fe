// Stand-in for the mapping SDK's class CoreGeoPackageRaster: only what the library code here calls.
package com.esri.arcgisruntime.internal.jni;

public class CoreGeoPackageRaster extends CoreRaster {
  public CoreGeoPackageRaster() {
    super(RasterType.GEOPACKAGERASTER);
  }
}
