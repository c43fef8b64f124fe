// Stand-in for the mapping SDK's class CoreCompositeSymbol: only what the library code here calls.
package com.esri.arcgisruntime.internal.jni;

public class CoreCompositeSymbol extends CoreSymbol {
  public CoreCompositeSymbol() {
    super(SymbolType.COMPOSITE);
  }
}
