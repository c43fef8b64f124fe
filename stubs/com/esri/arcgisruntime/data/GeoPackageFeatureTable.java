// Stand-in for the mapping SDK's class GeoPackageFeatureTable: only what the library code here calls.
package com.esri.arcgisruntime.data;

import com.esri.arcgisruntime.internal.jni.CoreGeoPackageFeatureTable;

public class GeoPackageFeatureTable extends FeatureTable {
  protected GeoPackageFeatureTable(CoreGeoPackageFeatureTable internal) {
    super(internal);
  }

  public static GeoPackageFeatureTable createFromInternal(CoreGeoPackageFeatureTable internal) {
    return new GeoPackageFeatureTable(internal);
  }
}
