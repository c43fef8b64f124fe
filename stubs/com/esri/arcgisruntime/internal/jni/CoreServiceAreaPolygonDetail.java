// Stand-in for the mapping SDK's enum CoreServiceAreaPolygonDetail: only what the library code here calls.
package com.esri.arcgisruntime.internal.jni;

public enum CoreServiceAreaPolygonDetail {
  GENERALIZED, STANDARD, HIGH
}
