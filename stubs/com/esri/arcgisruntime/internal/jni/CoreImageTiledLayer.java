// Stand-in for the mapping SDK's class CoreImageTiledLayer: only what the library code here calls.
package com.esri.arcgisruntime.internal.jni;

public class CoreImageTiledLayer extends CoreLayer {
  public CoreImageTiledLayer() {
    super(LayerType.IMAGE_TILED_LAYER);
  }
}
