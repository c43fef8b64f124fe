// Stand-in for the mapping SDK's class CoreBingMapsLayer: only what the library code here calls.
package com.esri.arcgisruntime.internal.jni;

public class CoreBingMapsLayer extends CoreLayer {
  public CoreBingMapsLayer() {
    super(LayerType.BING_MAPS_LAYER);
  }
}
