// Stand-in for the mapping SDK's class HatchFillSymbolLayer: only what the library code here calls.
package com.esri.arcgisruntime.symbology;

import com.esri.arcgisruntime.internal.jni.CoreHatchFillSymbolLayer;

public class HatchFillSymbolLayer extends SymbolLayer {
  protected HatchFillSymbolLayer(CoreHatchFillSymbolLayer internal) {
    super(internal);
  }

  public static HatchFillSymbolLayer createFromInternal(CoreHatchFillSymbolLayer internal) {
    return new HatchFillSymbolLayer(internal);
  }
}
