// Stand-in for the mapping SDK's class MosaicDatasetRaster: only what the library code here calls.
package com.esri.arcgisruntime.raster;

import com.esri.arcgisruntime.internal.jni.CoreMosaicDatasetRaster;

public class MosaicDatasetRaster extends Raster {
  protected MosaicDatasetRaster(CoreMosaicDatasetRaster internal) {
    super(internal);
  }

  public static MosaicDatasetRaster createFromInternal(CoreMosaicDatasetRaster internal) {
    return new MosaicDatasetRaster(internal);
  }
}
