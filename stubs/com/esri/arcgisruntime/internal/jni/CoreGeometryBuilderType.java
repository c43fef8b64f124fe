// Stand-in for the mapping SDK's enum CoreGeometryBuilderType: only what the library code here calls.
package com.esri.arcgisruntime.internal.jni;

public enum CoreGeometryBuilderType {
  ENVELOPE_BUILDER, MULTIPOINT_BUILDER, POINT_BUILDER, POLYGON_BUILDER, POLYLINE_BUILDER
}
