// Stand-in for the mapping SDK's enum ServiceAreaPolygonDetail: only what the library code here calls.
package com.esri.arcgisruntime.tasks.networkanalysis;

public enum ServiceAreaPolygonDetail {
  GENERALIZED, STANDARD, HIGH
}
