// Stand-in for the mapping SDK's class CoreWebTiledLayer: only what the library code here calls.
package com.esri.arcgisruntime.internal.jni;

public class CoreWebTiledLayer extends CoreLayer {
  public CoreWebTiledLayer() {
    super(LayerType.WEB_TILED_LAYER);
  }
}
