// Stand-in for the mapping SDK's enum RouteShapeType: only what the library code here calls.
package com.esri.arcgisruntime.tasks.networkanalysis;

public enum RouteShapeType {
  NONE, STRAIGHT_LINE, TRUE_SHAPE_WITH_MEASURES
}
