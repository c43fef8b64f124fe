// Stand-in for the mapping SDK's enum SlopeType: only what the library code here calls.
package com.esri.arcgisruntime.raster;

public enum SlopeType {
  NONE, DEGREE, PERCENT_RISE, SCALED
}
