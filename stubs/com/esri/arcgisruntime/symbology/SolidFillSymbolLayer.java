// Stand-in for the mapping SDK's class SolidFillSymbolLayer: only what the library code here calls.
package com.esri.arcgisruntime.symbology;

import com.esri.arcgisruntime.internal.jni.CoreSolidFillSymbolLayer;

public class SolidFillSymbolLayer extends SymbolLayer {
  protected SolidFillSymbolLayer(CoreSolidFillSymbolLayer internal) {
    super(internal);
  }

  public static SolidFillSymbolLayer createFromInternal(CoreSolidFillSymbolLayer internal) {
    return new SolidFillSymbolLayer(internal);
  }
}
