// Stand-in for the mapping SDK's class CoreMosaicDatasetRaster: only what the library code here calls.
package com.esri.arcgisruntime.internal.jni;

public class CoreMosaicDatasetRaster extends CoreRaster {
  public CoreMosaicDatasetRaster() {
    super(RasterType.MOSAICRASTER);
  }
}
