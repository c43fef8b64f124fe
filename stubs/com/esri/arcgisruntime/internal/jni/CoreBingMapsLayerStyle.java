// Stand-in for the mapping SDK's enum CoreBingMapsLayerStyle: only what the library code here calls.
package com.esri.arcgisruntime.internal.jni;

public enum CoreBingMapsLayerStyle {
  AERIAL, HYBRID, ROAD
}
