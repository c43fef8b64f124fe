// Stand-in for the mapping SDK's class CoreSymbol: only what the library code here calls.
package com.esri.arcgisruntime.internal.jni;

public class CoreSymbol {
  private final SymbolType mSymbolType;

  public CoreSymbol(SymbolType symbolType) {
    mSymbolType = symbolType;
  }

  public SymbolType getSymbolType() {
    return mSymbolType;
  }
}
