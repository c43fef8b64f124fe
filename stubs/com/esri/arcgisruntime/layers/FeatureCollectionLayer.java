// Stand-in for the mapping SDK's class FeatureCollectionLayer: only what the library code here calls.
package com.esri.arcgisruntime.layers;

import com.esri.arcgisruntime.internal.jni.CoreFeatureCollectionLayer;

public class FeatureCollectionLayer extends Layer {
  protected FeatureCollectionLayer(CoreFeatureCollectionLayer internal) {
    super(internal);
  }

  public static FeatureCollectionLayer createFromInternal(CoreFeatureCollectionLayer internal) {
    return new FeatureCollectionLayer(internal);
  }
}
