// Stand-in for the mapping SDK's class CoreSimpleMarkerSceneSymbol: only what the library code here calls.
package com.esri.arcgisruntime.internal.jni;

public class CoreSimpleMarkerSceneSymbol extends CoreSymbol {
  public CoreSimpleMarkerSceneSymbol() {
    super(SymbolType.SIMPLE_MARKER_3D);
  }
}
