// Stand-in for the mapping SDK's enum CoreSlopeType: only what the library code here calls.
package com.esri.arcgisruntime.internal.jni;

public enum CoreSlopeType {
  NONE, DEGREE, PERCENTRISE, SCALED
}
