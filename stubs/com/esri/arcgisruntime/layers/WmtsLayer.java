// Stand-in for the mapping SDK's class WmtsLayer: only what the library code here calls.
package com.esri.arcgisruntime.layers;

import com.esri.arcgisruntime.internal.jni.CoreWMTSLayer;

public class WmtsLayer extends Layer {
  protected WmtsLayer(CoreWMTSLayer internal) {
    super(internal);
  }

  public static WmtsLayer createFromInternal(CoreWMTSLayer internal) {
    return new WmtsLayer(internal);
  }
}
