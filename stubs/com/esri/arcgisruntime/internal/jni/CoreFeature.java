// Stand-in for the mapping SDK's class CoreFeature: only what the library code here calls.
package com.esri.arcgisruntime.internal.jni;

public class CoreFeature {
  private final FeatureType mFeatureType;

  public CoreFeature(FeatureType featureType) {
    mFeatureType = featureType;
  }

  public FeatureType getFeatureType() {
    return mFeatureType;
  }
}
