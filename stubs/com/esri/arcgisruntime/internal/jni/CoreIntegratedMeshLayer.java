// Stand-in for the mapping SDK's class CoreIntegratedMeshLayer: only what the library code here calls.
package com.esri.arcgisruntime.internal.jni;

public class CoreIntegratedMeshLayer extends CoreLayer {
  public CoreIntegratedMeshLayer() {
    super(LayerType.INTEGRATED_MESH_LAYER);
  }
}
