// Stand-in for the mapping SDK's class CoreMultilayerPolylineSymbol: only what the library code here calls.
package com.esri.arcgisruntime.internal.jni;

public class CoreMultilayerPolylineSymbol extends CoreSymbol {
  public CoreMultilayerPolylineSymbol() {
    super(SymbolType.MULTILAYER_POLYLINE);
  }
}
