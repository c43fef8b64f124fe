// Stand-in for the mapping SDK's enum JobType: only what the library code here calls.
package com.esri.arcgisruntime.internal.jni;

public enum JobType {
  GENERATE_GEODATABASE, SYNC_GEODATABASE, EXPORT_TILE_CACHE, ESTIMATE_TILE_CACHE_SIZE, GEOPROCESSING, GENERATE_OFFLINE_MAP, OFFLINE_MAP_SYNC, EXPORT_VECTOR_TILES
}
