// Stand-in for the mapping SDK's class CoreFeatureTable: only what the library code here calls.
package com.esri.arcgisruntime.internal.jni;

public class CoreFeatureTable {
  private final FeatureTableType mFeatureTableType;

  public CoreFeatureTable(FeatureTableType featureTableType) {
    mFeatureTableType = featureTableType;
  }

  public FeatureTableType getFeatureTableType() {
    return mFeatureTableType;
  }
}
