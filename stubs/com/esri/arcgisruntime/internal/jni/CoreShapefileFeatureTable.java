// Stand-in for the mapping SDK's class CoreShapefileFeatureTable: only what the library code here calls.
package com.esri.arcgisruntime.internal.jni;

public class CoreShapefileFeatureTable extends CoreFeatureTable {
  public CoreShapefileFeatureTable() {
    super(FeatureTableType.SHAPEFILE_FEATURE_TABLE);
  }
}
