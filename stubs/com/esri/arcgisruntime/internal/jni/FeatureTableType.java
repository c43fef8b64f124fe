// Stand-in for the mapping SDK's enum FeatureTableType: only what the library code here calls.
package com.esri.arcgisruntime.internal.jni;

public enum FeatureTableType {
  SERVICE_FEATURE_TABLE, GEODATABASE_FEATURE_TABLE, FEATURE_COLLECTION_TABLE, SHAPEFILE_FEATURE_TABLE, GEOPACKAGE_FEATURE_TABLE
}
