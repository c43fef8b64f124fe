// Stand-in for the mapping SDK's class CoreSolidStrokeSymbolLayer: only what the library code here calls.
package com.esri.arcgisruntime.internal.jni;

public class CoreSolidStrokeSymbolLayer extends CoreSymbolLayer {
  public CoreSolidStrokeSymbolLayer() {
    super(SymbolLayerType.SOLID_STROKE);
  }
}
