// Stand-in for the mapping SDK's class CoreSimpleFillSymbol: only what the library code here calls.
package com.esri.arcgisruntime.internal.jni;

public class CoreSimpleFillSymbol extends CoreSymbol {
  public CoreSimpleFillSymbol() {
    super(SymbolType.SIMPLE_FILL);
  }
}
