// Stand-in for the mapping SDK's enum AngularUnitId: only what the library code here calls.
package com.esri.arcgisruntime.geometry;

public enum AngularUnitId {
  DEGREES, MINUTES, SECONDS, GRADS, RADIANS, OTHER
}
