// Stand-in for the mapping SDK's enum MapSublayerKind: only what the library code here calls.
package com.esri.arcgisruntime.internal.jni;

public enum MapSublayerKind {
  FEATURE_LAYER, TABLE, GROUP_LAYER, RASTER_LAYER, NETWORK_ANALYSIS_LAYER, UNKNOWN
}
