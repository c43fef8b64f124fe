// Stand-in for the mapping SDK's class CoreRaster: only what the library code here calls.
package com.esri.arcgisruntime.internal.jni;

public class CoreRaster {
  private final RasterType mRasterType;

  public CoreRaster(RasterType rasterType) {
    mRasterType = rasterType;
  }

  public RasterType getRasterType() {
    return mRasterType;
  }
}
