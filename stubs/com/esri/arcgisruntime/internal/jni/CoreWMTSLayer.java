// Stand-in for the mapping SDK's class CoreWMTSLayer: only what the library code here calls.
package com.esri.arcgisruntime.internal.jni;

public class CoreWMTSLayer extends CoreLayer {
  public CoreWMTSLayer() {
    super(LayerType.WMTS_LAYER);
  }
}
