// Stand-in for the mapping SDK's class ColorRamp: only what the library code here calls.
package com.esri.arcgisruntime.raster;

public class ColorRamp {

  public enum PresetType {
    NONE, ELEVATION, DEM_LIGHT, DEM_SCREEN
  }
}
