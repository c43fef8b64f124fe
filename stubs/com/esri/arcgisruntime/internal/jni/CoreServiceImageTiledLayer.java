// Stand-in for the mapping SDK's class CoreServiceImageTiledLayer: only what the library code here calls.
package com.esri.arcgisruntime.internal.jni;

public class CoreServiceImageTiledLayer extends CoreLayer {
  public CoreServiceImageTiledLayer() {
    super(LayerType.SERVICE_IMAGE_TILED_LAYER);
  }
}
