// Stand-in for the mapping SDK's class CoreSymbolLayer: only what the library code here calls.
package com.esri.arcgisruntime.internal.jni;

public class CoreSymbolLayer {
  private final SymbolLayerType mSymbolLayerType;

  public CoreSymbolLayer(SymbolLayerType symbolLayerType) {
    mSymbolLayerType = symbolLayerType;
  }

  public SymbolLayerType getSymbolLayerType() {
    return mSymbolLayerType;
  }
}
