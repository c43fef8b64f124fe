// Stand-in for the mapping SDK's class CoreFeatureCollectionLayer: only what the library code here calls.
package com.esri.arcgisruntime.internal.jni;

public class CoreFeatureCollectionLayer extends CoreLayer {
  public CoreFeatureCollectionLayer() {
    super(LayerType.FEATURE_COLLECTION_LAYER);
  }
}
