// Stand-in for the mapping SDK's enum RasterType: only what the library code here calls.
package com.esri.arcgisruntime.internal.jni;

public enum RasterType {
  IMAGESERVICERASTER, MOSAICRASTER, RASTER, GEOPACKAGERASTER, UNKNOWN
}
