// Stand-in for the mapping SDK's enum GeometryType: only what the library code here calls.
package com.esri.arcgisruntime.geometry;

public enum GeometryType {
  ENVELOPE, MULTIPOINT, POINT, POLYGON, POLYLINE, UNKNOWN
}
