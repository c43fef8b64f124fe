// Stand-in for the mapping SDK's class LatitudeLongitudeGrid: only what the library code here calls.
package com.esri.arcgisruntime.mapping.view;

public class LatitudeLongitudeGrid {

  public enum LabelFormat {
    DECIMAL_DEGREES, DEGREES_MINUTES_SECONDS
  }
}
