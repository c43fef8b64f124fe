// Stand-in for the mapping SDK's class DictionarySymbolStyleConfiguration: only what the library code here calls.
package com.esri.arcgisruntime.symbology;

public class DictionarySymbolStyleConfiguration {
  private final Object mInternal;

  protected DictionarySymbolStyleConfiguration(Object internal) {
    mInternal = internal;
  }

  public static DictionarySymbolStyleConfiguration createFromInternal(Object internal) {
    return new DictionarySymbolStyleConfiguration(internal);
  }

  public Object getInternal() {
    return mInternal;
  }
}
