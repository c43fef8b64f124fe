// Stand-in for the mapping SDK's class CoreGeoPackageFeatureTable: only what the library code here calls.
package com.esri.arcgisruntime.internal.jni;

public class CoreGeoPackageFeatureTable extends CoreFeatureTable {
  public CoreGeoPackageFeatureTable() {
    super(FeatureTableType.GEOPACKAGE_FEATURE_TABLE);
  }
}
