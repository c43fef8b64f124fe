// Stand-in for the mapping SDK's class CoreImageServiceRaster: only what the library code here calls.
package com.esri.arcgisruntime.internal.jni;

public class CoreImageServiceRaster extends CoreRaster {
  public CoreImageServiceRaster() {
    super(RasterType.IMAGESERVICERASTER);
  }
}
