// Stand-in for the mapping SDK's enum GeometryDimension: only what the library code here calls.
package com.esri.arcgisruntime.geometry;

public enum GeometryDimension {
  AREA, CURVE, POINT, VOLUME
}
