// Stand-in for the mapping SDK's class CoreFeatureLayer: only what the library code here calls.
package com.esri.arcgisruntime.internal.jni;

public class CoreFeatureLayer extends CoreLayer {
  public CoreFeatureLayer() {
    super(LayerType.FEATURE_LAYER);
  }
}
