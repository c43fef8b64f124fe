// Stand-in for the mapping SDK's class SymbolLayer: only what the library code here calls.
package com.esri.arcgisruntime.symbology;

import com.esri.arcgisruntime.internal.jni.CoreSymbolLayer;

public class SymbolLayer {
  private final CoreSymbolLayer mInternal;

  protected SymbolLayer(CoreSymbolLayer internal) {
    mInternal = internal;
  }

  public static SymbolLayer createFromInternal(CoreSymbolLayer internal) {
    return new SymbolLayer(internal);
  }

  public CoreSymbolLayer getInternal() {
    return mInternal;
  }
}
