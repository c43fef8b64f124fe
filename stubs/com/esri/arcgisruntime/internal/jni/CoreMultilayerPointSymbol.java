// Stand-in for the mapping SDK's class CoreMultilayerPointSymbol: only what the library code here calls.
package com.esri.arcgisruntime.internal.jni;

public class CoreMultilayerPointSymbol extends CoreSymbol {
  public CoreMultilayerPointSymbol() {
    super(SymbolType.MULTILAYER_POINT);
  }
}
