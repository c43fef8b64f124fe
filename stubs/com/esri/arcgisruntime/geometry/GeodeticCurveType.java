// Stand-in for the mapping SDK's enum GeodeticCurveType: only what the library code here calls.
package com.esri.arcgisruntime.geometry;

public enum GeodeticCurveType {
  SHAPE_PRESERVING, GEODESIC, NORMAL_SECTION, GREAT_ELLIPTIC, LOXODROME
}
