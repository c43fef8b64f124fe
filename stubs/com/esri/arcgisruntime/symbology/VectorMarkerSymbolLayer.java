// Stand-in for the mapping SDK's class VectorMarkerSymbolLayer: only what the library code here calls.
package com.esri.arcgisruntime.symbology;

import com.esri.arcgisruntime.internal.jni.CoreVectorMarkerSymbolLayer;

public class VectorMarkerSymbolLayer extends SymbolLayer {
  protected VectorMarkerSymbolLayer(CoreVectorMarkerSymbolLayer internal) {
    super(internal);
  }

  public static VectorMarkerSymbolLayer createFromInternal(CoreVectorMarkerSymbolLayer internal) {
    return new VectorMarkerSymbolLayer(internal);
  }
}
