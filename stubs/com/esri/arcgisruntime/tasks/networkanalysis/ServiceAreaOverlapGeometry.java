// Stand-in for the mapping SDK's enum ServiceAreaOverlapGeometry: only what the library code here calls.
package com.esri.arcgisruntime.tasks.networkanalysis;

public enum ServiceAreaOverlapGeometry {
  OVERLAP, DISSOLVE, SPLIT
}
