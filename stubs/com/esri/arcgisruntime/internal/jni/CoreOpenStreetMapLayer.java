// Stand-in for the mapping SDK's class CoreOpenStreetMapLayer: only what the library code here calls.
package com.esri.arcgisruntime.internal.jni;

public class CoreOpenStreetMapLayer extends CoreLayer {
  public CoreOpenStreetMapLayer() {
    super(LayerType.OPEN_STREET_MAP_LAYER);
  }
}
