// Stand-in for the mapping SDK's class IntegratedMeshLayer: only what the library code here calls.
package com.esri.arcgisruntime.layers;

import com.esri.arcgisruntime.internal.jni.CoreIntegratedMeshLayer;

public class IntegratedMeshLayer extends Layer {
  protected IntegratedMeshLayer(CoreIntegratedMeshLayer internal) {
    super(internal);
  }

  public static IntegratedMeshLayer createFromInternal(CoreIntegratedMeshLayer internal) {
    return new IntegratedMeshLayer(internal);
  }
}
