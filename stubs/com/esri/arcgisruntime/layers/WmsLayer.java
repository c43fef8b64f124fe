// Stand-in for the mapping SDK's class WmsLayer: only what the library code here calls.
package com.esri.arcgisruntime.layers;

import com.esri.arcgisruntime.internal.jni.CoreWMSLayer;

public class WmsLayer extends Layer {
  protected WmsLayer(CoreWMSLayer internal) {
    super(internal);
  }

  public static WmsLayer createFromInternal(CoreWMSLayer internal) {
    return new WmsLayer(internal);
  }
}
