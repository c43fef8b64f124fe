// Stand-in for the mapping SDK's class CoreRasterLayer: only what the library code here calls.
package com.esri.arcgisruntime.internal.jni;

public class CoreRasterLayer extends CoreLayer {
  public CoreRasterLayer() {
    super(LayerType.RASTER_LAYER);
  }
}
