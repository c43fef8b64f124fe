// Stand-in for the mapping SDK's class CoreServiceFeatureTable: only what the library code here calls.
package com.esri.arcgisruntime.internal.jni;

public class CoreServiceFeatureTable extends CoreFeatureTable {
  public CoreServiceFeatureTable() {
    super(FeatureTableType.SERVICE_FEATURE_TABLE);
  }
}
