// Stand-in for the mapping SDK's class CoreVectorMarkerSymbolLayer: only what the library code here calls.
package com.esri.arcgisruntime.internal.jni;

public class CoreVectorMarkerSymbolLayer extends CoreSymbolLayer {
  public CoreVectorMarkerSymbolLayer() {
    super(SymbolLayerType.VECTOR_MARKER);
  }
}
