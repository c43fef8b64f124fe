// Stand-in for the mapping SDK's enum GeometryOffsetType: only what the library code here calls.
package com.esri.arcgisruntime.geometry;

public enum GeometryOffsetType {
  MITERED, BEVELLED, ROUNDED, SQUARED
}
