// Stand-in for the mapping SDK's class CoreSimpleMarkerSymbol: only what the library code here calls.
package com.esri.arcgisruntime.internal.jni;

public class CoreSimpleMarkerSymbol extends CoreSymbol {
  public CoreSimpleMarkerSymbol() {
    super(SymbolType.SIMPLE_MARKER);
  }
}
