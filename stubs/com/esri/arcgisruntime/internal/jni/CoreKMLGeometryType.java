// Stand-in for the mapping SDK's enum CoreKMLGeometryType: only what the library code here calls.
package com.esri.arcgisruntime.internal.jni;

public enum CoreKMLGeometryType {
  POINT, POLYLINE, POLYGON, MODEL
}
