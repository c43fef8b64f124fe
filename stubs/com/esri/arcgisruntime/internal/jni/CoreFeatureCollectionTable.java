// Stand-in for the mapping SDK's class CoreFeatureCollectionTable: only what the library code here calls.
package com.esri.arcgisruntime.internal.jni;

public class CoreFeatureCollectionTable extends CoreFeatureTable {
  public CoreFeatureCollectionTable() {
    super(FeatureTableType.FEATURE_COLLECTION_TABLE);
  }
}
