// Stand-in for the mapping SDK's class CoreSimpleLineSymbol: only what the library code here calls.
package com.esri.arcgisruntime.internal.jni;

public class CoreSimpleLineSymbol extends CoreSymbol {
  public CoreSimpleLineSymbol() {
    super(SymbolType.SIMPLE_LINE);
  }
}
