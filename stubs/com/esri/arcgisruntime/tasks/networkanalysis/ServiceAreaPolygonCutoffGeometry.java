// Stand-in for the mapping SDK's enum ServiceAreaPolygonCutoffGeometry: only what the library code here calls.
package com.esri.arcgisruntime.tasks.networkanalysis;

public enum ServiceAreaPolygonCutoffGeometry {
  RINGS, DISKS
}
