// Stand-in for the mapping SDK's class CoreHatchFillSymbolLayer: only what the library code here calls.
package com.esri.arcgisruntime.internal.jni;

public class CoreHatchFillSymbolLayer extends CoreSymbolLayer {
  public CoreHatchFillSymbolLayer() {
    super(SymbolLayerType.HATCH_FILL);
  }
}
