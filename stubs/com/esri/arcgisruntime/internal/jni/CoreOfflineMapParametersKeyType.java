// Stand-in for the mapping SDK's enum CoreOfflineMapParametersKeyType: only what the library code here calls.
package com.esri.arcgisruntime.internal.jni;

public enum CoreOfflineMapParametersKeyType {
  GENERATE_GEODATABASE, EXPORT_VECTOR_TILES, EXPORT_TILE_CACHE
}
