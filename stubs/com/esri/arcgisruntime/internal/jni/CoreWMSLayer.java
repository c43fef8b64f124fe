// Stand-in for the mapping SDK's class CoreWMSLayer: only what the library code here calls.
package com.esri.arcgisruntime.internal.jni;

public class CoreWMSLayer extends CoreLayer {
  public CoreWMSLayer() {
    super(LayerType.WMS_LAYER);
  }
}
