// Stand-in for the mapping SDK's enum CoreTravelDirection: only what the library code here calls.
package com.esri.arcgisruntime.internal.jni;

public enum CoreTravelDirection {
  FROMFACILITY, TOFACILITY
}
