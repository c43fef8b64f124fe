// Stand-in for the mapping SDK's enum CoreSimpleMarkerSymbolStyle: only what the library code here calls.
package com.esri.arcgisruntime.internal.jni;

public enum CoreSimpleMarkerSymbolStyle {
  CIRCLE, CROSS, DIAMOND, SQUARE, TRIANGLE, X
}
