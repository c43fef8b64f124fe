// Stand-in for the mapping SDK's class SymbolStyleSearchResult: only what the library code here calls.
package com.esri.arcgisruntime.symbology;

public class SymbolStyleSearchResult {
  private final Object mInternal;

  protected SymbolStyleSearchResult(Object internal) {
    mInternal = internal;
  }

  public static SymbolStyleSearchResult createFromInternal(Object internal) {
    return new SymbolStyleSearchResult(internal);
  }

  public Object getInternal() {
    return mInternal;
  }
}
