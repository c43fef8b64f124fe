// Stand-in for the mapping SDK's class ModelSceneSymbol: only what the library code here calls.
package com.esri.arcgisruntime.symbology;

import com.esri.arcgisruntime.internal.jni.CoreModelSceneSymbol;

public class ModelSceneSymbol extends Symbol {
  protected ModelSceneSymbol(CoreModelSceneSymbol internal) {
    super(internal);
  }

  public static ModelSceneSymbol createFromInternal(CoreModelSceneSymbol internal) {
    return new ModelSceneSymbol(internal);
  }
}
