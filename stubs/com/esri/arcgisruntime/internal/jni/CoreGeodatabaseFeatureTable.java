// Stand-in for the mapping SDK's class CoreGeodatabaseFeatureTable: only what the library code here calls.
package com.esri.arcgisruntime.internal.jni;

public class CoreGeodatabaseFeatureTable extends CoreFeatureTable {
  public CoreGeodatabaseFeatureTable() {
    super(FeatureTableType.GEODATABASE_FEATURE_TABLE);
  }
}
