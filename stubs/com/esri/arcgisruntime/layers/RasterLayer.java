// Stand-in for the mapping SDK's class RasterLayer: only what the library code here calls.
package com.esri.arcgisruntime.layers;

import com.esri.arcgisruntime.internal.jni.CoreRasterLayer;

public class RasterLayer extends Layer {
  protected RasterLayer(CoreRasterLayer internal) {
    super(internal);
  }

  public static RasterLayer createFromInternal(CoreRasterLayer internal) {
    return new RasterLayer(internal);
  }
}
