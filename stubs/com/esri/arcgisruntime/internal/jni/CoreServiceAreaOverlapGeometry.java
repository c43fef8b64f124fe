// Stand-in for the mapping SDK's enum CoreServiceAreaOverlapGeometry: only what the library code here calls.
package com.esri.arcgisruntime.internal.jni;

public enum CoreServiceAreaOverlapGeometry {
  OVERLAP, DISSOLVE, SPLIT
}
