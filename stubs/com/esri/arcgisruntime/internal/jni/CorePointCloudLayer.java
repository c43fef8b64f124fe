// Stand-in for the mapping SDK's class CorePointCloudLayer: only what the library code here calls.
package com.esri.arcgisruntime.internal.jni;

public class CorePointCloudLayer extends CoreLayer {
  public CorePointCloudLayer() {
    super(LayerType.POINT_CLOUD_LAYER);
  }
}
