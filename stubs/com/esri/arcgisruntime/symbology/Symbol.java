// Stand-in for the mapping SDK's class Symbol: only what the library code here calls.
package com.esri.arcgisruntime.symbology;

import com.esri.arcgisruntime.internal.jni.CoreSymbol;

public class Symbol {
  private final CoreSymbol mInternal;

  protected Symbol(CoreSymbol internal) {
    mInternal = internal;
  }

  public static Symbol createFromInternal(CoreSymbol internal) {
    return new Symbol(internal);
  }

  public CoreSymbol getInternal() {
    return mInternal;
  }
}
