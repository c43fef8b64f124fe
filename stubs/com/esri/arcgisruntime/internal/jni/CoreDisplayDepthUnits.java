// Stand-in for the mapping SDK's enum CoreDisplayDepthUnits: only what the library code here calls.
package com.esri.arcgisruntime.internal.jni;

public enum CoreDisplayDepthUnits {
  METERS, FEET, FATHOMS
}
