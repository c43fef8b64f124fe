// Stand-in for the mapping SDK's enum SublayerSourceType: only what the library code here calls.
package com.esri.arcgisruntime.internal.jni;

public enum SublayerSourceType {
  MAP, TABLE_QUERY, TABLE_JOIN, TABLE, RASTER, UNKNOWN
}
