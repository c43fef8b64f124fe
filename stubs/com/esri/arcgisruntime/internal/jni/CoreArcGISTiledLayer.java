// Stand-in for the mapping SDK's class CoreArcGISTiledLayer: only what the library code here calls.
package com.esri.arcgisruntime.internal.jni;

public class CoreArcGISTiledLayer extends CoreLayer {
  public CoreArcGISTiledLayer() {
    super(LayerType.ARCGIS_TILED_LAYER);
  }
}
