// Stand-in for the mapping SDK's enum GeometryType: only what the library code here calls.
package com.esri.arcgisruntime.internal.jni;

public enum GeometryType {
  ENVELOPE, MULTI_POINT, POINT, POLYGON, POLYLINE
}
