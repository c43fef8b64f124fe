// Stand-in for the mapping SDK's class LineOfSight: only what the library code here calls.
package com.esri.arcgisruntime.geoanalysis;

public class LineOfSight {

  public enum TargetVisibility {
    UNKNOWN, OBSTRUCTED, VISIBLE
  }
}
