// Stand-in for the mapping SDK's class ImageServiceRaster: only what the library code here calls.
package com.esri.arcgisruntime.raster;

import com.esri.arcgisruntime.internal.jni.CoreImageServiceRaster;

public class ImageServiceRaster extends Raster {
  protected ImageServiceRaster(CoreImageServiceRaster internal) {
    super(internal);
  }

  public static ImageServiceRaster createFromInternal(CoreImageServiceRaster internal) {
    return new ImageServiceRaster(internal);
  }
}
