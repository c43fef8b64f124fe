// Stand-in for the mapping SDK's class CoreArcGISVectorTiledLayer: only what the library code here calls.
package com.esri.arcgisruntime.internal.jni;

public class CoreArcGISVectorTiledLayer extends CoreLayer {
  public CoreArcGISVectorTiledLayer() {
    super(LayerType.ARCGIS_VECTOR_TILED_LAYER);
  }
}
