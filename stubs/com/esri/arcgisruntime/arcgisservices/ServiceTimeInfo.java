// Stand-in for the mapping SDK's class ServiceTimeInfo: only what the library code here calls.
package com.esri.arcgisruntime.arcgisservices;

public class ServiceTimeInfo {

  public enum TimeRelation {
    OVERLAPS, AFTER_START_OVERLAPS_END, OVERLAPS_START_WITHIN_END, UNKNOWN
  }
}
