// Stand-in for the mapping SDK's class CoreModelSceneSymbol: only what the library code here calls.
package com.esri.arcgisruntime.internal.jni;

public class CoreModelSceneSymbol extends CoreSymbol {
  public CoreModelSceneSymbol() {
    super(SymbolType.MODEL_3D);
  }
}
