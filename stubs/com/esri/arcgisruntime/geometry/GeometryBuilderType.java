// Stand-in for the mapping SDK's enum GeometryBuilderType: only what the library code here calls.
package com.esri.arcgisruntime.geometry;

public enum GeometryBuilderType {
  ENVELOPE_BUILDER, MULTIPOINT_BUILDER, POINT_BUILDER, POLYGON_BUILDER, POLYLINE_BUILDER
}
