// Stand-in for the mapping SDK's class CoordinateFormatter: only what the library code here calls.
package com.esri.arcgisruntime.geometry;

public class CoordinateFormatter {

  public enum GarsConversionMode {
    CENTER, LOWER_LEFT
  }

  public enum LatitudeLongitudeFormat {
    DECIMAL_DEGREES, DEGREES_DECIMAL_MINUTES, DEGREES_MINUTES_SECONDS
  }

  public enum MgrsConversionMode {
    AUTOMATIC, NEW_180_ZONE_01, NEW_180_ZONE_60, OLD_180_ZONE_01, OLD_180_ZONE_60
  }

  public enum UtmConversionMode {
    LATITUDE_BAND_INDICATORS, NORTH_SOUTH_INDICATORS
  }
}
