// Stand-in for the mapping SDK's enum BuilderType: only what the library code here calls.
package com.esri.arcgisruntime.internal.jni;

public enum BuilderType {
  ENVELOPE_BUILDER, MULTIPOINT_BUILDER, POINT_BUILDER, POLYGON_BUILDER, POLYLINE_BUILDER
}
