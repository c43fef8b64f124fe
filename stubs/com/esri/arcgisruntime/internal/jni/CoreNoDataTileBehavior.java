// Stand-in for the mapping SDK's enum CoreNoDataTileBehavior: only what the library code here calls.
package com.esri.arcgisruntime.internal.jni;

public enum CoreNoDataTileBehavior {
  BLANK, UPSAMPLE, SHOW, UNKNOWN
}
