// Stand-in for the mapping SDK's class CoreArcGISMapImageLayer: only what the library code here calls.
package com.esri.arcgisruntime.internal.jni;

public class CoreArcGISMapImageLayer extends CoreLayer {
  public CoreArcGISMapImageLayer() {
    super(LayerType.ARCGIS_MAP_IMAGE_LAYER);
  }
}
