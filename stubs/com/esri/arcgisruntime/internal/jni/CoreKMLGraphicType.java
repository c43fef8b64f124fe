// Stand-in for the mapping SDK's enum CoreKMLGraphicType: only what the library code here calls.
package com.esri.arcgisruntime.internal.jni;

public enum CoreKMLGraphicType {
  NONE, POINT, POLYLINE, POLYGON, EXTRUDEDPOINT, EXTRUDEDPOLYLINE, EXTRUDEDPOLYGON, MULTIGEOMETRY, MODEL
}
