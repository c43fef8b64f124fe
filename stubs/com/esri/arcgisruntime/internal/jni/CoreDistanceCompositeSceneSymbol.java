// Stand-in for the mapping SDK's class CoreDistanceCompositeSceneSymbol: only what the library code here calls.
package com.esri.arcgisruntime.internal.jni;

public class CoreDistanceCompositeSceneSymbol extends CoreSymbol {
  public CoreDistanceCompositeSceneSymbol() {
    super(SymbolType.DISTANCE_COMPOSITE);
  }
}
