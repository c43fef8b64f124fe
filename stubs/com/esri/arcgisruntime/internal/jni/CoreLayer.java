// Stand-in for the mapping SDK's class CoreLayer: only what the library code here calls.
package com.esri.arcgisruntime.internal.jni;

public class CoreLayer {
  private final LayerType mLayerType;

  public CoreLayer(LayerType layerType) {
    mLayerType = layerType;
  }

  public LayerType getLayerType() {
    return mLayerType;
  }
}
