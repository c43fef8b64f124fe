// Stand-in for the mapping SDK's enum CoreGeodeticCurveType: only what the library code here calls.
package com.esri.arcgisruntime.internal.convert;

public enum CoreGeodeticCurveType {
  SHAPEPRESERVING, GEODESIC, NORMALSECTION, GREATELLIPTIC, LOXODROME
}
