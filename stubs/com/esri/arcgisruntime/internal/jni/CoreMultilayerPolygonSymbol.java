// Stand-in for the mapping SDK's class CoreMultilayerPolygonSymbol: only what the library code here calls.
package com.esri.arcgisruntime.internal.jni;

public class CoreMultilayerPolygonSymbol extends CoreSymbol {
  public CoreMultilayerPolygonSymbol() {
    super(SymbolType.MULTILAYER_POLYGON);
  }
}
