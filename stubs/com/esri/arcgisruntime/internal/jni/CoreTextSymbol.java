// Stand-in for the mapping SDK's class CoreTextSymbol: only what the library code here calls.
package com.esri.arcgisruntime.internal.jni;

public class CoreTextSymbol extends CoreSymbol {
  public CoreTextSymbol() {
    super(SymbolType.TEXT);
  }
}
