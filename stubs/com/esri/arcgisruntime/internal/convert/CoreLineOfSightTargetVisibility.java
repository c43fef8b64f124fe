// Stand-in for the mapping SDK's enum CoreLineOfSightTargetVisibility: only what the library code here calls.
package com.esri.arcgisruntime.internal.convert;

public enum CoreLineOfSightTargetVisibility {
  UNKNOWN, OBSTRUCTED, VISIBLE
}
