// Stand-in for the mapping SDK's enum CoreGeometryType: only what the library code here calls.
package com.esri.arcgisruntime.internal.jni;

public enum CoreGeometryType {
  ENVELOPE, MULTIPOINT, POINT, POLYGON, POLYLINE, UNKNOWN
}
