// Stand-in for the mapping SDK's class EncEnvironmentSettings: only what the library code here calls.
package com.esri.arcgisruntime.hydrography;

public class EncEnvironmentSettings {

  public static class DisplaySettings {

    public static class MarinerSettings {

      public enum AreaSymbolizationType {
        PLAIN, SYMBOLIZED
      }

      public enum ColorScheme {
        DAY, DUSK, NIGHT
      }

      public enum DisplayDepthUnits {
        METERS, FEET, FATHOMS
      }

      public enum PointSymbolizationType {
        SIMPLIFIED, PAPER_CHART
      }
    }
  }
}
