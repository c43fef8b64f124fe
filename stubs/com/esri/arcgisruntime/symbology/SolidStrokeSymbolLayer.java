// Stand-in for the mapping SDK's class SolidStrokeSymbolLayer: only what the library code here calls.
package com.esri.arcgisruntime.symbology;

import com.esri.arcgisruntime.internal.jni.CoreSolidStrokeSymbolLayer;

public class SolidStrokeSymbolLayer extends SymbolLayer {
  protected SolidStrokeSymbolLayer(CoreSolidStrokeSymbolLayer internal) {
    super(internal);
  }

  public static SolidStrokeSymbolLayer createFromInternal(CoreSolidStrokeSymbolLayer internal) {
    return new SolidStrokeSymbolLayer(internal);
  }
}
