// Stand-in for the mapping SDK's enum CoreStopType: only what the library code here calls.
package com.esri.arcgisruntime.internal.jni;

public enum CoreStopType {
  STOP, WAYPOINT, RESTBREAK
}
