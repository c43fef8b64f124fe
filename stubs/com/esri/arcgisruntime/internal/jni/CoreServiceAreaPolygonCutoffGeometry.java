// Stand-in for the mapping SDK's enum CoreServiceAreaPolygonCutoffGeometry: only what the library code here calls.
package com.esri.arcgisruntime.internal.jni;

public enum CoreServiceAreaPolygonCutoffGeometry {
  RINGS, DISKS
}
