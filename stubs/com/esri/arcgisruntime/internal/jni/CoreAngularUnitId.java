// Stand-in for the mapping SDK's enum CoreAngularUnitId: only what the library code here calls.
package com.esri.arcgisruntime.internal.jni;

public enum CoreAngularUnitId {
  DEGREES, MINUTES, SECONDS, GRADS, RADIANS, OTHER
}
