// Stand-in for the mapping SDK's class CoreSolidFillSymbolLayer: only what the library code here calls.
package com.esri.arcgisruntime.internal.jni;

public class CoreSolidFillSymbolLayer extends CoreSymbolLayer {
  public CoreSolidFillSymbolLayer() {
    super(SymbolLayerType.SOLID_FILL);
  }
}
